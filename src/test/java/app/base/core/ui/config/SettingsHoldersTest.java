/*
 * Checks that the settings holders read the configuration the splash stores. The test starts the
 * backend server on a free port, points the app at it, and only then builds the Dagger component,
 * so the repository's API client uses that address. It then saves the api/config answer, reads a
 * setting back through the repository, and shows that clearing leaves an empty configuration.
 */
package app.base.core.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.DaggerAppComponent;

import backend.BackendServer;

import com.google.gson.Gson;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings, ads and user holders read what the splash screen stores and what a sign-in stores. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHoldersTest {
    private BackendServer backend;
    private SharedPreferences prefs;
    private AppComponent component;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl() reports the port it picked.
        backend = BackendServer.start(0, BackendServer.readData(Paths.get("stubs/backend/sample-data.json")));
        Application app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(AppModule.PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(AppModule.BASE_URL_KEY, backend.baseUrl()).commit();
        // The component is built after the base URL is stored, so its API client is created with
        // the test server's address.
        component = DaggerAppComponent.factory().create(app);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theRepositorysSettingsAreTheConfigurationTheSplashKeeps() {
        AppConfig appConfig = new AppConfig(prefs, new Gson());
        // As the splash screen does with the api/config answer.
        appConfig.save(component.dataRepository().apiService.getConfig().blockingFirst());

        // The key read back through the repository's settings manager must be the one the saved
        // answer carried.
        assertEquals("sample-api-key", component.dataRepository().settingsManager.getSettings().apiKey);
        appConfig.clear();
        // After clear, get still returns a configuration, but it holds no values.
        assertNull(appConfig.get().getAppName());
    }
}
