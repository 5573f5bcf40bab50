/*
 * Takes one emitted item from an RxJava stream, starts a Glide bitmap load of the fixed image URL,
 * and passes the item to a MovieNotificationTarget that posts the notification once the image
 * arrives. The target reads the title and text through this observer's public fields, so they are
 * fixed when the observer is built.
 */
package app.notification;

import android.graphics.Bitmap;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.notifications.NotificationManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class MovieNotificationObserver implements Observer<Object> {

    public final NotificationManager manager;
    public final String title;
    public final String text;
    public final String imageUrl;


    public MovieNotificationObserver(NotificationManager manager, String imageUrl, String title, String text) {
        this.manager = manager;
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object result) {
        // The cast throws ClassCastException if the stream emits anything other than a Media.
        Media media = (Media) result;
        Bitmap[] bitmaps = {null};

        // The application context ties the load to the app rather than to a screen, so the load
        // can still finish after an activity closes.
        RequestBuilder<Bitmap> request = Glide.with(manager.getApplicationContext())
                .asBitmap().load(imageUrl);
        request.into(new MovieNotificationTarget(this, bitmaps, media));

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
