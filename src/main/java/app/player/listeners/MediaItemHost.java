/*
 * Answers the callback a(streams, multipleQualities) for one title's link. The flag alone picks
 * between a list dialog, whose listener gets the full stream list and the title's position, and a
 * single-stream path that only ever uses entry 0. The row holder host, set through the inherited
 * constructor, supplies the context, settings and play methods.
 */
package app.player.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

import app.util.AppHelpers;

/**
 * The link resolver's listener for the supported-host link of one title of a media row
 * (MediaPresenter): several qualities are offered in a list (PlayerChoiceClickListener); a single one
 * is cast when a Cast session is connected, else offered in the players' chooser when the external
 * player setting is on, else played at once.
 */
public class MediaItemHost extends MediaPresenter.MediaPresenterHost.MediaItemHost implements c.l.a.c_2.a {
    public final Media media;
    public final int position;

    public MediaItemHost(MediaPresenter.MediaPresenterHost host, Media media, int position) {
        super(host);
        this.media = media;
        this.position = position;
    }

    @Override
    public void a(ArrayList<c.l.a.d.a> streams, boolean multipleQualities) {
        if (multipleQualities) {
            // The names keep the order of streams, so a tapped index matches the entry at that
            // index in the list the listener receives.
            CharSequence[] names = new CharSequence[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                names[i] = streams.get(i).a;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(host.presenter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(host.presenter.context.getString(R.string.select_qualities));
            // Because the dialog is cancelable, back or an outside tap closes the list and nothing
            // plays.
            builder.setCancelable(true);
            builder.setItems(names, new PlayerChoiceClickListener(this, media, streams, position));
            builder.show();
            return;
        }
        // A connected Cast session wins over the external player setting, and a session that
        // exists but is not connected falls through.
        CastSession castSession = AppHelpers.getClientInstance(host.presenter.context);
        if (castSession != null && castSession.isConnected()) {
            host.startCasting(media, castSession, streams.get(0).b);
        } else if (host.presenter.settings.getSettings().getExternalPlayer() == 1) {
            Dialog dialog = host.chooser();
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new QualityDialogClickListener(this, media, streams, position, dialog));
            // The web-cast entry gets the whole list, while the VLC and MX Player entries get
            // index 0.
            dialog.findViewById(R.id.webCast).setOnClickListener(new WebCastQualityClickListener(this, streams, media));
            dialog.findViewById(R.id.vlc).setOnClickListener(new QualityVlcClickListener(this, streams, 0, media, dialog));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerMediaClickListener(this, streams, 0, media, dialog));
            MediaPresenter.MediaPresenterHost.showChooser(dialog);
        } else {
            // Entry 0 must exist, so an empty list with the flag false throws here.
            host.startStream(media, streams.get(0).b, streams.get(0).a, position);
        }
    }

    @Override
    public void onError() {
        // A failed resolve only shows a short toast, and no player or chooser opens.
        Toast.makeText(host.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
