/*
 * Logs an RxJava error at info level with its message, " - " and its cause, so message "timeout"
 * with no cause logs "In onError()timeout - null".
 */
package app.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class ErrorCauseLogConsumer implements Consumer {
    public final ViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        Timber.i("In onError()%s", t.getMessage() + " - " + t.getCause());
    }

    public ErrorCauseLogConsumer(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
