package app.di;

import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.splash.SplashActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the activities (AndroidInjection.inject in their onCreate).
 */
@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector
    abstract BaseActivity contributeBaseActivity();
}
