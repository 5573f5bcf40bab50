package app.client.core.util.config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The settings manager that the data layer reads (DataRepository.settingsManager, DetailsProvider's
 * imageLoader value): the same stored configuration as app.base.core.ui.config.AppConfig, read as
 * {@link Settings}, which adds the values the code reads through getSettings() (api key, tokens,
 * player choices) to the backend's configuration fields.
 */
@Singleton
public class AppConfig extends app.base.core.ui.config.AppConfig {

    private String lastJson;
    private Settings lastSettings;

    @Inject
    public AppConfig(SharedPreferences prefs, Gson gson) {
        super(prefs, gson);
    }

    /**
     * The last configuration saved, or an empty one (all flags 0, all texts null) before the first.
     * Read again from the preferences on each call, so a newer configuration applies at once.
     */
    public synchronized Settings getSettings() {
        String json = prefs.getString(KEY, null);
        if (json == null) {
            return new Settings();
        }
        if (!json.equals(lastJson)) {
            lastSettings = gson.fromJson(json, Settings.class);
            lastJson = json;
        }
        return lastSettings;
    }
}
