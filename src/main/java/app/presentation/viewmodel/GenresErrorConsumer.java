package app.presentation.viewmodel;

import k.e.n.e.c_2;

import u.a.a;

/**
 * Logs only the message of a failed load. The cast means the argument must be a Throwable.
 */
public final class GenresErrorConsumer implements c_2 {
    public final GenreListViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        a.c("In onError()%s", t.getMessage());
    }

    public GenresErrorConsumer(GenreListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
