package app.presentation.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Logs only the message of a failed load. The cast means the argument must be a Throwable.
 */
public final class ErrorLogConsumer implements Consumer {
    public final MediaListViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        Timber.i("In onError()%s", t.getMessage());
    }

    public ErrorLogConsumer(MediaListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** For the home view model's loads (StreamingFragment); no list view model then. */
    public ErrorLogConsumer(HomeViewModel homeViewModel) {
        this.viewModel = null;
    }
}
