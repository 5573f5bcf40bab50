package app.ui.details;

import android.view.View;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

/**
 * The resume button of the serie and anime screens: loads the title's episodes, which
 * StreamObserver plays, with the title's history entry (its id, name and poster, and its type:
 * "1" for a serie, "anime" for an anime).
 */
public final class ResumePlayClickListener implements View.OnClickListener {
    public final DetailsScreen activity;
    public final Media media;
    public final String mediaType;

    public ResumePlayClickListener(DetailsScreen activity, Media media, String mediaType) {
        this.activity = activity;
        this.media = media;
        this.mediaType = mediaType;
    }

    @Override
    public void onClick(View view) {
        History history = new History();
        history.setId(media.getId());
        history.setTitle(media.getName());
        history.setPosterPath(media.getPosterPath());
        history.mediaType = mediaType;
        activity.viewModel.episodeListLiveData.observe(activity,
                new SerieDetailsActivity.StreamObserver(activity, media, history));
        activity.viewModel.loadEpisodeList(media.getId());
    }
}
