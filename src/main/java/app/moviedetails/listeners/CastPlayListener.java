/*
 * Hands a stream URL to an external cast app through a VIEW intent aimed at one package. It passes
 * the media's title and poster and a header bundle filled from settings. If that app is missing,
 * it opens its store page instead.
 */
package app.moviedetails.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

public final class CastPlayListener implements View.OnClickListener {
    public final MovieDetailsActivity.PlayerCallback holder;
    public final String url;

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity.PlayerCallback callback = this.holder;
        String url = this.url;
        Intent intent = new Intent("android.intent.action.VIEW");
        AppHelpers.setIntentData(url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", callback.activity.media.getTitle());
        intent.putExtra("poster", callback.activity.media.getPosterPath());
        Bundle bundle = new Bundle();
        // These two helpers fill the shared bundle from settingsManager under the keys "Referer"
        // and "User-Agent".
        AppHelpers.putConfigStringVersion(callback.activity.settingsManager, bundle, "Referer");
        AppHelpers.putConfigString(callback.activity.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle goes under both the platform HTTP-headers key and a plain "headers" key,
        // so a receiver reading either name gets it.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            callback.activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                callback.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public CastPlayListener(MovieDetailsActivity.PlayerCallback callback, String url) {
        this.holder = callback;
        this.url = url;
    }
}
