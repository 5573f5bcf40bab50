/*
 * Waits for a Glide bitmap, then posts a big-picture notification that opens MovieDetailsActivity
 * with the Media attached. Title and text come from the observer that started the load, and
 * nothing is posted until the image is delivered.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.notifications.NotificationManager;

import androidx.core.app.NotificationCompat;

public class MovieNotificationTarget extends CustomTarget<Bitmap> {
    public final MovieNotificationObserver observer;
    /**
     * One-slot holder made by the observer; slot 0 receives the delivered bitmap.
     */
    public final Bitmap[] bitmaps;
    public final Media media;

    public MovieNotificationTarget(MovieNotificationObserver observer, Bitmap[] bitmaps, Media media) {
        this.observer = observer;
        this.bitmaps = bitmaps;
        this.media = media;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Glide calls this on the main thread once the bitmap is ready; it is kept in slot 0 and
        // read back below for the big picture.
        bitmaps[0] = resource;
        NotificationManager manager = observer.manager;
        Intent intent = new Intent(manager, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call for this activity match one
        // PendingIntent, whose extras are replaced by this Media.
        PendingIntent pendingIntent = PendingIntent.getActivity(manager, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id must equal the one created below, or Android 8 and later will not show
        // the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(manager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(observer.title);
        builder.setContentText(observer.text);
        builder.setSound(soundUri);
        builder.setAutoCancel(true);
        // Big picture style showing the loaded image
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmaps[0]);
        // The style is brand new, so setStyle always attaches it.
        builder.setStyle(style);
        builder.setContentIntent(pendingIntent);
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) manager.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again only refreshes its name from the current
            // settings; its importance stays as first set.
            notificationManager.createNotificationChannel(new NotificationChannel("CHANNEL_ID", manager.settingsManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Fixed id 0 replaces any notification with id 0 this app still shows, including those
        // from the other targets.
        notificationManager.notify(0, builder.build());
    }
}
