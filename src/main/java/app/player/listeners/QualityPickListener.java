/*
 * Handles a tap on one entry of a media item's quality dialog. It reads the chosen entry from the
 * qualities list, passes its b and a fields with the media and position to the host's
 * playSelectedQuality, then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

public final class QualityPickListener implements View.OnClickListener {
    public final MediaAdapter.MediaPresenterHost.MediaItemHost owner;
    public final Media media;
    public final ArrayList qualities;
    public final int index;
    public final int position;
    public final Dialog dialog;

    public QualityPickListener(MediaAdapter.MediaPresenterHost.MediaItemHost owner, Media media, ArrayList qualities, int index, int position, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The raw list is cast once per field read, and index must lie inside the list, or get
        // throws IndexOutOfBoundsException before anything plays.
        MediaAdapter.MediaPresenterHost.playSelectedQuality(owner.outer, media,
                ((c.l.a.d.a) qualities.get(index)).b, ((c.l.a.d.a) qualities.get(index)).a, position);
        dialog.hide();
    }
}
