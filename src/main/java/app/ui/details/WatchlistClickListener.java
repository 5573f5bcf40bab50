/*
 * Toggles whether the activity's series is a favorite, using the media repository's check on the
 * series id parsed as an int. Removal goes through the view model. Adding runs a
 * SeriesFavoriteRunnable as a Completable on the io scheduler, tracked in the view model's
 * composite disposable. In both branches the favorite button icon and a toast change at once,
 * without waiting for the stored change.
 */
package app.ui.details;

import android.view.View;
import android.widget.Toast;

import app.presentation.viewmodel.SeriesFavoriteRunnable;
import app.ui.viewmodel.SeriesViewModel;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class WatchlistClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        Series series = activity.series;
        // parseInt throws NumberFormatException if the series id is not a plain integer string.
        if (activity.mediaRepository.hasFavoriteSerie(Integer.parseInt(series.getId()))) {
            Timber.i("Removed From Watchlist");
            activity.viewModel.removeFavorite(series);
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed: " + series.getName(), Toast.LENGTH_SHORT).show();
            activity.viewModel.removeFavorite(series);
        } else {
            Timber.i("Added To Watchlist");
            SeriesViewModel viewModel = activity.viewModel;
            Timber.i("Serie Added To Watchlist");
            CompositeDisposable disposables = viewModel.compositeDisposable;
            SeriesFavoriteRunnable addAction = new SeriesFavoriteRunnable(viewModel, series);
            // subscribe() with no arguments takes no action on completion, and the icon below
            // changes before the add has finished.
            disposables.add(Completable.fromAction(addAction).subscribeOn(Schedulers.io()).subscribe());
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added: " + series.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    public WatchlistClickListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
