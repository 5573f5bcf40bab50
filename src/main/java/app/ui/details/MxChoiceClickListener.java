package app.ui.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.History;

import extractor.model.ServerItem;

import java.util.ArrayList;

/**
 * MX Player option of the player chooser that follows a link pick (PlayerChooserClickListener): opens
 * the picked server's url in MX Player with the history entry's title and poster and the configured
 * User-Agent, then hides the chooser. Without the app, its store page opens and the chooser stays.
 */
public final class MxChoiceClickListener implements View.OnClickListener {
    public final ChoiceHolder owner;
    /** The servers of the list (ServerItem). */
    public final ArrayList links;
    public final int index;
    public final History history;
    public final Dialog dialog;

    public MxChoiceClickListener(ChoiceHolder owner, ArrayList links, int index, History history,
                                Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle headers = AppHelpers.putExtraBundle(intent, "poster", AppHelpers.prepareHistoryIntent(
                ((ServerItem) links.get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad", history, "title"));
        AppHelpers.putConfigStringVersion(owner.adapter.activity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            owner.adapter.activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.adapter.activity.startActivity(store);
        }
    }
}
