package app.presentation.viewmodel;

import com.prinedor.android.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Action;

/**
 * Removes a live channel from the local watchlist (the streams table) when run; the counterpart of
 * AddSerieTask, run the same way.
 */
public final class RemoveSerieTask implements Action {
    public final HomeViewModel viewModel;
    public final Stream stream;

    public RemoveSerieTask(HomeViewModel homeViewModel, Stream stream) {
        this.viewModel = homeViewModel;
        this.stream = stream;
    }

    @Override
    public final void run() {
        viewModel.repository.removeStream(stream);
    }
}
