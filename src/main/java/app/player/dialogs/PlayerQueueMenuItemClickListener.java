package app.player.dialogs;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * The queue popup's actions for a movie's video picked while casting: the same actions as for an
 * episode's source (QueueMenuItemClickListener), with the pick's row and history entry.
 */
public final class PlayerQueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final QueueMenuItemClickListener queueActions;

    public PlayerQueueMenuItemClickListener(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.queueActions = new QueueMenuItemClickListener(holder, mediaInfo, remoteMediaClient);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return queueActions.onMenuItemClick(item);
    }
}
