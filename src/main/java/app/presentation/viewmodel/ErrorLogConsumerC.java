package app.presentation.viewmodel;

import java.util.Objects;

import k.e.n.e.c_2;

import u.a.a;

public final class ErrorLogConsumerC implements c_2 {

    public final HomeViewModel source;

    @Override
    public final void accept(Object obj) {
        HomeViewModel homeViewModel = this.source;
        Throwable th = (Throwable) obj;
        // Throws NullPointerException when source is null, so nothing is logged for a consumer
        // built without a view model.
        Objects.requireNonNull(homeViewModel);
        // Only getMessage() is formatted in, so the stack trace is not part of this log line.
        a.c("In onError()%s", th.getMessage());
    }

    public ErrorLogConsumerC(HomeViewModel homeViewModel) {
        this.source = homeViewModel;
    }
}
