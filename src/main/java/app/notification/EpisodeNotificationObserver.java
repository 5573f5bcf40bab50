package app.notification;

import android.graphics.Bitmap;

import app.data.Episode;

import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.notifications.NotificationManager;

import org.jetbrains.annotations.NotNull;

import k.e.n.b.h_2;

/**
 * Takes an Episode and starts one image load per contained episode. Each finished load posts its
 * own notification.
 */
public class EpisodeNotificationObserver implements h_2 {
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
    public void a(@NotNull k.e.n.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object result) {
        Episode episode = (Episode) result;
        // An empty list posts nothing. Every episode loads the same imageUrl and posts under id 0,
        // so only the last load to finish stays visible.
        for (LatestEpisodes episodes : episode.getEpisodes()) {
            Bitmap[] bitmaps = {null};

            c.g.a.j_2 request = c.g.a.c_2.e(manager.getApplicationContext())
                    .i().N(imageUrl);
            request.K(new EpisodeNotificationTarget(this, bitmaps, episodes), null, request, c.g.a.u.e_2.a);
        }

    }

    /**
     * Errors are dropped silently.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
