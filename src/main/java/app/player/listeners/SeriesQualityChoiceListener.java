/*
 * Runs when a quality is picked in a list dialog. It takes field b of the picked element as the
 * URL and then follows one of three play paths. The Cast session is fetched first from the host's
 * outer presenter. castSession returns null where Cast is unavailable, so play falls through to
 * the other paths. The bottom chooser built for player mode 1 wires its two remaining buttons to
 * the same host and URL.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util.AppHelpers;

/**
 * Plays the quality picked from the list of a resolved video host link: on a connected Cast
 * session it is cast; with player mode 1 a chooser offers the built-in player and Web Video Caster
 * (ExternalPlayClickListener); else it plays in the built-in player.
 */
public final class SeriesQualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final LatestEpisodes episode;
    /**
     * Must be index-aligned with the list dialog's items, because onClick uses the clicked index i
     * directly on this list.
     */
    public final ArrayList<c.l.a.d.a> qualities;
    public final CharSequence[] titles;

    public SeriesQualityChoiceListener(QualitySelectionCallback2 owner, LatestEpisodes episode, ArrayList<c.l.a.d.a> qualities, CharSequence[] titles) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.titles = titles;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SeriesPresenter.SeriesPresenterHost host = owner.owner;
        String url = qualities.get(i).b;
        CastSession session = host.outer.castSession();
        // A session that exists but is not connected falls through to the player-mode check.
        if (session != null && session.isConnected()) {
            SeriesPresenter.SeriesPresenterHost.castStream(host, episode, session, url);
        } else if (host.outer.config.settings().getPlayerMode() == 1) {
            Dialog dialog = new Dialog(host.outer.context);
            WindowManager.LayoutParams params = AppHelpers.createLayoutParams(0,
                    AppHelpers.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            AppHelpers.applyDialogAttributes(dialog, params);
            // Bottom gravity and full-screen size are set on params here. They reach the window
            // only through setAttributes at the end, after show.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(view -> {
                // i, the clicked quality index, is also what startPlayer receives as the position.
                host.startPlayer(episode, url, i);
                dialog.hide();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(new ExternalPlayClickListener(owner, qualities, i, titles, episode));
            // The shared layout also has vlc and mxPlayer buttons. Both are hidden, leaving only
            // the built-in player, web cast and close buttons.
            dialog.findViewById(R.id.vlc).setVisibility(View.GONE);
            dialog.findViewById(R.id.mxPlayer).setVisibility(View.GONE);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamDialogCloseListener(dialog));
            dialog.show();
            // Applied after show, so the window already exists and displays the dialog's content
            // when the bottom, full-size params are set.
            dialog.getWindow().setAttributes(params);
        } else {
            host.startPlayer(episode, url, i);
        }
    }
}
