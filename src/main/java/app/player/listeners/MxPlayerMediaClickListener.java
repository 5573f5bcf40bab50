package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

import app.util.AppHelpers;

public final class MxPlayerMediaClickListener implements View.OnClickListener {
    public final MediaItemHost presenter;
    public final ArrayList files;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // index must lie within files. The entry's field b and the media go to setMediaData, whose
        // result goes to putPosterExtra, and the bundle that returns carries the headers.
        Bundle bundle = AppHelpers.putPosterExtra(intent, "poster",
                AppHelpers.setMediaData(((c.l.a.d.a) files.get(index)).b, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        AppHelpers.putUserAgent(presenter.host.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle goes under two keys, so a receiver reading either name finds the
        // headers.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            presenter.host.presenter.context.startActivity(intent);
            // Skipped when startActivity throws, leaving the dialog open for another choice.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                presenter.host.presenter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public MxPlayerMediaClickListener(MediaItemHost presenter, ArrayList files, int index, Media media, Dialog dialog) {
        this.presenter = presenter;
        this.files = files;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }
}
