/*
 * An RxJava error handler tied to a HomeViewModel: the error is cast to Throwable and its message
 * is logged at info level through Timber, and nothing more happens.
 */
package app.presentation.viewmodel;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class HomeErrorConsumer implements Consumer {

    public final HomeViewModel source;

    @Override
    public final void accept(Object obj) {
        HomeViewModel homeViewModel = this.source;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(homeViewModel);
        Timber.i("In onError()%s", th.getMessage());
    }

    public HomeErrorConsumer(HomeViewModel homeViewModel) {
        this.source = homeViewModel;
    }
}
