package app.notification;

import android.graphics.Bitmap;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.notifications.NotificationManager;

import org.jetbrains.annotations.NotNull;

import k.e.n.b.h_2;

/**
 * Takes one Media item and loads the image at imageUrl. The movie notification is posted only
 * after that load finishes.
 */
public class MovieNotificationObserver implements h_2 {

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
    public void a(@NotNull k.e.n.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object result) {
        // Any item that is not a Media throws ClassCastException here.
        Media media = (Media) result;
        // A fresh slot per item, so overlapping loads never write to the same array.
        Bitmap[] bitmaps = {null};

        c.g.a.j_2 request = c.a.a.b.W(manager.getApplicationContext())
                .i().V(imageUrl);
        request.K(new MovieNotificationTarget(this, bitmaps, media), null, request, c.g.a.u.e_2.a);

    }

    /**
     * Errors are dropped and no notification is posted.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
