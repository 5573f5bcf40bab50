package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.model.Episode;
import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;

/**
 * Handles a tap in the quality list. The tapped index i2 picks from both qualities and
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
    public final void onClick(DialogInterface dialogInterface, int i2) {
        QualityStreamLoader qualityStreamLoader = this.owner;
        ArrayList arrayList = this.qualities;
        CharSequence[] charSequenceArr = this.qualityNames;
        Episode media = this.media;
        History history = this.history;
        int i3 = this.position;
        // Option 1 means the user chooses a player from a bottom sheet. Any other value plays the
        // chosen quality directly in the app.
        if (qualityStreamLoader.holder.itemHolder.adapter.settingsManager.getSettings().getExternalPlayerOption() == 1) {
            Dialog dialog = new Dialog(qualityStreamLoader.holder.itemHolder.adapter.context);
            WindowManager.LayoutParams setWindowBackground = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            AppHelpers.copyDialogAttributes(dialog, setWindowBackground);
            // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
            setWindowBackground.gravity = 80;
            setWindowBackground.width = -1;
            setWindowBackground.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener(qualityStreamLoader, arrayList, i2, charSequenceArr));
            linearLayout.setOnClickListener(new VlcChooserClickListener(qualityStreamLoader, arrayList, i2, charSequenceArr, dialog));
            linearLayout2.setOnClickListener(new MxPlayerClickListener(qualityStreamLoader, arrayList, i2, charSequenceArr, dialog));
            // Only the in-app player option receives the media, history and list position. The
            // others get just the URL data.
            linearLayout3.setOnClickListener(new QualityItemClickListener(qualityStreamLoader, media, history, i3, arrayList, i2, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(setWindowBackground);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(setWindowBackground);
            return;
        }
        // Field b of the selected entry is the stream handed to the player.
        ContentManager.ItemViewHolder.playSelectedQuality(qualityStreamLoader.holder.itemHolder, media, history, i3, ((c.l.a.d.a) arrayList.get(i2)).b);
    }

    public QualityPickerClickListener(QualityStreamLoader qualityStreamLoader, ArrayList arrayList, CharSequence[] charSequenceArr, Episode media, History history, int i2) {
        this.owner = qualityStreamLoader;
        this.qualities = arrayList;
        this.qualityNames = charSequenceArr;
        this.media = media;
        this.history = history;
        this.position = i2;
    }
}
