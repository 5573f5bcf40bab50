/*
 * Handles the popup menu choices for sending one MediaInfo to a Cast receiver's queue: play now,
 * play next or add to queue. It builds a single queue item, then picks a RemoteMediaClient call
 * from the state of the PlaybackQueueManager singleton. A queue marked for replacement is rebuilt
 * and loaded again, an empty queue is loaded with just the item, and otherwise the item is
 * inserted relative to the current item. Afterwards play now opens the expanded controls screen,
 * while play next and add to queue show a toast.
 */
package app.player.listeners;

import android.content.Context;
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

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AdPresenter.AdPresenterHost owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AdPresenter.AdPresenterHost host = this.owner;
        MediaInfo info = this.mediaInfo;
        RemoteMediaClient player = this.remoteClient;
        Context context = host.presenter.context;
        String message = null;
        PlaybackQueueManager queueManager = PlaybackQueueManager.getInstance(context);
        MediaQueueItem item = AppHelpers.buildQueueItem(info, true, 2.0D);
        MediaQueueItem[] items = new MediaQueueItem[]{item};
        // With replaceQueue set and a non-empty queue, only play now and add to queue are handled;
        // the queue is loaded again with the new item appended, and the start index is the old
        // count, so with three items queued playback starts at index 3.
        if (queueManager.replaceQueue && queueManager.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            player.queueLoad(QueueUtils.rebuildQueueAndAppend(queueManager.queueItems, item), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            player.queueLoad(items, 0, 0, null);
        } else {
            int currentId = queueManager.currentItem.getItemId();
            int currentIndex;
            if (menuItem.getItemId() == R.id.action_play_now) {
                // queueInsertAndPlayItem puts the item before the one with currentId and starts
                // playing it, so the previously current item follows it.
                player.queueInsertAndPlayItem(item, currentId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                currentIndex = queueManager.indexOfItem(currentId);
                // When the current item is last, there is no following item, so
                // getItem(currentIndex + 1) would be out of range. That case takes the single-item
                // call instead.
                if (currentIndex == queueManager.getCount() - 1) {
                    player.queueAppendItem(item, null);
                } else {
                    // Inserting before the item after the current one places the new item directly
                    // behind the current one; with the current item at index 1 of 4, it lands at
                    // index 2.
                    player.queueInsertItems(items, queueManager.getItem(currentIndex + 1).getItemId(), null);
                }

                message = host.presenter.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    // Any other menu id returns false, so the popup menu treats the click as not
                    // handled.
                    return false;
                }

                player.queueAppendItem(item, null);
                message = host.presenter.context.getString(R.string.queue_item_added_to_queue);
            }
        }

        // This runs for play now on every path, including the replace and empty-queue loads.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(host.presenter.context, ExpandedControlsActivity.class);
            host.presenter.context.startActivity(intent);
        }

        // message stays null for play now and on both load paths, so TextUtils.isEmpty skips the
        // toast there.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(host.presenter.context, message, Toast.LENGTH_SHORT).show();
        }


        return true;
    }

    public CastQueueMenuListener(AdPresenter.AdPresenterHost owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }
}
