/*
 * Takes one emitted Episode response and starts a separate Glide load of the same fixed image URL
 * for every entry in its episode list. Each load gets an EpisodeNotificationTarget that posts that
 * entry's notification once the image arrives, using the title and text held here.
 */
package app.notification;

import android.graphics.Bitmap;

import app.data.Episode;

import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.notifications.NotificationManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class EpisodeNotificationObserver implements Observer<Object> {
    public final NotificationManager manager;
    public final String title;
    public final String text;
    public final String imageUrl;


    public EpisodeNotificationObserver(NotificationManager manager, String imageUrl, String title, String text) {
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
        // The cast throws ClassCastException if the stream emits anything other than an Episode.
        Episode response = (Episode) result;
        // An empty list starts no loads. Several entries all post with id 0, so only the
        // notification whose image arrives last stays visible.
        for (LatestEpisodes episode : response.getEpisodes()) {
            // A new holder per entry keeps each load writing into its own slot.
            Bitmap[] bitmaps = {null};

            RequestBuilder<Bitmap> request = Glide.with(manager.getApplicationContext())
                    .asBitmap().load(imageUrl);
            request.into(new EpisodeNotificationTarget(this, bitmaps, episode));
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
