/*
 * Logs the user out by wiping the auth data, downloads, app config, history, cached files and My
 * List, then restarts at the splash screen and closes settings.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;
import com.prinedor.android.ui.splash.SplashActivity;

public final class LogoutClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public LogoutClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        activity.authManager.clear();
        activity.downloadStore.clear();
        activity.appConfig.clear();
        activity.localStore.clearHistory();
        SettingsActivity.clearAppCache(activity);
        activity.localStore.clearMyList();
        // The splash screen is started only after every store has been cleared, and finish()
        // removes settings from the back stack.
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
