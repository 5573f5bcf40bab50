package app.cast;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Helpers for the Cast receiver's queue.
 */
public final class QueueUtils {

    private QueueUtils() {
    }

    /**
     * The items of a detached queue followed by a new item, ready to be loaded as a new queue: the
     * old items lose their receiver item ids, which the receiver hands out again on load.
     */
    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> items, MediaQueueItem currentItem) {
        if (items == null || items.isEmpty()) {
            return new MediaQueueItem[]{currentItem};
        }
        MediaQueueItem[] rebuiltQueue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            rebuiltQueue[i] = rebuildQueueItem(items.get(i));
        }
        rebuiltQueue[items.size()] = currentItem;
        return rebuiltQueue;
    }

    /** A copy of a queue item without its receiver item id. */
    public static MediaQueueItem rebuildQueueItem(MediaQueueItem item) {
        return new MediaQueueItem.Builder(item).clearItemId().build();
    }
}
