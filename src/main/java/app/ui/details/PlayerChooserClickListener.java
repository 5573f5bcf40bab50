/*
 * Handles a pick from a list dialog of server items for an episode. When the stream selector mode
 * in settings is 1, it opens a full-width bottom dialog. Its four player rows and its close button
 * each get a listener that carries the server list, the picked position and the history entry, so
 * the player is chosen after the link. In any other mode the stream starts at once from the picked
 * item's URL. The list is untyped, so items are cast to ServerItem where they are used.
 */
package app.ui.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.AppHelpers;
import app.data.model.Episode;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;
import extractor.model.ServerItem;

import java.util.ArrayList;

public final class PlayerChooserClickListener implements DialogInterface.OnClickListener {
    public final ChoiceHolder owner;

    public final ArrayList links;

    public final History history;

    public final Episode mediaSource;

    public final Media media;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (owner.adapter.activity.settingsManager.getSettings().getStreamSelectorMode() == 1) {
            // Let the user pick the player for the chosen link
            Dialog dialog = new Dialog(owner.adapter.activity);
            WindowManager.LayoutParams layoutParams = AppHelpers.setWindowBackground(Color.TRANSPARENT,
                    AppHelpers.configureDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
            AppHelpers.copyDialogAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast))
                    .setOnClickListener(new WebCastChoiceClickListener(owner, links, i, history));
            vlc.setOnClickListener(new VlcChoiceClickListener(owner, links, i, history, dialog));
            mxPlayer.setOnClickListener(new MxChoiceClickListener(owner, links, i, history, dialog));
            easyPlexPlayer.setOnClickListener(
                    new EasyplexChoiceClickListener(owner, links, i, history, mediaSource, media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissChoiceDialogListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // On the direct path, the tapped ServerItem's url goes with the history, episode and
            // media to SerieDetailsActivity.startStream; a list element of another type would
            // throw ClassCastException here.
            SerieDetailsActivity.startStream(owner.adapter.activity, ((ServerItem) links.get(i)).url, history,
                    mediaSource, media);
        }
    }

    public PlayerChooserClickListener(ChoiceHolder owner, ArrayList links,
                                      History history, Episode mediaSource, Media media) {
        this.owner = owner;
        this.links = links;
        this.history = history;
        this.mediaSource = mediaSource;
        this.media = media;
    }
}
