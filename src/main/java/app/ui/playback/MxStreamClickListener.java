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
 * The player chooser's MX Player entry: opens the stream in MX Player with the title, poster and
 * User-Agent, or MX Player's store page when it is missing.
 */
public final class MxStreamClickListener implements View.OnClickListener {
    public final MediaAdapter.ViewHolder owner;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public MxStreamClickListener(MediaAdapter.ViewHolder owner, String url, Media media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    /** The chooser of an extracted YouTube stream. */
    public MxStreamClickListener(WebCastLoader loader, String url, Media media, Dialog dialog) {
        this(loader.owner, url, media, dialog);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = AppHelpers.putPosterExtra(intent, "poster",
                AppHelpers.setMediaData(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        AppHelpers.putUserAgent(owner.this$0.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.this$0.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.this$0.context.startActivity(marketIntent);
        }
    }
}
