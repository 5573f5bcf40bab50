/*
 * A click handler in a quality dialog that starts a media source through the static
 * playMediaSource of MediaPresenterHost. It passes the item host's outer host, the media, two
 * fields of an entry in qualities and the stored index, then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

public final class QualityDialogClickListener implements View.OnClickListener {
    public final MediaPresenter.MediaPresenterHost.MediaItemHost holder;
    public final Media media;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MediaPresenter.MediaPresenterHost.MediaItemHost itemHost = this.holder;
        Media media = this.media;
        ArrayList qualities = this.qualities;
        int index = this.index;
        Dialog dialog = this.dialog;
        // playMediaSource is static, so the outer host is handed over explicitly from
        // itemHost.host; the casts need qualities to hold c.l.a.d.a entries.
        MediaPresenter.MediaPresenterHost.playMediaSource(itemHost.host, media, ((c.l.a.d.a) qualities.get(0)).b, ((c.l.a.d.a) qualities.get(0)).a, index);
        // hide leaves the dialog object reusable rather than dismissing it.
        dialog.hide();
    }

    public QualityDialogClickListener(MediaPresenter.MediaPresenterHost.MediaItemHost holder, Media media, ArrayList qualities, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }
}
