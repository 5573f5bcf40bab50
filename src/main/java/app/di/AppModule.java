package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.base.core.ui.config.AdsSettings;
import app.base.core.ui.config.AppConfig;
import app.cache.remote.ApiService;

import com.google.gson.Gson;
import com.prinedor.android.R;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app-wide objects: preferences, settings holders, the backend's Retrofit and its ApiService
 * (the other services: DataModule).
 */
@Module
public class AppModule {
    /** The app's preferences file; BasePlayerActivity reads the same file. */
    public static final String PREFS = "Preferences";
    /** Preference that overrides the api_base_url resource (e.g. a test's own server). */
    public static final String BASE_URL_KEY = "api_base_url";

    /** The backend's base URL: the api_base_url resource, unless the preference overrides it. */
    public static String baseUrl(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(BASE_URL_KEY, context.getString(R.string.api_base_url));
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The editor through which HomeFragment stores the status check's result in the same file. */
    @Provides
    SharedPreferences.Editor provideSharedPreferencesEditor(SharedPreferences prefs) {
        return prefs.edit();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    AppConfig provideAppConfig(SharedPreferences prefs, Gson gson) {
        return new AppConfig(prefs, gson);
    }

    @Provides
    @Singleton
    AdsSettings provideAdsSettings(AppConfig appConfig) {
        return new AdsSettings(appConfig);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Application application, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(application))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
