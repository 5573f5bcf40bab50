/*
 * Opens a resolved URL for an episode in an external video player, picked by a fixed package name.
 * The helper chain sets the VIEW target, then the title, then the poster, and each step returns
 * the stream group for the next one; the last step yields the header Bundle. Only a User-Agent
 * header is added here, from the settings manager. The bundle is stored under the platform HTTP
 * headers key and under a plain "headers" key. If no activity answers, the player's store page is
 * tried, and a failure there is ignored.
 */
package app.ui.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.model.Episode;
import app.data.model.stream.StreamGroup;
import app.util.AppHelpers;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final ParentHolder host;

    public final String url;

    public final Episode media;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle headers = AppHelpers.putExtraAndCreateBundle((StreamGroup) AppHelpers.putMediaExtra(
                (StreamGroup) AppHelpers.setVideoTarget(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, 0),
                intent, "title", media, 0), intent, "poster");
        AppHelpers.putSettingsHeader(host.adapter.activity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            host.adapter.activity.startActivity(intent);
            // This follows startActivity, so when the player is missing the dialog stays open
            // behind the store page.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                host.adapter.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public ExternalPlayerClickListener(ParentHolder host, String url, Episode media,
                                       Dialog dialog) {
        this.host = host;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }
}
