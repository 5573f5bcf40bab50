package app.base.core.ui.config;

import android.content.SharedPreferences;

import app.config.Ads;

import com.google.gson.Gson;

/**
 * Settings manager: keeps the configuration that the backend sends (app.config.AppConfig) in
 * SharedPreferences as JSON, so every screen reads the last configuration received, also on a
 * later start before the backend has answered. get(), getSettings() and getConfig() are the same
 * configuration under the names the screens use; getAdsSettings() is its ad networks' part.
 */
public class AppConfig {
    public static final String KEY = "app_config";

    public final SharedPreferences prefs;
    public final Gson gson;

    private String lastJson;
    private app.config.AppConfig lastConfig;
    private Ads lastAds;

    public AppConfig(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }

    /**
     * The last configuration saved, or an empty one (all flags 0, all texts null) before the first.
     * Read again from the preferences on each call, so a newer configuration applies at once.
     */
    public synchronized app.config.AppConfig get() {
        String json = prefs.getString(KEY, null);
        if (json == null) {
            return new app.config.AppConfig();
        }
        if (!json.equals(lastJson) || lastConfig == null) {
            lastConfig = gson.fromJson(json, app.config.AppConfig.class);
            lastAds = null;
            lastJson = json;
        }
        return lastConfig;
    }

    /** The configuration (the data layer, players and settings screen read it under this name). */
    public app.config.AppConfig getSettings() {
        return get();
    }

    /** The configuration (the home screen and the player read it under this name). */
    public app.config.AppConfig getConfig() {
        return get();
    }

    /** The ad networks' ids of the stored configuration; all null before the first. */
    public synchronized Ads getAdsSettings() {
        String json = prefs.getString(KEY, null);
        if (json == null) {
            return new Ads();
        }
        if (!json.equals(lastJson) || lastAds == null) {
            get();
            lastAds = gson.fromJson(json, Ads.class);
        }
        return lastAds;
    }

    /** Keeps the configuration, and its user agent where the player reads it ("user_agent"). */
    public void save(app.config.AppConfig config) {
        prefs.edit().putString(KEY, gson.toJson(config)).putString("user_agent", config.getUserAgent()).apply();
    }

    /** Forgets the stored configuration (logout); the next start loads it again. */
    public void clear() {
        prefs.edit().remove(KEY).apply();
    }

    /** The configuration under the name that the push service and the payment screens use. */
    public app.config.AppConfig getAppConfig() {
        return get();
    }

    /** The configuration under the name that the channel's play click uses. */
    public app.config.AppConfig current() {
        return get();
    }

    /** The configuration under the name that the series rows' play paths use. */
    public app.config.AppConfig settings() {
        return get();
    }
}
