package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.Objects;

public final class VlcChooserClickListener implements View.OnClickListener {
    public final QualityStreamLoader owner;
    public final ArrayList qualities;
    public final int position;
    public final CharSequence[] qualityNames;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Objects.requireNonNull(owner);
        Intent intent = new Intent("android.intent.action.VIEW");
        AppHelpers.setIntentData(((c.l.a.d.a) qualities.get(position)).b, intent, "video/*", "org.videolan.vlc");
        intent.putExtra("title", qualityNames);
        Bundle bundle = AppHelpers.putMediaBundle(owner.holder.itemHolder.adapter.mediaItem, intent, "poster");
        AppHelpers.putConfigStringVersion(owner.holder.itemHolder.adapter.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        // The same bundle goes under both header keys, so a player reading either one gets the
        // User-Agent.
        intent.putExtra("secure_uri", true);
        try {
            owner.holder.itemHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                owner.holder.itemHolder.adapter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public VlcChooserClickListener(QualityStreamLoader loader, ArrayList links, int index, CharSequence[] names, Dialog dialog) {
        this.owner = loader;
        this.qualities = links;
        this.position = index;
        this.qualityNames = names;
        this.dialog = dialog;
    }
}
