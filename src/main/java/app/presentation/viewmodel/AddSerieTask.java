package app.presentation.viewmodel;

import com.prinedor.android.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Action;

/**
 * Adds a live channel to the local watchlist (the streams table) when run. The channel details
 * screen's watchlist button (SerieWatchlistToggleListener) runs it on the io scheduler, within the
 * view model's compositeDisposable.
 */
public final class AddSerieTask implements Action {
    public final HomeViewModel viewModel;
    public final Stream stream;

    public AddSerieTask(HomeViewModel homeViewModel, Stream stream) {
        this.viewModel = homeViewModel;
        this.stream = stream;
    }

    @Override
    public final void run() {
        viewModel.repository.streamDao.insert(stream);
    }
}
