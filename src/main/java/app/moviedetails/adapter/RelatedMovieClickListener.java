package app.moviedetails.adapter;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Opens the details of a related movie, with the Media under the "movie" extra as the lists do.
 */
public final class RelatedMovieClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public RelatedMovieClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }
}
