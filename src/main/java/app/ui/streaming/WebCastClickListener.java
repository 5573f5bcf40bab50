package app.ui.streaming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

/**
 * Web Video Caster option of StreamPlayerCallback's player chooser: sends the url to
 * com.instantbits.cast.webvideo with the callback media's title and poster and the configured
 * Referer and User-Agent headers; without the app it opens its store page. Like the movie
 * screen's cast option, it leaves the dialog up.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final StreamPlayerCallback callback;
    public final String url;

    public WebCastClickListener(StreamPlayerCallback streamPlayerCallback, String url) {
        this.callback = streamPlayerCallback;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        AppHelpers.setIntentData(url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", callback.media.getTitle());
        intent.putExtra("poster", callback.media.getPoster());
        Bundle headers = new Bundle();
        AppHelpers.putConfigStringVersion(callback.activity.settingsManager, headers, "Referer");
        AppHelpers.putConfigString(callback.activity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            callback.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                callback.activity.startActivity(store);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
