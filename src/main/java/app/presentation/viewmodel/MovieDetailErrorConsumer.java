/*
 * Logs a movie-detail error twice at info level: first its message formatted after the prefix,
 * then the prefix with the error's cause attached as a throwable, so Timber adds the cause's stack
 * trace when there is one.
 */
package app.presentation.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class MovieDetailErrorConsumer implements Consumer {
    public final MovieDetailViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        final Object[] args = new Object[1];
        args[0] = t.getMessage();
        Timber.i("In onError()%s", args);
        final Throwable cause = t.getCause();
        final Object[] causeArgs = new Object[0];

        // Logs the cause on every planted tree
        Timber.i(cause, "In onError()%s", causeArgs);
    }

    public MovieDetailErrorConsumer(MovieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
