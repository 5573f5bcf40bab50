package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import app.util.ViewUtils;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Receives the media that TMDB links to the movie's TMDB id and shows its backdrop at the top of
 * the page when it has one other than the movie's own.
 */
public final class LinkedMediaObserver implements Observer<Media> {
    public final MovieDetailsActivity activity;
    public final Media media;

    public LinkedMediaObserver(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Media linked) {
        String backdrop = linked.getBackdropPath();
        if (backdrop != null && !backdrop.equals(media.getBackdropPath())) {
            ViewUtils.loadImage(activity, activity.binding.imagePoster, backdrop);
        }
    }
}
