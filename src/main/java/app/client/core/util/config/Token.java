package app.client.core.util.config;

/**
 * The signed-in user's token, as {@link TokenManager#getToken()} returns it (tokenManager.getToken().accessToken).
 */
public class Token {

    /** Null when nobody is signed in. */
    public final String accessToken;

    public Token(String accessToken) {
        this.accessToken = accessToken;
    }
}
