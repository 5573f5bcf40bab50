/*
 * Turns a bitmap loaded by Glide into a big-picture notification that opens SplashActivity when
 * tapped. The app's NotificationManager is used as the Context for the intent, the builder and the
 * system service, and it supplies the channel name from its preferences. The loaded bitmap is also
 * written into slot 0 of the caller's array, so code holding that array can read it after the
 * load. The notification is built first, the channel is ensured next, and then it is posted.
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

import app.util.AppHelpers;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.prinedor.android.R;
import com.prinedor.android.ui.notifications.NotificationManager;
import com.prinedor.android.ui.splash.SplashActivity;

public class NotificationImageTarget extends CustomTarget<Bitmap> {
    /**
     * Shared with the caller. Slot 0 receives the loaded bitmap, so the array needs at least one
     * element.
     */
    public final Bitmap[] bitmaps;
    public final String title;
    public final String text;
    /**
     * Also serves as the Context for every Android call in this class.
     */
    public final NotificationManager notificationManager;

    public NotificationImageTarget(NotificationManager notificationManager, Bitmap[] bitmaps, String title, String text) {
        this.notificationManager = notificationManager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap is stored before the notification is built, so the array holds it even if a
        // later step throws.
        bitmaps[0] = resource;
        Bitmap picture = bitmaps[0];
        PendingIntent pendingIntent = AppHelpers.getActivityPendingIntent(notificationManager,
                new Intent(notificationManager, SplashActivity.class), 0, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id must match the one created below, or Android 8.0 and later will not show
        // the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        AppHelpers.applyNotificationContent(builder, title, text, 16, true);
        NotificationCompat.BigPictureStyle style = AppHelpers.applySoundAndCreateStyle(builder, soundUri);
        style.bigPicture(picture);
        builder.setStyle(style);
        builder.setContentIntent(pendingIntent);
        android.app.NotificationManager systemService =
                (android.app.NotificationManager) notificationManager.getSystemService("notification");
        // Notification channels exist only from API 26. Re-creating an existing channel only
        // updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs before notify so that the channel exists when the notification on it is
            // posted.
            systemService.createNotificationChannel(new NotificationChannel("CHANNEL_ID",
                    notificationManager.preferences.getAppConfig().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting again with id 0 replaces any earlier notification with the same id and tag, so
        // each new image replaces the previous one.
        systemService.notify(0, builder.build());
    }

    /**
     * No view is bound, so there is nothing to reset. The bitmap already in the array stays there.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
