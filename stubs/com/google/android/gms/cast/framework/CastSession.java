// Stand-in for the Google Cast framework's session with a receiver (play-services-cast-framework's
// CastSession), whose constructor needs the Cast module of Google Play services, missing on these
// machines. It takes the library's place with the members the app calls; a session exists only
// when a test connects one (CastContext.connectSession), and its media client is the stand-in
// RemoteMediaClient, which records the queue it is sent.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * A session with a Cast receiver: connected from its start until it ends, with one media client.
 */
public class CastSession {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private boolean connected = true;

    CastSession() {
    }

    public boolean isConnected() {
        return connected;
    }

    /** The media client of the receiver, or null once the session has ended. */
    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    void end() {
        connected = false;
    }
}
