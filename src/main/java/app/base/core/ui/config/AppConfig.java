package app.base.core.ui.config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Settings manager: keeps the configuration that the backend sends (app.config.AppConfig) in
 * SharedPreferences as JSON, so every screen reads the last configuration received, also on a
 * later start before the backend has answered.
 */
public class AppConfig {
    public static final String KEY = "app_config";

    public final SharedPreferences prefs;
    public final Gson gson;

    public AppConfig(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }

    /**
     * The last configuration saved, or an empty one (all flags 0, all texts null) before the first.
     */
    public app.config.AppConfig get() {
        String json = prefs.getString(KEY, null);
        if (json == null) {
            return new app.config.AppConfig();
        }
        return gson.fromJson(json, app.config.AppConfig.class);
    }

    public void save(app.config.AppConfig config) {
        prefs.edit().putString(KEY, gson.toJson(config)).apply();
    }
}
