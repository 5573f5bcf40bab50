/*
 * Acts on the cast queue popup choices for one media item: play now, play next, or add to queue.
 * It reads the shared PlaybackQueueManager state, which includes detached, the count, the items
 * and the current item, to pick which RemoteMediaClient call to make. After a handled choice, play
 * now opens the expanded cast controls, and the next and add choices show a toast.
 */
package app.player.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.cast.ExpandedControlsActivity;

import app.cast.QueueUtils;
import app.player.cast.queue.PlaybackQueueManager;
import app.util.AppHelpers;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaListAdapter.ItemViewHolder.CastItemHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public QueueMenuItemClickListener(MediaListAdapter.ItemViewHolder.CastItemHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    /** The queue actions for a pick of a row (an episode's source), with the row's history entry. */
    public QueueMenuItemClickListener(MediaListAdapter.ItemViewHolder itemViewHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this(new MediaListAdapter.ItemViewHolder.CastItemHolder(itemViewHolder, itemViewHolder.history), mediaInfo, remoteMediaClient);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PlaybackQueueManager queue = PlaybackQueueManager.getInstance(holder.itemViewHolder.adapter.context);
        // The single queue item is built once and used both alone and inside a one-element array
        // for the calls that take arrays.
        MediaQueueItem mediaQueueItem = AppHelpers.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem mediaQueueItems[] = {mediaQueueItem};
        String message = null;

        // A detached queue that still holds items is loaded again from scratch with the new item
        // appended.
        if (queue.detached && queue.getCount() > 0) {
            if (item.getItemId() == R.id.action_play_now
                    || item.getItemId() == R.id.action_add_to_queue) {
                // The start index equals the old count, for example 3 when three items were
                // queued; play next is not handled on this path and returns false.
                remoteMediaClient.queueLoad(QueueUtils.rebuildQueueAndAppend(queue.queueItems, mediaQueueItem), queue.getCount(), 0,
                        null);
            } else {
                return false;
            }
        } else {
            // An empty queue is loaded with the single item at index 0, whatever menu item was
            // chosen, and no toast follows.
            if (queue.getCount() == 0) {
//                                      Otherwise just a single item, set a queue from it
                remoteMediaClient.queueLoad(mediaQueueItems, 0, 0,
                        null);
            } else {
                int itemId = item.getItemId();
                int currentId = queue.currentItem.getItemId();

                if (itemId == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentId, null);
                } else if (itemId == R.id.action_play_next) {
                    // Inserting before the next item's id places the new item right after the
                    // current one; for queue ids 10, 11, 12 with 10 current, it goes before 11.
                    // When the current item is last, there is no next id, so the item is appended.
                    int currentIndex = queue.getPositionByItemId(currentId);
                    if (currentIndex == queue.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        int nextId = queue.getItem(currentIndex + 1).getItemId();
                        remoteMediaClient.queueInsertItems(mediaQueueItems, nextId, null);
                    }
                    message = holder.itemViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                } else if (itemId == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    message = holder.itemViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        }

        // Every handled path reaches this, so play now opens the expanded controls after the
        // detached load, the empty-queue load, or the insert-and-play.
        if (item.getItemId() == R.id.action_play_now) {
            holder.itemViewHolder.adapter.context.startActivity(new Intent(holder.itemViewHolder.adapter.context,
                    ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(holder.itemViewHolder.adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
