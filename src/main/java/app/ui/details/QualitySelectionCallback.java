/*
 * Receives server lists from the extractor and turns them into playback. With quality set, it
 * shows a cancelable dialog listing each server's name and passes the pick to a
 * ServerChoiceListener built with this callback, the media and the same list. Without quality, the
 * first server's URL is played at once through the adapter.
 */
package app.ui.details;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;

import app.data.model.stream.StreamGroup;
import extractor.callback.ServerListHost;
import extractor.model.ServerItem;

import java.util.ArrayList;

public class QualitySelectionCallback implements ServerListHost {
    public final DetailsAdapter owner;

    public final StreamGroup media;

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualitySelectionCallback(DetailsAdapter owner,
                                    StreamGroup media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onServersLoaded(ArrayList<ServerItem> servers, boolean quality) {
        // With quality set, a null list shows a "NULL" toast, and an empty list shows a dialog
        // that has only its title.
        if (quality) {
            if (servers != null) {
                final CharSequence[] qualityOptions = new CharSequence[servers.size()];
                for (int i = 0; i <
                        servers.size(); i++)
                    qualityOptions[i] = (servers.get(i).name);
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                String title = owner.context.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                ServerChoiceListener choiceListener = new ServerChoiceListener(this, media, servers);
                builder.setItems(qualityOptions, choiceListener);
                builder.show();
            } else Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (servers == null || servers.isEmpty()) {
            onError();
        } else owner.playLink(media, servers.get(0).url);
    }
}
