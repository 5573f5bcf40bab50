package app.base.core.ui.settings;

import androidx.lifecycle.Observer;

import com.prinedor.android.ui.settings.SettingsActivity;

import app.base.core.ui.config.AuthManager;
import app.client.core.util.config.Token;
import app.data.model.user.User;

/**
 * The account has loaded for the settings screen: the user, as the backend now has it, replaces
 * the stored one under the same token, so the premium, subscription and status values that the
 * screens check are current.
 */
public final class LoadingObserver implements Observer {

    public final SettingsActivity activity;

    public LoadingObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object o) {
        User user = (User) o;
        AuthManager authManager = activity.authManager;
        authManager.save(new Token(authManager.get().accessToken, user));
    }
}
