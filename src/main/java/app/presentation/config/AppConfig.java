package app.presentation.config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The settings manager under the name the view models and their factories use
 * (app.presentation.config): the same object as app.client.core.util.config.AppConfig.
 */
@Singleton
public class AppConfig extends app.client.core.util.config.AppConfig {

    @Inject
    public AppConfig(SharedPreferences prefs, Gson gson) {
        super(prefs, gson);
    }
}
