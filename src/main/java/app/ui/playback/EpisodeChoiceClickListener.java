/*
 * Routes a tapped stream in a list dialog to one way of playing it, checked in a fixed order: the
 * open-link flag, the extract flag, the resolve flag, and then casting, the player chooser or
 * direct play. Only the first flag equal to 1 counts, so a stream with both the open-link and
 * extract flags set is only opened as a link.
 */
package app.ui.playback;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.data.local.entity.Media;

import java.util.Objects;


public final class EpisodeChoiceClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaAdapter.ViewHolder owner = this.owner;
        Objects.requireNonNull(owner);

        // which indexes the media's stream list; an out-of-range value throws.
        if (this.media.getStreams().get(which).getOpenLinkFlag() == 1) {
            String link = this.media.getStreams().get(which).getLink();
            owner.openLink(link);
        } else if (this.media.getStreams().get(which).getExtractFlag() == 1) {
            owner.extractAndPlay(this.media, which);
        } else if (this.media.getStreams().get(which).getResolveFlag() == 1) {
            owner.resolveAndPlay(this.media, which);
        } else {
            // Current cast session, if any
            CastSession castSession = CastContext.getSharedInstance(owner.this$0.context).getSessionManager().getCurrentCastSession();
            // The session must exist and be connected; otherwise the chooser setting decides
            // between showPlayerChooser (value 1) and playStream.
            if (castSession != null && castSession.isConnected()) {
                owner.castStream(this.media, this.media.getStreams().get(which).getLink());
            } else if (owner.this$0.settingsManager.getSettings().getPlayerChooser() == 1) {
                owner.showPlayerChooser(this.media, which);
            } else {
                owner.playStream(this.media, which);
            }
        }

    }

    public EpisodeChoiceClickListener(MediaAdapter.ViewHolder owner, Media media) {
        super();
        this.owner = owner;
        this.media = media;

    }

    public final MediaAdapter.ViewHolder owner;
    public final Media media;
}
