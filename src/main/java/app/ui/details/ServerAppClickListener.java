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
 * An external player option (packageName) of the player chooser that follows a link pick
 * (PlayerChooserClickListener): opens the picked server's url in that app with the history entry's
 * title and poster and the configured User-Agent, then hides the chooser. Without the app, its store
 * page opens and the chooser stays.
 */
public class ServerAppClickListener implements View.OnClickListener {
    public final ChoiceHolder owner;
    /** The servers of the list (ServerItem). */
    public final ArrayList links;
    public final int index;
    public final History history;
    public final Dialog dialog;
    public final String packageName;

    public ServerAppClickListener(ChoiceHolder owner, ArrayList links, int index, History history,
                                  Dialog dialog, String packageName) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle headers = AppHelpers.putExtraBundle(intent, "poster", AppHelpers.prepareHistoryIntent(
                ((ServerItem) links.get(index)).url, intent, "video/*", packageName, history, "title"));
        AppHelpers.putConfigStringVersion(owner.adapter.activity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            owner.adapter.activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("market://details?id=" + packageName));
            try {
                owner.adapter.activity.startActivity(store);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
