/*
 * Runs when a quality row of a movie's video is tapped: the link is looked up by the tapped index,
 * the quality list is dismissed, and the external-player setting picks the branch. In the chooser
 * branch one MediaStreamLoader wraps the row holder and is shared by the four choice listeners,
 * each keeping the link and media; the in-app branch hands the same link, position and history
 * straight to startStream.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

import app.util.AppHelpers;

/**
 * Handles the quality picked in the quality list of a movie's video; which indexes the resolved
 * links (field b is the link). With the external players enabled (1) the player chooser sheet
 * offers Web Video Caster, VLC, MX Player and the in-app player; otherwise the link plays in the
 * app.
 */
public class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final MediaListAdapter.ItemViewHolder.PlayerItemHolder holder;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList items;

    public QualityChoiceListener(QualitySelectionCallback callback, Media media, int position, History history, ArrayList items) {
        this(callback.holder, media, position, history, items);
    }

    /**
     * Also used by QualityChoiceListenerB, which passes its callback's holder with position fixed
     * at 0.
     */
    protected QualityChoiceListener(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, Media media, int position, History history, ArrayList items) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.history = history;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row, so items must hold the links in the order the names were shown;
        // an index past its size throws IndexOutOfBoundsException.
        String url = ((c.l.a.d.a) items.get(which)).b;
        dialog.dismiss();
        // Only the value 1 opens the chooser; 0 or any other value plays in the app.
        if (holder.itemViewHolder.adapter.settingsManager.getSettings().getExternalPlayerEnabled() == 1) {
            MediaStreamLoader owner = new MediaStreamLoader(holder);
            Dialog chooser = new Dialog(holder.itemViewHolder.adapter.context);
            WindowManager.LayoutParams params = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(chooser, 1, R.layout.dialog_bottom_stream, false));
            AppHelpers.copyDialogAttributes(chooser, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Web Video Caster gets no dialog, so the sheet stays open after it launches; VLC, MX
            // Player and the in-app player receive chooser so they can close it.
            chooser.findViewById(R.id.webCast).setOnClickListener(new WebCastClickListener(owner, url, media));
            chooser.findViewById(R.id.vlc).setOnClickListener(new VlcLaunchClickListener(owner, url, media, chooser));
            chooser.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerStreamClickListener(owner, url, media, chooser));
            chooser.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayStreamClickListener(owner, media, position, url, history, chooser));
            chooser.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(chooser));
            chooser.show();
            chooser.getWindow().setAttributes(params);
        } else {
            MediaListAdapter.ItemViewHolder.startStream(holder.itemViewHolder, media, position, history, url);
        }
    }
}
