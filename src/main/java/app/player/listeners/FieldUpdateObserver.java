/*
 * Takes a config response from an RxJava stream and stores its data as the presenter's config.
 * Subscription, error and completion do nothing, so a failed request leaves the earlier config in
 * place.
 */
package app.player.listeners;

import org.jetbrains.annotations.NotNull;

import app.data.model.config.ConfigResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class FieldUpdateObserver implements Observer<Object> {
    public final SeriesPresenterHost owner;

    public FieldUpdateObserver(SeriesPresenterHost owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object info) {
        // Any emission that is not a ConfigResponse throws ClassCastException here.
        ConfigResponse resultsResponse = (ConfigResponse) info;
        owner.presenter.config = resultsResponse.getData();

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
