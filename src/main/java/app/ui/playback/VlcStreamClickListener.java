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
 * The player chooser's VLC entry: opens the stream in VLC with the title, poster and User-Agent, or
 * VLC's store page when it is missing.
 */
public final class VlcStreamClickListener implements View.OnClickListener {
    public final MediaAdapter.ViewHolder owner;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public VlcStreamClickListener(MediaAdapter.ViewHolder owner, String url, Media media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    /** The chooser of an extracted YouTube stream. */
    public VlcStreamClickListener(WebCastLoader loader, String url, Media media, Dialog dialog) {
        this(loader.owner, url, media, dialog);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = AppHelpers.putPosterBundle(intent, "poster",
                AppHelpers.setMediaStreamTarget(url, intent, "video/*", "org.videolan.vlc", media, "title"));
        AppHelpers.putSettingsHeader(owner.this$0.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.this$0.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            owner.this$0.context.startActivity(marketIntent);
        }
    }
}
