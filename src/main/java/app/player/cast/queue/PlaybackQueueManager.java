package app.player.cast.queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

import app.util.AppHelpers;
import timber.log.Timber;

/**
 * The queue of the Cast receiver as the app last saw it (one for the app, getInstance): its items,
 * the item playing, and whether the queue is detached — kept from a session that ended, so that a
 * new title is loaded together with it rather than inserted into a receiver queue that is gone.
 * It follows the media client of the current Cast session.
 */
public class PlaybackQueueManager {

    private static PlaybackQueueManager instance;

    /** The queue's items, in order. */
    public final List<MediaQueueItem> queueItems = new ArrayList<>();
    /** The same items (the name the series popup reads). */
    public final List<MediaQueueItem> items = queueItems;
    /** The item playing on the receiver, or null. */
    public MediaQueueItem currentItem;
    /** Whether the items are kept from an ended session instead of mirroring a receiver. */
    public boolean detached = true;
    /** detached, under the name the episode popup reads. */
    public boolean replaceQueue = true;

    private RemoteMediaClient client;

    private final RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            sync();
        }

        @Override
        public void onQueueStatusUpdated() {
            sync();
        }
    };

    protected PlaybackQueueManager() {
    }

    /** The app's queue, following the media client of the current Cast session if there is one. */
    public static synchronized PlaybackQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlaybackQueueManager();
        }
        CastSession session;
        try {
            session = AppHelpers.getClientInstance(context);
        } catch (RuntimeException e) {
            Timber.w(e, "Cast is not available");
            session = null;
        }
        if (session != null && session.isConnected()) {
            instance.follow(session.getRemoteMediaClient());
        }
        return instance;
    }

    /** Mirrors the queue of a receiver's media client from now on. */
    public void follow(RemoteMediaClient remoteMediaClient) {
        if (remoteMediaClient == client) {
            return;
        }
        if (client != null) {
            client.unregisterCallback(callback);
        }
        client = remoteMediaClient;
        if (client != null) {
            client.registerCallback(callback);
            sync();
        }
    }

    /** Keeps the items of a session that ended as a detached queue. */
    public void detach() {
        if (client != null) {
            client.unregisterCallback(callback);
            client = null;
        }
        setDetached(true);
    }

    public int getCount() {
        return queueItems.size();
    }

    public MediaQueueItem getItem(int position) {
        return queueItems.get(position);
    }

    /** The position of the item with a receiver item id, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** getPositionByItemId under the name the series and episode popups use. */
    public int indexOfItem(int itemId) {
        return getPositionByItemId(itemId);
    }

    private void setDetached(boolean value) {
        detached = value;
        replaceQueue = value;
    }

    private void sync() {
        MediaStatus status = client.getMediaStatus();
        if (status == null) {
            return;
        }
        queueItems.clear();
        List<MediaQueueItem> received = status.getQueueItems();
        if (received != null) {
            queueItems.addAll(received);
        }
        currentItem = status.getQueueItemById(status.getCurrentItemId());
        setDetached(false);
    }
}
