/*
 * An RxJava Action that, when run, adds the held Series through the series DAO of the detail view
 * model's repository.
 */
package app.presentation.viewmodel;

import com.prinedor.android.data.local.entity.Series;

import io.reactivex.rxjava3.functions.Action;

public final class SeriesFavoriteRunnable implements Action {
    public final SeriesDetailViewModel viewModel;
    public final Series series;

    @Override
    public final void run() {
        this.viewModel.repository.seriesDao.addSeries(this.series);
    }

    public SeriesFavoriteRunnable(SeriesDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }
}
