package player.ads;

import app.data.model.media.MediaItem;

/**
 * The screen that plays what the live-channel list picks (LiveTvAdapter.player): the player.
 */
public interface PlayerHost {

    /** An ad is about to show: playback waits until the next item starts. */
    void setAdPending(boolean pending);

    /** Plays the item in place of the current one. */
    void playMediaItem(MediaItem item);
}
