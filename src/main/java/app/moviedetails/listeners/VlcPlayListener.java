/*
 * Hands a stream URL to an external player through a VIEW intent aimed at its package. It passes
 * the media's title and poster and a bundle carrying the configured User-Agent. If the player is
 * missing, it opens its store page instead.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

public final class VlcPlayListener implements View.OnClickListener {
    public final Media media;
    public final MovieDetailsActivity.PlayerCallback holder;
    public final Dialog dialog;
    public final String url;

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity.PlayerCallback callback = this.holder;
        String url = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = AppHelpers.putExtraBundle(intent, "poster",
                AppHelpers.prepareMediaIntent(url, intent, "video/*", "org.videolan.vlc", media, "title"));
        AppHelpers.putConfigStringVersion(callback.activity.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        // The same bundle goes under both the platform HTTP-headers key and "headers", so either
        // name finds it.
        intent.putExtra("secure_uri", true);
        try {
            callback.activity.startActivity(intent);
            // The dialog is hidden only after the activity starts; when the app is missing it
            // stays open while the store page opens.
            dialog.hide();
        } catch (ActivityNotFoundException activityNotFoundException) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                callback.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public VlcPlayListener(MovieDetailsActivity.PlayerCallback callback, String url, Media media, Dialog dialog) {
        this.holder = callback;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }
}
