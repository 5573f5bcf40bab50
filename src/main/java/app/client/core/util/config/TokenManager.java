package app.client.core.util.config;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the signed-in user's access token in the app's preferences (tokenManager of DataRepository
 * and of the detail view models).
 */
@Singleton
public class TokenManager {
    public static final String KEY = "access_token";

    private final SharedPreferences prefs;

    @Inject
    public TokenManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored token; its accessToken is null when none is stored. */
    public Token getToken() {
        return new Token(prefs.getString(KEY, null));
    }
}
