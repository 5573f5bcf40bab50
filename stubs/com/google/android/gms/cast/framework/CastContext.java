// Stand-in for the Google Cast framework's entry point (play-services-cast-framework's CastContext),
// which needs Google Play services and a Cast receiver on the network, both missing on these
// machines (the library's getSharedInstance throws "Failed to initialize CastContext" here). It
// takes the library's place with the members the app calls; the rest of the library is the real one.
package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * The shared Cast context. Its session manager has no current Cast session, as when no receiver
 * has been connected, so every play path plays on the device.
 */
public class CastContext {
    private static CastContext instance;

    private final SessionManager sessionManager;

    private CastContext(Context context) {
        sessionManager = new SessionManager(null, context) {
            @Override
            public Session getCurrentSession() {
                return null;
            }

            @Override
            public CastSession getCurrentCastSession() {
                return null;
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
}
