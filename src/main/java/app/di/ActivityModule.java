/*
 * For each class listed here (activities, fragments and the notifications class) a dagger-android
 * subcomponent is declared that can inject it. Dagger generates these subcomponents from the
 * abstract methods, so none of the methods has a body. AppComponent includes this module, and
 * AndroidInjectionModule gathers the generated injector factories into maps keyed by class.
 * AndroidInjection.inject looks up those maps at runtime. None of the entries names its own
 * modules, so each injected class gets only the bindings that AppComponent's modules provide.
 */
package app.di;

import com.prinedor.android.ui.animes.AnimeDetailsActivity;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.login.LoginActivity;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.payment.Payment;
import com.prinedor.android.ui.payment.PaymentDetails;
import com.prinedor.android.ui.payment.PaymentStripe;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.profile.EditProfileActivity;
import com.prinedor.android.ui.notifications.NotificationManager;
import com.prinedor.android.ui.seriedetails.EpisodeDetailsActivity;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;
import com.prinedor.android.ui.settings.SettingsActivity;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;
import com.prinedor.android.ui.splash.SplashActivity;

import com.prinedor.android.ui.download.DownloadsFragment;
import com.prinedor.android.ui.trailer.TrailerPreviewActivity;
import com.prinedor.android.ui.upcoming.UpcomingTitlesActivity;
import app.ui.search.BrowseFragment;
import app.ui.search.GenresFragment;
import app.ui.search.SearchFragment;
import player.ads.MyListFragment;
import app.ui.home.HomeFragment;
import app.ui.streaming.StreamingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the activities (AndroidInjection.inject in their onCreate) and of the fragments
 * marked Injectable (BaseActivity injects them before they attach), and of the push service.
 */
@Module
public abstract class ActivityModule {

    /**
     * If a class has no entry here, injecting it fails at runtime because no injector factory is
     * bound for that class.
     */
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    /**
     * The injector is looked up by the exact runtime class, so this entry does not cover
     * subclasses of BaseActivity. Each concrete activity needs its own method.
     */
    @ContributesAndroidInjector
    abstract BaseActivity contributeBaseActivity();

    @ContributesAndroidInjector
    abstract StreamingetailsActivity contributeStreamingetailsActivity();

    @ContributesAndroidInjector
    abstract MovieDetailsActivity contributeMovieDetailsActivity();

    /**
     * The player activity that MediaItem is sent to is injected like every other activity here.
     */
    @ContributesAndroidInjector
    abstract EasyPlexMainPlayer contributeEasyPlexMainPlayer();

    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector
    abstract EditProfileActivity contributeEditProfileActivity();

    @ContributesAndroidInjector
    abstract UpcomingTitlesActivity contributeUpcomingTitlesActivity();

    @ContributesAndroidInjector
    abstract TrailerPreviewActivity contributeTrailerPreviewActivity();

    /**
     * Fragment entries are looked up the same way, by their exact class.
     */
    @ContributesAndroidInjector
    abstract SearchFragment contributeSearchFragment();

    @ContributesAndroidInjector
    abstract BrowseFragment contributeBrowseFragment();

    @ContributesAndroidInjector
    abstract GenresFragment contributeGenresFragment();

    @ContributesAndroidInjector
    abstract MyListFragment contributeMyListFragment();

    @ContributesAndroidInjector
    abstract DownloadsFragment contributeDownloadsFragment();

    /**
     * The series, anime and episode detail activities each need a separate entry, even when their
     * screens look alike.
     */
    @ContributesAndroidInjector
    abstract SerieDetailsActivity contributeSerieDetailsActivity();

    @ContributesAndroidInjector
    abstract AnimeDetailsActivity contributeAnimeDetailsActivity();

    @ContributesAndroidInjector
    abstract EpisodeDetailsActivity contributeEpisodeDetailsActivity();

    @ContributesAndroidInjector
    abstract Payment contributePayment();

    @ContributesAndroidInjector
    abstract PaymentStripe contributePaymentStripe();

    @ContributesAndroidInjector
    abstract PaymentDetails contributePaymentDetails();

    /**
     * HomeFragment relies on being injected before its view is created, so this entry must stay.
     */
    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract StreamingFragment contributeStreamingFragment();

    /**
     * This NotificationManager is the app's own class from the notifications package, not the
     * Android platform's.
     */
    @ContributesAndroidInjector
    abstract NotificationManager contributeNotificationManager();

    @ContributesAndroidInjector
    abstract SettingsActivity contributeSettingsActivity();
}
