package app.ui.details;

import android.view.View;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

/**
 * The serie screen's resume button: loads the serie's episodes, which StreamObserver plays, with
 * the serie's history entry (its id, name and poster, type "1" for a serie).
 */
public final class ResumePlayClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ResumePlayClickListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        History history = new History();
        history.setId(media.getId());
        history.setTitle(media.getName());
        history.setPosterPath(media.getPosterPath());
        history.mediaType = "1";
        activity.viewModel.episodeListLiveData.observe(activity,
                new SerieDetailsActivity.StreamObserver(activity, media, history));
        activity.viewModel.loadEpisodeList(media.getId());
    }
}
