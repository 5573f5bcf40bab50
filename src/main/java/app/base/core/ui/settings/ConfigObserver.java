package app.base.core.ui.settings;

import androidx.lifecycle.Observer;

import com.prinedor.android.ui.settings.SettingsActivity;

import app.config.AppConfig;

/**
 * The configuration has loaded for the settings screen: it is kept in the settings manager, where
 * the about, GDPR and website rows read it when tapped.
 */
public final class ConfigObserver implements Observer {

    public final SettingsActivity activity;

    public ConfigObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object o) {
        AppConfig config = (AppConfig) o;
        activity.appConfig.save(config);
    }
}
