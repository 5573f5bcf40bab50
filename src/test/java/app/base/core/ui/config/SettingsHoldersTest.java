package app.base.core.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.client.core.util.config.Token;
import app.client.core.util.config.TokenManager;
import app.data.model.user.User;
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
        backend = BackendServer.start(0, BackendServer.readData(Paths.get("stubs/backend/sample-data.json")));
        Application app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(AppModule.PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(AppModule.BASE_URL_KEY, backend.baseUrl()).commit();
        component = DaggerAppComponent.factory().create(app);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void settingsConfigAndAdsAreTheStoredConfiguration() {
        AppConfig appConfig = new AppConfig(prefs, new Gson());
        assertNull(appConfig.getSettings().getApiKey());
        // As the splash screen does with the api/config answer.
        appConfig.save(component.dataRepository().apiService.getConfig().blockingFirst());

        assertEquals("sample-api-key", appConfig.getSettings().getApiKey());
        assertEquals("sample-api-key", component.dataRepository().settingsManager.getSettings().apiKey);
        assertEquals("720p", appConfig.getSettings().getDefaultYoutubeQuality());
        assertEquals(backend.baseUrl(), appConfig.getSettings().getWebsiteUrl());
        assertEquals("1.0", appConfig.getSettings().getVersion());
        assertEquals(1, appConfig.getConfig().getMenuSectionStatus());
        assertEquals(1, appConfig.getConfig().getSliderStatus());
        assertEquals(0, appConfig.getConfig().getBannerStatus());
        assertEquals("Prinedor", appConfig.get().getAppName());
        assertNull(new AdsSettings(appConfig).getAds().getAdTagUrl());

        appConfig.clear();
        assertNull(appConfig.get().getAppName());
    }

    @Test
    public void userSettingsAreTheSignedInUsers() {
        Gson gson = new Gson();
        AuthManager authManager = new AuthManager(prefs, gson);
        AppSettings appSettings = new AppSettings(authManager);
        assertNull(authManager.get().getUser());
        assertNull(authManager.getUser().getId());
        assertEquals(0, appSettings.getSettings().getPremium().intValue());
        assertEquals(0, appSettings.getSettings().getSubscribed().intValue());

        authManager.save(new Token("token-1", new User(1, "Demo User", "demo@localhost", 1)));
        assertEquals(1, authManager.get().getUser().getId().intValue());
        assertEquals(1, appSettings.getSettings().getPremium().intValue());
        assertEquals("token-1", new TokenManager(prefs).getToken().accessToken);

        authManager.clear();
        assertNull(authManager.get().getUser());
        assertNull(new TokenManager(prefs).getToken().accessToken);
    }
}
