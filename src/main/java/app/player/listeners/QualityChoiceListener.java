/*
 * Handles a pick from a quality list dialog by routing the chosen entry to one of three playback
 * paths. With a connected cast session it starts casting. When the settings ask for an external
 * player (mode 1), it builds a bottom stream dialog whose four rows each get a listener carrying
 * the owner, list, tapped index and episode. Otherwise it starts the built-in player. The chain
 * owner.owner.outer supplies the context and settings manager used by every path.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.AppHelpers;

import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final AdQualitySelectionCallback owner;

    public final LatestEpisodes episode;

    public final ArrayList qualities;

    public final String title;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AdQualitySelectionCallback owner = this.owner;
        LatestEpisodes episode = this.episode;
        ArrayList qualities = this.qualities;
        String title = this.title;
        CastSession castSession = AppHelpers.getClientInstance(owner.owner.outer.context);
        // Casting wins whenever a client instance exists and its isConnected() returns true; the
        // settings mode is checked only otherwise.
        if (castSession != null && castSession.isConnected()) {
            // which is the tapped row's position, so qualities must keep the order used to fill
            // the dialog; the chosen entry's b field is what gets cast.
            AdPresenter.AdPresenterHost.startCasting(owner.owner, episode, ((c.l.a.d.a) qualities.get(which)).b);
        } else if (owner.owner.outer.settingsManager.getSettings().getExternalPlayerMode() == 1) {
            final Dialog streamDialog = new Dialog(owner.owner.outer.context);
            // setupDialog applies the bottom stream layout to the dialog, and its result feeds
            // createLayoutParams; the params are then set to sit at the bottom and match the
            // parent in both width and height.
            WindowManager.LayoutParams params = AppHelpers.createLayoutParams(0,
                    AppHelpers.setupDialog(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            AppHelpers.applyDialogAttributes(streamDialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            final LinearLayout vlcLayout = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) streamDialog.findViewById(R.id.webCast);
            // Each row's listener gets the tapped index rather than the entry itself, so it reads
            // qualities again when clicked.
            webCastLayout.setOnClickListener(
                    new QualityWebCastClickListener(
                            owner, qualities, which, title, episode
                    )
            );
            vlcLayout.setOnClickListener(
                    new QualityVlcClickListener(
                            owner, qualities, which, title, episode, streamDialog
                    )
            );
            mxPlayerLayout.setOnClickListener(
                    new QualityMxPlayerClickListener(
                            owner, qualities, which, title, episode, streamDialog
                    )
            );
            // The easyplexPlayer row takes the episode before the list and gets no title; the vlc
            // and mxPlayer rows also get the dialog, while the webCast row does not.
            easyplexLayout.setOnClickListener(
                    new QualityEasyPlexClickListener(
                            owner, episode, qualities, which, streamDialog
                    )
            );
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
            streamDialog.findViewById(R.id.bt_close).setOnClickListener(
                    new QualityCloseClickListener(
                            streamDialog
                    )
            );
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
        } else {
            // With no connected cast session and any mode other than 1, the built-in player gets
            // the chosen entry's b field.
            AdPresenter.AdPresenterHost.startPlayer(owner.owner, episode, ((c.l.a.d.a) qualities.get(which)).b);
        }
    }

    public QualityChoiceListener(AdQualitySelectionCallback owner, LatestEpisodes episode, ArrayList qualities, String title) {

        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.title = title;
    }
}
