/*
 * Popup-menu handler that puts one cast item into the remote playback queue, choosing how by the
 * queue manager's state and the tapped menu item. A detached queue with entries is rebuilt with
 * the new item and reloaded. An empty queue is loaded with just the new item. A live queue gets it
 * played now, placed after the current item, or added at the end. Play-now then opens
 * ExpandedControlsActivity, and the play-next and add-to-queue cases show a toast.
 */
package app.player.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.QueueUtils;
import app.player.cast.queue.PlaybackQueueManager;
import app.util.AppHelpers;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.cast.ExpandedControlsActivity;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SeriesPresenter.SeriesPresenterHost owner;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient client;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SeriesPresenter.SeriesPresenterHost owner = this.owner;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient client = this.client;
        PlaybackQueueManager queueManager = PlaybackQueueManager.getInstance(owner.outer.context);
        boolean done = true;
        MediaQueueItem queueItem = AppHelpers.buildQueueItem(mediaInfo, true, 2.0D);
        MediaQueueItem[] items = {queueItem};
        String message = null;
        // The detached branch accepts only play-now and add-to-queue; any other menu id returns
        // false before anything is sent to the client.
        if (queueManager.detached && queueManager.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            // The start index passed is the count before the rebuild; for example, it is 3 when
            // the manager holds 3 entries, with playback position 0.
            client.queueLoad(QueueUtils.rebuildQueueAndAppend(queueManager.items, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            // An empty queue loads the single item at index 0 whatever menu item was tapped, and
            // no message is set.
            client.queueLoad(items, 0, 0, null);
        } else {
            int currentId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, currentId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // When the current item is last, queueAppendItem gets the new item; otherwise
                // queueInsertItems gets the item id of the item that follows the current one.
                int currentIndex = queueManager.indexOfItem(currentId);
                if (currentIndex == queueManager.getCount() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(items, queueManager.getItem(currentIndex + 1).getItemId(), null);
                }
                message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Unknown ids return false in the live case too, so no activity or toast follows.
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                client.queueAppendItem(queueItem, null);
                message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
            }
        }

        // This runs for play-now in every branch, including the empty-queue load.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
            owner.outer.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
        }
        // done is never changed, so reaching here always reports the click as handled.
        return done;
    }

    public QueueMenuItemListener(SeriesPresenter.SeriesPresenterHost owner, MediaInfo mediaInfo, RemoteMediaClient client) {

        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }
}
