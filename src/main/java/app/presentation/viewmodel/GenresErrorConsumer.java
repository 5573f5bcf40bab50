package app.presentation.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Logs only the message of a failed load. The cast means the argument must be a Throwable.
 */
public final class GenresErrorConsumer implements Consumer {
    public final GenreListViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        Timber.i("In onError()%s", t.getMessage());
    }

    public GenresErrorConsumer(GenreListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
