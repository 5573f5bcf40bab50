/*
 * Observer that starts SerieDetailsActivity from the owner's presenter context for each Media it
 * receives. Subscription, error and completion do nothing, so a failed load opens no screen.
 */
package app.player.listeners;

import android.content.Intent;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SerieDetailsObserver implements Observer<Object> {
    public final SeriesPresenterHost owner;

    public SerieDetailsObserver(SeriesPresenterHost owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object movie) {
        // An emission that is not a Media throws ClassCastException here.
        Media media = (Media) movie;
        Intent intent = new Intent(owner.presenter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        // Each emission starts its own activity, so a stream emitting twice opens two screens.
        owner.presenter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
