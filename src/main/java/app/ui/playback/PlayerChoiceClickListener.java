/*
 * Click handler for a player row: it plays the video at index of the media's first season's first
 * episode with the adapter's playbackOption, then hides the dialog.
 */
package app.ui.playback;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import java.util.Objects;

public final class PlayerChoiceClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        MediaAdapter.ViewHolder owner = this.owner;
        Objects.requireNonNull(owner);
        Media media = this.media;
        // Link of the chosen video of the first episode of the first season
        String link = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink();
        // playbackOption is read at click time.
        owner.playLink(media, link, this.owner.this$0.playbackOption);
        this.dialog.hide();
    }

    public PlayerChoiceClickListener(MediaAdapter.ViewHolder owner, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    public final MediaAdapter.ViewHolder owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;
}
