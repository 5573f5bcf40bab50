package app.di;

import android.app.Application;

import com.prinedor.android.EasyPlexApp;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The app's Dagger component, built once by EasyPlexApp.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, ActivityModule.class, AppModule.class, ViewModelModule.class})
public interface AppComponent {

    void inject(EasyPlexApp app);

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
