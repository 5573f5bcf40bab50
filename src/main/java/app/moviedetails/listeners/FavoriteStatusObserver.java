package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Shows the local watchlist state of the movie: its row in the favourites table, or null while
 * there is none. The row is watched, so the icon follows each add and remove.
 */
public final class FavoriteStatusObserver implements Observer<Media> {
    public final MovieDetailsActivity activity;

    public FavoriteStatusObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Media favorite) {
        activity.binding.buttonFavorite.setImageResource(favorite != null ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
