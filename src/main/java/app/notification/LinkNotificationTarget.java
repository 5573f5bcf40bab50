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
import com.prinedor.android.ui.notifications.NotificationManager;

import androidx.core.app.NotificationCompat;

/**
 * Posts a notification with the loaded picture and carries the link as an extra. Title, text and
 * link are fixed when the target is built.
 * The link is also the view intent's data, which a tap opens.
 */
public class LinkNotificationTarget extends CustomTarget<Bitmap> {
    public final NotificationManager manager;
    public final Bitmap[] bitmaps;
    public final String title;
    public final String text;
    public final String link;

    public LinkNotificationTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String text, String link) {
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.text = text;
        this.link = link;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        bitmaps[0] = resource;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("link", link);
        intent.setData(Uri.parse(link));
        // FLAG_IMMUTABLE keeps the receiving side from filling in this intent. Request code 0
        // makes the notifications of one link share one PendingIntent: its data, unlike extras, takes part in
        // that match.
        PendingIntent pendingIntent = PendingIntent.getActivity(manager, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(manager, "CHANNEL_ID");
        builder.setSmallIcon(R.drawable.notification_smal_size);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(true);
        builder.setSound(soundUri);
        // Big picture style showing the loaded image
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmaps[0]);
        // The style was just created, so setStyle always attaches it.
        builder.setStyle(style);
        builder.setContentIntent(pendingIntent);
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) manager.getSystemService("notification");
        // NotificationChannel exists only from API 26, and there the channel must exist before
        // notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("CHANNEL_ID", manager.settingsManager.getSettings().getChannelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Fixed id 0: each new post replaces the one before it.
        notificationManager.notify(0, builder.build());
    }
}
