package app.moviedetails.listeners;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Toggles the movie in the local favourites (My List): the repository's current state decides
 * whether this click adds or removes. The icon and toast follow at once.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public FavoriteClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        if (activity.repository.isFavorite(Integer.parseInt(media.getId()))) {
            activity.movieDetailsViewModel.removeFavorite(media);
            activity.binding.buttonFavorite.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed: " + media.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            activity.movieDetailsViewModel.addFavorite(media);
            activity.binding.buttonFavorite.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added: " + media.getTitle(), Toast.LENGTH_SHORT).show();
        }
    }
}
