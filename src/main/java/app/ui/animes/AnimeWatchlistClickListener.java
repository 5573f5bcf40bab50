/*
 * Each tap toggles the anime in the local watchlist, and the repository lookup of the series id
 * chooses between remove and save. Both writes go through the view model on the io scheduler. The
 * icon and toast change at once, without waiting for the write to finish.
 */
package app.ui.animes;

import android.view.View;
import android.widget.Toast;

import app.presentation.viewmodel.SeriesSaveRunnable;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The anime screen's favourite button: adds the anime to the watchlist table (SeriesSaveRunnable)
 * or, when it is there, removes it; the icon and a toast follow at once.
 */
public final class AnimeWatchlistClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;

    public AnimeWatchlistClickListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Series series = activity.series;
        // getId() is a String parsed as an int, so a non-numeric id throws NumberFormatException
        // here.
        if (activity.repository.hasFavoriteSerie(Integer.parseInt(series.getId()))) {
            activity.viewModel.removeFavorite(series);
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed: " + series.getName(), Toast.LENGTH_SHORT).show();
        } else {
            // The save is added to the view model's compositeDisposable, which ties the pending
            // write to that view model's lifetime.
            activity.viewModel.compositeDisposable.add(Completable
                    .fromAction(new SeriesSaveRunnable(activity.viewModel, series))
                    .subscribeOn(Schedulers.io())
                    .subscribe());
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added: " + series.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
