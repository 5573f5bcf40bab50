/*
 * Handles a pick in a serie's quality list, where the picked position selects the entry in links.
 * When the settings' player chooser is 1, it builds a full-window bottom dialog whose VLC, MX
 * Player, in-app and web cast rows each get a listener that carries links, the position and the
 * history. Otherwise it starts the stream at once through SerieDetailsActivity.startStream. The
 * history, EpisodeList source and media given at construction travel unchanged into whichever path
 * runs.
 */
package app.ui.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.data.model.EpisodeList;
import app.util.AppHelpers;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int it) {
        SerieLinksCallback callback = this.holder;

        // Any other chooser value, including 0, skips the dialog and streams directly.
        if (callback.observer.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Bottom dialog offering the available players
            Dialog chooser = new Dialog(callback.observer.activity);
            // Chains the window setup for the bottom-stream layout into a transparent background;
            // the resulting LayoutParams are edited below and applied after show.
            WindowManager.LayoutParams params = AppHelpers.setWindowBackground(Color.TRANSPARENT,
                    AppHelpers.configureDialogWindow(chooser, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
            AppHelpers.copyDialogAttributes(chooser, params);
            // The chooser spans the window.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) chooser.findViewById(R.id.vlc);
            LinearLayout mxLayout = (LinearLayout) chooser.findViewById(R.id.mxPlayer);
            LinearLayout inAppLayout = (LinearLayout) chooser.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) chooser.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener(holder,links,it,history));



            // Each row's listener gets the tapped position it, so the chosen quality carries into
            // whichever player is picked; only the in-app row also receives source and media, and
            // the web cast row gets no dialog.
            vlcLayout.setOnClickListener((new VlcHistoryClickListener(holder ,links, it ,history,chooser))) ;
            mxLayout.setOnClickListener((new MxHistoryClickListener(holder,links,it ,history,chooser) ) );
            inAppLayout.setOnClickListener((new InAppHistoryClickListener(holder ,links ,it, history,source, media,chooser)));



            chooser.show();
            chooser.getWindow().setAttributes(params);
            chooser.findViewById(R.id.bt_close).setOnClickListener( new ChooserCloseListener(chooser) );
            chooser.show();
            chooser.getWindow().setAttributes(params);
        } else {
            // The entry at position it is cast to c.l.a.d.a, and its b value is passed as
            // startStream's URL argument.
            SerieDetailsActivity.startStream(callback.observer.activity, ((c.l.a.d.a) links.get(it)).b , history , source, media );
        }

    }

    public QualityChoiceListener(SerieLinksCallback holder, ArrayList links, History history, EpisodeList source, Media media) {
        super();
        this.holder = holder;
        this.links = links;
        this.history = history;
        this.source = source;
        this.media = media;

    }

    public final SerieLinksCallback holder;
    public final ArrayList links;
    public final History history;
    public final EpisodeList source;
    public final Media media;
}
