/*
 * An RxJava error handler tied to a MainViewModel: it only logs the Throwable's message at info
 * level through Timber, after a null check on the view model.
 */
package app.presentation.viewmodel;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class MainErrorConsumer implements Consumer {
    public final MainViewModel source;

    @Override
    public final void accept(Object obj) {
        MainViewModel mainViewModel = this.source;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(mainViewModel);
        Timber.i("In onError()%s", th.getMessage());
    }

    public MainErrorConsumer(MainViewModel mainViewModel) {
        this.source = mainViewModel;
    }
}
