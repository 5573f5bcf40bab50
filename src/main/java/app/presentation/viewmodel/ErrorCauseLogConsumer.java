package app.presentation.viewmodel;

import k.e.n.e.c_2;

import u.a.a;

/**
 * Logs the message and the cause joined by " - ". A null cause prints as "null".
 */
public final class ErrorCauseLogConsumer implements c_2 {
    public final StreamingViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        a.c("In onError()%s", t.getMessage() + " - " + t.getCause());
    }

    public ErrorCauseLogConsumer(StreamingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
