/*
 * Logs an RxJava error's message at info level right after the fixed prefix, with no space, so a
 * message "bad key" logs "In onError()bad key".
 */
package app.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class GenresErrorConsumer implements Consumer {
    public final ViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        Timber.i("In onError()%s", t.getMessage());
    }

    public GenresErrorConsumer(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
