package app.client.core.util.config;

import app.data.model.user.User;

/**
 * The sign-in: the signed-in user's token, as {@link TokenManager#getToken()} returns it
 * (tokenManager.getToken().accessToken), and its user, as AuthManager.get() returns it
 * (authManager.get().getUser()). Both are null when nobody is signed in.
 */
public class Token {

    /** Null when nobody is signed in. */
    public final String accessToken;

    /** Null when nobody is signed in. */
    public final User user;

    public Token(String accessToken) {
        this(accessToken, null);
    }

    public Token(String accessToken, User user) {
        this.accessToken = accessToken;
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
