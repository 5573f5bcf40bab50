package app.di;

import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.settings.SettingsActivity;
import com.prinedor.android.ui.splash.SplashActivity;

import app.ui.home.HomeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the activities (AndroidInjection.inject in their onCreate) and of the fragments
 * marked Injectable (BaseActivity injects them before they attach).
 */
@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector
    abstract BaseActivity contributeBaseActivity();

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract SettingsActivity contributeSettingsActivity();
}
