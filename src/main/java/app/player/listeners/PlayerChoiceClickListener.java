/*
 * Handles a pick from a media's file list along one of three paths. With a connected cast session,
 * the entry is cast. When the external player setting is 1, a bottom dialog of player options
 * opens. Otherwise, the entry streams in the app. The chosen index `which` goes to every option
 * listener, while position reaches only startStream and QualityPickListener.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

import app.util.AppHelpers;

/**
 * Handles a pick from files. `which` indexes files and position is passed through unchanged.
 */
public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {
    public final MediaItemHost presenter;
    public final Media media;
    public final ArrayList files;
    public final int position;

    @Override
    public final void onClick(DialogInterface d, int which) {
        // Casting takes priority: the chosen entry is cast when a session exists and its
        // isConnected() returns true.
        CastSession mCastSession = AppHelpers.getClientInstance(presenter.host.presenter.context);
        // getClientInstance may return null; a null session and a disconnected one both fall
        // through to the player choice.
        if (mCastSession != null && mCastSession.isConnected()) {
            this.presenter.host.startCasting(media, mCastSession, ((c.l.a.d.a) files.get(which)).b);
        } else {
            // Any setting value other than 1 goes to in-app streaming in the else branch.
            if (this.presenter.host.presenter.settings.getSettings().getExternalPlayer() == 1) {

                final Dialog dialog = new Dialog(this.presenter.host.presenter.context);
                Window window = dialog.getWindow();
                // The layout id and window settings pass through AppHelpers first. The params
                // returned are then changed and applied to the window after show.
                WindowManager.LayoutParams params = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                AppHelpers.copyDialogAttributes(dialog, params);

                // The sheet sits at the bottom and fills the full width and height of the window.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                // The option views are looked up only after the layout id was passed to
                // configureDialogWindow above.
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout exoPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout localCast = dialog.findViewById(R.id.webCast);

                // Each option receives `which`, so it acts on the entry that was picked.
                localCast.setOnClickListener(new WebCastClickListener(this.presenter, files, which, media));

                // The VLC, MX and in-app options receive the dialog so each can close it; the web
                // cast option is not given it.
                vlc.setOnClickListener(new QualityVlcClickListener(this.presenter, files, which, media, dialog));
                mxPlayer.setOnClickListener(new MxPlayerMediaClickListener(this.presenter, files, which, media, dialog));
                exoPlayer.setOnClickListener(new QualityPickListener(this.presenter, media, files, which, position, dialog));

                dialog.show();
                window.setAttributes(params);
                View v = dialog.findViewById(R.id.bt_close);
                // The close button only closes this dialog and starts no playback.
                v.setOnClickListener(new StreamDialogCloseListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Streams fields b and a of the picked entry together with the passed-through position.
                this.presenter.host.startStream(this.media,
                        ((c.l.a.d.a) this.files.get(which)).b,
                        ((c.l.a.d.a) this.files.get(which)).a, this.position);
            }

        }

    }

    public PlayerChoiceClickListener(MediaItemHost presenter, Media media, ArrayList files, int position) {
        this.presenter = presenter;
        this.media = media;
        this.files = files;
        this.position = position;
    }
}
