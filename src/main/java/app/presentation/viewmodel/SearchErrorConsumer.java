package app.presentation.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumer of SearchViewModel's requests: the failure is only logged, and the view model's
 * LiveData keeps its last value.
 */
public final class SearchErrorConsumer implements Consumer<Throwable> {
    public final SearchViewModel viewModel;

    public SearchErrorConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable t) {
        Timber.i("In onError()%s", t.getMessage());
    }
}
