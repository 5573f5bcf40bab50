package app.ui.playback;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.data.local.entity.Media;

import java.util.Objects;

import app.data.model.stream.MediaStream;

/**
 * Handles a pick from the stream list. The position selects the stream in media.getStreams().
 */
public final class EpisodeChoiceClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int it) {
        MediaAdapter.ViewHolder owner = this.owner;
        Objects.requireNonNull(owner);

        // Flags are tested in order: open-link, extract, resolve. The first equal to 1 wins, so a
        // stream with several flags is only opened as a link.
        if (((MediaStream) this.media.getStreams().get(it)).getOpenLinkFlag() == 1) {
            String link = ((MediaStream) this.media.getStreams().get(it)).getLink();
            owner.openLink(link);
        } else if (((MediaStream) this.media.getStreams().get(it)).getExtractFlag() == 1) {
            owner.extractAndPlay(this.media, it);
        } else if (((MediaStream) this.media.getStreams().get(it)).getResolveFlag() == 1) {
            owner.resolveAndPlay(this.media, it);
        } else {
            // Current cast session, if any
            CastSession castSession = CastContext.getSharedInstance(owner.adapter.context).getSessionManager().getCurrentCastSession();
            // An active cast session takes precedence over the player-chooser setting. Only the
            // stream link is sent.
            if (castSession != null && castSession.isConnected()) {
                owner.castStream(this.media, ((MediaStream) this.media.getStreams().get(it)).getLink());
            } else if (owner.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                owner.showPlayerChooser(this.media, it);
            } else {
                owner.playStream(this.media, it);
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
