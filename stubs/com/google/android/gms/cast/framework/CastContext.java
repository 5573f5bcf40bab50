// Stand-in for the Google Cast framework's entry point (play-services-cast-framework's CastContext),
// which needs Google Play services and a Cast receiver on the network, both missing on these
// machines (the library's getSharedInstance throws "Failed to initialize CastContext" here). It
// takes the library's place with the members the app calls; the rest of the library is the real one,
// but for CastSession and RemoteMediaClient, stand-ins beside it.
package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * The shared Cast context. Its session manager has no current Cast session, as when no receiver
 * has been connected, so every play path plays on the device, until a test connects one
 * (connectSession); nothing in the app does.
 */
public class CastContext {
    private static CastContext instance;

    private final SessionManager sessionManager;
    private CastSession currentSession;

    private CastContext(Context context) {
        sessionManager = new SessionManager(null, context) {
            @Override
            public Session getCurrentSession() {
                return null;
            }

            @Override
            public CastSession getCurrentCastSession() {
                return currentSession;
            }
        };
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext(context.getApplicationContext());
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** Connects a receiver: the current Cast session from now on, a new one with an empty queue. */
    public static CastSession connectSession(Context context) {
        CastContext castContext = getSharedInstance(context);
        disconnectSession(context);
        castContext.currentSession = new CastSession();
        return castContext.currentSession;
    }

    /** Ends the current Cast session, if there is one. */
    public static void disconnectSession(Context context) {
        CastContext castContext = getSharedInstance(context);
        if (castContext.currentSession != null) {
            castContext.currentSession.end();
            castContext.currentSession = null;
        }
    }
}
