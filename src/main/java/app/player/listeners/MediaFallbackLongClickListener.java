package app.player.listeners;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.data.local.entity.Media;

/**
 * A long press on a MediaGridAdapter poster whose title is null shows the name the grid shows
 * instead, as a short toast (MediaLongClickListener shows the title).
 */
public final class MediaFallbackLongClickListener implements View.OnLongClickListener {
    public final MediaGridAdapter.MediaGridViewHolder owner;
    public final Media media;

    public MediaFallbackLongClickListener(MediaGridAdapter.MediaGridViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(owner.outer.context, media.getName(), Toast.LENGTH_SHORT).show();
        // Like the other long-press listeners, the press stays unconsumed.
        return false;
    }
}
