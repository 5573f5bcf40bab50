package app.base.core.ui.config;

import app.data.model.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's subscription settings (premium, subscribed, expiry date, daily status), which the
 * home, settings and player screens read; they are the signed-in user's, as {@link AuthManager}
 * keeps it, and an empty user's (all 0, no dates) when nobody is signed in.
 */
@Singleton
public class AppSettings {

    public final AuthManager authManager;

    @Inject
    public AppSettings(AuthManager authManager) {
        this.authManager = authManager;
    }

    /** The settings screen's name for {@link #getSettings()} (getStatus(), getDate()). */
    public User get() {
        return authManager.getUser();
    }

    /** getPremium(), getSubscribed(), getExpiryDate() of the signed-in user. */
    public User getSettings() {
        return authManager.getUser();
    }

    /** The signed-in user under the name that the channel's play click uses. */
    public User current() {
        return get();
    }
}
