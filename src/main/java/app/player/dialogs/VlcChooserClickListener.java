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

/**
 * Opens the selected quality in VLC. position indexes qualities, and field b of that entry is the
 * URL.
 */
public final class VlcChooserClickListener implements View.OnClickListener {
    public final QualityStreamLoader owner;
    public final ArrayList qualities;
    public final int position;
    public final CharSequence[] qualityNames;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        QualityStreamLoader qualityStreamLoader = this.owner;
        ArrayList arrayList = this.qualities;
        int i2 = this.position;
        CharSequence[] charSequenceArr = this.qualityNames;
        Dialog dialog = this.dialog;
        // Throws NullPointerException before any intent is built if the owner is null.
        Objects.requireNonNull(qualityStreamLoader);
        Intent intent = new Intent("android.intent.action.VIEW");
        AppHelpers.setIntentData(((c.l.a.d.a) arrayList.get(i2)).b, intent, "video/*", "org.videolan.vlc");
        intent.putExtra("title", charSequenceArr);
        // The poster comes from the adapter's mediaItem, not from the selected quality.
        Bundle bundle = AppHelpers.putMediaBundle(qualityStreamLoader.holder.itemHolder.adapter.mediaItem, intent, "poster");
        // The User-Agent is added to the bundle before the bundle is attached under both header
        // keys.
        AppHelpers.putConfigStringVersion(qualityStreamLoader.holder.itemHolder.adapter.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        // The dialog is hidden only after startActivity succeeds. If VLC is not installed, its
        // store page opens instead and the dialog stays visible.
        try {
            qualityStreamLoader.holder.itemHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                qualityStreamLoader.holder.itemHolder.adapter.context.startActivity(intent2);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public VlcChooserClickListener(QualityStreamLoader qualityStreamLoader, ArrayList arrayList, int i2, CharSequence[] charSequenceArr, Dialog dialog) {
        this.owner = qualityStreamLoader;
        this.qualities = arrayList;
        this.position = i2;
        this.qualityNames = charSequenceArr;
        this.dialog = dialog;
    }
}
