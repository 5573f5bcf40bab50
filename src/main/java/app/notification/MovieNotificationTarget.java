package app.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import c.g.a.s.k.f_2;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.notifications.NotificationManager;

import e.i.c.i_2;
import e.i.c.k_2;

/**
 * Image-load target. Once the picture arrives it posts a notification that opens
 * MovieDetailsActivity for the given media, with the observer's title and text.
 */
public class MovieNotificationTarget extends c.g.a.s.j.c_2 {
    public final MovieNotificationObserver observer;
    public final Bitmap[] bitmaps;
    public final Media media;

    public MovieNotificationTarget(MovieNotificationObserver observer, Bitmap[] bitmaps, Media media) {
        this.observer = observer;
        this.bitmaps = bitmaps;
        this.media = media;
    }

    @Override
    public void c(Drawable placeholder) {
    }

    @Override
    public void d(Object resource, f_2 transition) {
        // The one-slot array comes from the observer and feeds the big-picture style below.
        bitmaps[0] = (Bitmap) resource;
        NotificationManager manager = observer.manager;
        Intent intent = new Intent(manager, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        // Request code 0 with the same activity makes all movie notifications reuse one
        // PendingIntent, since extras are not compared.
        PendingIntent pendingIntent = PendingIntent.getActivity(manager, 0, intent, 134217728);
        Uri soundUri = RingtoneManager.getDefaultUri(2);
        k_2 builder = new k_2(manager, "CHANNEL_ID");
        builder.A.icon = R.drawable.notification_smal_size;
        builder.e(observer.title);
        builder.d(observer.text);
        builder.j(soundUri);
        builder.g(16, true);
        // Big picture style showing the loaded image
        i_2 style = new i_2();
        style.b_3 = bitmaps[0];
        // The style is brand new, so this branch always runs.
        if (builder.m != style) {
            builder.m = style;
            style.f(builder);
        }
        builder.g = pendingIntent;
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) manager.getSystemService("notification");
        // Channels exist only from API 26 and must be created before notify.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel("CHANNEL_ID", manager.settingsManager.getSettings().getChannelName(), 3));
        }
        // Id 0 is shared, so a newer post replaces an older one.
        notificationManager.notify(0, builder.b());
    }
}
