// Stand-in for the Google Cast framework's media client (play-services-cast-framework's
// RemoteMediaClient), whose constructor takes the library's internal media channel of a session
// that needs Google Play services and a Cast receiver, both missing on these machines. It takes
// the library's place with the members the app calls and acts as the receiver would: it keeps the
// queue it is sent (the item ids handed out from 1, the item playing) and answers each request
// with a media status (the library's MediaStatus, read from the receiver's status message) on the
// main looper.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The media client of a Cast session: the requests the app sends to the receiver's queue.
 */
public class RemoteMediaClient {

    /** Told when the receiver's media status or queue changes. */
    public static class Callback {
        public void onStatusUpdated() {
        }

        public void onQueueStatusUpdated() {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The receiver's queue, each item with its receiver item id. */
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int nextItemId = 1;

    public RemoteMediaClient() {
    }

    /** Replaces the queue with the request's media alone and plays it. */
    public void load(MediaLoadRequestData request) {
        queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(request.getMediaInfo()).build()}, 0, 0, null);
    }

    /** Replaces the queue with the items and plays the one at startIndex. */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        if (items == null || items.length == 0 || startIndex < 0 || startIndex >= items.length) {
            throw new IllegalArgumentException("Invalid queue or start index");
        }
        queue.clear();
        insert(Arrays.asList(items), queue.size());
        currentItemId = queue.get(startIndex).getItemId();
        answer();
    }

    /** Inserts the items before the item with insertBeforeItemId (at the end for INVALID_ITEM_ID). */
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        if (items == null || items.length == 0) {
            throw new IllegalArgumentException("items must not be null or empty.");
        }
        insert(Arrays.asList(items), indexOf(insertBeforeItemId));
        answer();
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, customData);
    }

    /** Inserts the item before the item with insertBeforeItemId and plays it. */
    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        int position = indexOf(insertBeforeItemId);
        insert(Arrays.asList(item), position);
        currentItemId = queue.get(position).getItemId();
        answer();
    }

    /** The receiver's last status, or null before anything was loaded. */
    public MediaStatus getMediaStatus() {
        if (queue.isEmpty()) {
            return null;
        }
        try {
            JSONArray items = new JSONArray();
            for (MediaQueueItem item : queue) {
                items.put(item.toJson());
            }
            JSONObject status = new JSONObject();
            status.put("mediaSessionId", 1);
            status.put("playerState", "PLAYING");
            status.put("currentItemId", currentItemId);
            status.put("items", items);
            return new MediaStatus(status);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void registerCallback(Callback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return queue.size();
    }

    /** Puts copies of the items at the position, each with a new receiver item id. */
    private void insert(List<MediaQueueItem> items, int position) {
        List<MediaQueueItem> received = new ArrayList<>();
        for (MediaQueueItem item : items) {
            try {
                JSONObject json = item.toJson();
                json.put("itemId", nextItemId++);
                received.add(new MediaQueueItem(json));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        queue.addAll(position, received);
    }

    /** The receiver's answer: the new status, on the main looper. */
    private void answer() {
        mainHandler.post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onStatusUpdated();
                callback.onQueueStatusUpdated();
            }
        });
    }
}
