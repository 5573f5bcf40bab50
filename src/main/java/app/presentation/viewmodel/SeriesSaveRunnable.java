/*
 * An RxJava Action that, when run, passes the held Series to saveSeries on the repository of the
 * detail view model it was built with.
 */
package app.presentation.viewmodel;

import com.prinedor.android.data.local.entity.Series;

import io.reactivex.rxjava3.functions.Action;

public final class SeriesSaveRunnable implements Action {
    public final SeriesDetailViewModel viewModel;
    public final Series series;

    @Override
    public final void run() {
        this.viewModel.repository.saveSeries(this.series);
    }

    public SeriesSaveRunnable(SeriesDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }
}
