package app.player.listeners;

import com.prinedor.android.data.local.entity.Media;

/**
 * The tap on a MediaGridAdapter poster whose title is null (the grid shows its name): it opens the
 * details screen the same way as MediaClickListener.
 */
public final class MediaFallbackClickListener extends MediaClickListener {

    public MediaFallbackClickListener(MediaGridAdapter.MediaGridViewHolder owner, Media media) {
        super(owner, media);
    }
}
