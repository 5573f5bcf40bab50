/*
 * Long-click handler for a media row that shows a short toast with the media's title, using the
 * owner's outer context.
 */
package app.player.listeners;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener {
    public final MediaListPresenter.MediaListHost owner;

    public final Media media;

    @Override
    public final boolean onLongClick(View view) {
        MediaListPresenter.MediaListHost owner = this.owner;
        Media media = this.media;
        // Appending to an empty StringBuilder turns a null title into the text "null" rather than
        // failing.
        Toast.makeText(owner.outer.context, (new StringBuilder("")).append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so other handling of the event can
        // still run.
        return false;
    }

    public MediaLongClickListener2(MediaListPresenter.MediaListHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
