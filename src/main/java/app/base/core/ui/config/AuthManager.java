package app.base.core.ui.config;

import android.content.SharedPreferences;

import app.client.core.util.config.Token;
import app.client.core.util.config.TokenManager;
import app.data.model.user.User;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the signed-in user (as JSON) and its access token in the app's preferences, the token
 * under the key that TokenManager reads.
 */
@Singleton
public class AuthManager {
    public static final String KEY = "auth_user";

    public final SharedPreferences prefs;
    public final Gson gson;

    @Inject
    public AuthManager(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }

    /** The sign-in: its token and user are null when nobody is signed in. */
    public Token get() {
        return new Token(prefs.getString(TokenManager.KEY, null), storedUser());
    }

    /** The signed-in user, or an empty one (id null, premium 0) when nobody is signed in. */
    public User getUser() {
        User user = storedUser();
        return user != null ? user : new User();
    }

    public void save(Token token) {
        prefs.edit()
                .putString(TokenManager.KEY, token.accessToken)
                .putString(KEY, token.user == null ? null : gson.toJson(token.user))
                .apply();
    }

    /** Signs out: forgets the user and the token. */
    public void clear() {
        prefs.edit().remove(KEY).remove(TokenManager.KEY).apply();
    }

    private User storedUser() {
        String json = prefs.getString(KEY, null);
        return json == null ? null : gson.fromJson(json, User.class);
    }
}
