/*
 * Turns a tap in the quality dialog into playback of the chosen entry. When the settings' external
 * player option is 1, a full-screen bottom dialog opens with webCast, vlc, mxPlayer and in-app
 * buttons. Each button gets a listener carrying the entries and the tapped index, all but webCast
 * also get the dialog itself, and the close button dismisses it. With any other option value, the
 * chosen entry's b field goes straight to playSelectedQuality together with the episode, the
 * history and the source position.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.model.Episode;
import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;

/**
 * Handles a tap in the quality list. The tapped index (which) picks from both qualities and
 * qualityNames, which QualityLoadCallback fills in the same order.
 */
public final class QualityPickerClickListener implements DialogInterface.OnClickListener {
    public final QualityStreamLoader owner;
    public final ArrayList qualities;
    public final CharSequence[] qualityNames;
    public final Episode media;
    public final History history;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Episode media = this.media;
        History history = this.history;
        // Option value 1 selects the chooser dialog; any other value, 0 for example, skips it and
        // plays through playSelectedQuality at once.
        if (owner.holder.itemHolder.adapter.settingsManager.getSettings().getExternalPlayerOption() == 1) {
            Dialog dialog = new Dialog(owner.holder.itemHolder.adapter.context);
            // The dialog gets the dialog_bottom_stream layout here, which the findViewById lookups
            // below need, and the returned window parameters are then set to bottom gravity and
            // full size.
            WindowManager.LayoutParams params = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            AppHelpers.copyDialogAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout inAppButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener(owner, qualities, which, qualityNames));
            vlcButton.setOnClickListener(new VlcChooserClickListener(owner, qualities, which, qualityNames, dialog));
            mxPlayerButton.setOnClickListener(new MxPlayerClickListener(owner, qualities, which, qualityNames, dialog));
            inAppButton.setOnClickListener(new QualityItemClickListener(owner, media, history, position, qualities, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // Returning here keeps the direct playback below from also starting while the chooser
            // is open.
            return;
        }
        ContentManager.ItemViewHolder.playSelectedQuality(owner.holder.itemHolder, media, history, position, ((c.l.a.d.a) qualities.get(which)).b);
    }

    public QualityPickerClickListener(QualityStreamLoader loader, ArrayList links, CharSequence[] names, Episode media, History history, int sourcePosition) {
        this.owner = loader;
        this.qualities = links;
        this.qualityNames = names;
        this.media = media;
        this.history = history;
        this.position = sourcePosition;
    }
}
