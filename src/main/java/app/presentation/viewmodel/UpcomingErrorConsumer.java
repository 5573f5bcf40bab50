package app.presentation.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumer of UpcomingViewModel's requests: the failure is only logged, and the view model's
 * LiveData keeps its last value.
 */
public class UpcomingErrorConsumer implements Consumer<Throwable> {
    public final UpcomingViewModel viewModel;

    public UpcomingErrorConsumer(UpcomingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable t) {
        Timber.i("In onError()%s", t.getMessage());
    }
}
