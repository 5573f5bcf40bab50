package app.ui.playback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import app.util.AppHelpers;

/**
 * An external player entry (packageName) of the player chooser: opens the stream in that app with
 * the title, poster and User-Agent, then hides the chooser, or opens the app's store page when it is
 * missing.
 */
public class MediaAppClickListener implements View.OnClickListener {
    public final MediaAdapter.ViewHolder owner;
    public final String url;
    public final Media media;
    public final Dialog dialog;
    public final String packageName;

    public MediaAppClickListener(MediaAdapter.ViewHolder owner, String url, Media media, Dialog dialog, String packageName) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = AppHelpers.putExtraBundle(intent, "poster",
                AppHelpers.prepareMediaIntent(url, intent, "video/*", packageName, media, "title"));
        AppHelpers.putConfigString(owner.this$0.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.this$0.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + packageName));
            try {
                owner.this$0.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
