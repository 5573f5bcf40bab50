package app.ui.details;

import android.view.View;
import android.widget.Toast;

import app.presentation.viewmodel.SeriesFavoriteRunnable;
import app.ui.viewmodel.SeriesViewModel;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

/**
 * Toggles the series in the watchlist. The repository's current favorite state decides whether
 * this click adds or removes.
 */
public final class WatchlistClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        Series series = activity.series;
        // The series id is a string. A non-numeric id throws NumberFormatException here, before
        // anything changes.
        if (activity.mediaRepository.hasFavoriteSerie(Integer.parseInt(series.getId()))) {
            u.a.a.c("Removed From Watchlist");
            activity.viewModel.removeFavorite(series);
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed: " + series.getName(), Toast.LENGTH_SHORT).show();
            activity.viewModel.removeFavorite(series);
        } else {
            u.a.a.c("Added To Watchlist");
            SeriesViewModel viewModel = activity.viewModel;
            u.a.a.c("Serie Added To Watchlist");
            k.e.n.c.a disposables = viewModel.compositeDisposable;
            SeriesFavoriteRunnable addAction = new SeriesFavoriteRunnable(viewModel, series);
            // The add action is wrapped and registered with compositeDisposable. The icon and
            // toast below are set without waiting for its result.
            disposables.b(new k.e.n.f.e.a.a(addAction).d(k.e.n.i.a.b_3).a());
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added: " + series.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    public WatchlistClickListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
