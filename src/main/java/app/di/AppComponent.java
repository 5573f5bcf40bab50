package app.di;

import android.app.Application;

import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;
import app.cache.factory.ShowRepository;
import app.cache.remote.ApiClient;

import com.app.core.data.repository.MediaRepository;
import com.prinedor.android.EasyPlexApp;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The app's Dagger component, built once by EasyPlexApp. The data layer's repositories (and the
 * paged lists' ApiClient) can be had from it.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, ActivityModule.class, AppModule.class, DataModule.class, ViewModelModule.class})
public interface AppComponent {

    void inject(EasyPlexApp app);

    DataRepository dataRepository();

    AppRepository appRepository();

    ShowRepository showRepository();

    MediaRepository mediaRepository();

    ApiClient apiClient();

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
