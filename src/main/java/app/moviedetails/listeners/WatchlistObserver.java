package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import app.model.PaymentResult;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Shows the online watchlist state of the movie as the backend answers it: status 1 means the
 * watchlist holds it.
 */
public final class WatchlistObserver implements Observer<PaymentResult<Media>> {
    public final MovieDetailsActivity activity;

    public WatchlistObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(PaymentResult<Media> result) {
        activity.binding.buttonFavorite.setImageResource(result.status == 1 ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
