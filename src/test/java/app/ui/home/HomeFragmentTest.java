/*
 * Opens the main screen against a backend started by TestApp, as a guest or a given user, and
 * checks how home's rows fill and what their clicks start. It also checks how configuration, the
 * status check, a subscriber's expiry date and the network state change what home shows. openHome
 * starts the backend at most once per test but builds a new BaseActivity on each call, so one test
 * can reopen home for several users. startHome also waits for the content to show and the live and
 * menu rows to fill. click lays out a row and returns the activity its item started.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.base.core.ui.config.AppConfig;
import app.data.model.user.User;
import app.player.listeners.LatestSeriesAdapter;
import app.ui.search.GenresFragment;

import backend.BackendServer;

import com.google.gson.Gson;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.download.DownloadList;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab of the main screen, against the backend stand-in and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by openHome or, when settings must be stored first, by the test itself; stopBackend
     * needs it set.
     */
    private BackendServer backend;
    private BaseActivity main;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the main screen with its home tab for the user (null: a guest). */
    private HomeFragment openHome(User user) throws Exception {
        // The field is not cleared by stop(). The status test therefore reopens home against the
        // stopped server, which makes the status service unreachable.
        if (backend == null) {
            backend = TestApp.startBackend();
        }
        TestApp.signIn(user);
        // Each call builds a new activity and replaces main, so started intents are read from the
        // newest screen.
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The home screen once the configuration has come and the first rows are filled. */
    private HomeFragment startHome(User user) throws Exception {
        HomeFragment home = openHome(user);
        TestApp.idleUntil(() -> home.binding.contentScroll.getVisibility() == View.VISIBLE
                && count(home.binding.liveRecycler) > 0 && count(home.binding.menuRecycler) > 0);
        return home;
    }

    private static int count(RecyclerView row) {
        // Zero when no adapter is set, so waits can poll a row before home attaches its adapter.
        return row.getAdapter() == null ? 0 : row.getAdapter().getItemCount();
    }

    private Intent click(RecyclerView row, int position) {
        // A first layout lets the row scroll, and the scroll brings the position into view. The
        // second layout binds its view holder, since findViewHolderForAdapterPosition finds only
        // laid-out positions.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Null when the click started no activity, as with the genres row, which replaces the
        // fragment instead.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsAreFilledFromTheBackendAndTheContentShows() throws Exception {
        HomeFragment home = startHome(null);

        assertEquals(4, count(home.binding.liveRecycler));
        assertEquals("Harbour Lights", home.liveAdapter.items.get(0).getTitle());
        TestApp.idleUntil(() -> count(home.binding.sectionRecycler) > 0 && count(home.binding.upcomingRecycler) > 0
                && count(home.binding.featuredItemsRecycler) > 0 && count(home.binding.rvPopular) > 0
                && count(home.binding.recentLayout) > 0 && count(home.binding.trendingItemsRecycler) > 0);
        assertEquals(View.GONE, home.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, home.binding.sliderRecycler.getVisibility());
        // For a guest, the subscriber-only popular row stays gone.
        assertEquals(View.GONE, home.binding.subscriberPopularLayout.getVisibility());

        // A card that showed a premium serie and is reused for a free one hides the badge.
        TestApp.idleUntil(() -> count(home.binding.latestSeriesRecycler) > 1);
        TestApp.assertBadgeFollowsTheTitle(home.trendingAdapter, home.binding.latestSeriesRecycler, home.trendingAdapter.items,
                card -> ((LatestSeriesAdapter.LatestSeriesViewHolder) card).binding.premiumLayout);
    }

    @Test
    public void aRowOpensTheDetailsScreenOfTheTitlesKind() throws Exception {
        HomeFragment home = startHome(null);
        // The sample data gives five trending items; positions 0, 1 and 3 are a movie, a serie and
        // an anime.
        TestApp.idleUntil(() -> count(home.binding.trendingItemsRecycler) == 5);

        Intent movie = click(home.binding.trendingItemsRecycler, 0);
        assertEquals(MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("Fast Lane", ((Media) movie.getParcelableExtra("movie")).getTitle());
        assertEquals(SerieDetailsActivity.class.getName(), click(home.binding.trendingItemsRecycler, 1).getComponent().getClassName());
        assertEquals(AnimeDetailsActivity.class.getName(), click(home.binding.trendingItemsRecycler, 3).getComponent().getClassName());
    }

    @Test
    public void theLiveTvRowOpensAChannelAndTheGenresRowItsGenre() throws Exception {
        HomeFragment home = startHome(null);
        TestApp.idleUntil(() -> count(home.binding.featuredRecycler) == 2 && count(home.binding.pageRecycler) == 5);
        Intent channel = click(home.binding.featuredRecycler, 1);
        assertEquals(StreamingetailsActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("Sports One", ((Media) channel.getParcelableExtra("movie")).getTitle());

        // These rows are captured before leaving home, because the checks below run after home's
        // view is destroyed.
        RecyclerView[] heldRows = {home.binding.sliderRecycler, home.binding.headlineRecycler, home.binding.shortsRecycler,
                home.binding.menuRecycler, home.binding.newsRecycler};
        click(home.binding.pageRecycler, 2);
        TestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GenresFragment);
        for (RecyclerView row : heldRows) {
            assertNull(row.getAdapter()); // the home's view is gone, and its lists let go of the home's adapters
        }
        GenresFragment genres = (GenresFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestApp.idleUntil(() -> genres.adapter.getCurrentList() != null && genres.adapter.getCurrentList().size() == 2);
        assertEquals("Comedy", genres.viewModel.selectedGenre.getValue());
        assertEquals("The Wrong Wedding", genres.adapter.getCurrentList().get(0).getTitle());
    }

    @Test
    public void theCustomBannerShowsWhenTheConfigurationTurnsItOn() throws Exception {
        // Starts the backend before home opens so the stored configuration can be changed first;
        // openHome then reuses this server.
        backend = TestApp.startBackend();
        AppConfig settings = new AppConfig(TestApp.prefs(), new Gson());
        app.config.AppConfig config = settings.getConfig();
        config.setEnableCustomBanner(1);
        settings.save(config);
        assertEquals(View.VISIBLE, startHome(null).binding.bannerImage.getVisibility());
    }

    @Test
    public void theRefusedStatusCheckIsStoredAndNoTokenIsKept() throws Exception {
        startHome(null);
        TestApp.idleUntil(() -> TestApp.prefs().contains(HomeFragment.getStatusPrefKey()));
        // The value stored for the refusal is kept to compare with the unreachable case below.
        String refused = TestApp.prefs().getString(HomeFragment.getStatusPrefKey(), null);
        assertEquals("", TestApp.prefs().getString("brx", ""));

        // With the status service unreachable, the code stores the same value as for a refusal.
        TestApp.prefs().edit().remove(HomeFragment.getStatusPrefKey()).commit();
        backend.stop();
        openHome(null);
        TestApp.idleUntil(() -> TestApp.prefs().contains(HomeFragment.getStatusPrefKey()));
        assertEquals(refused, TestApp.prefs().getString(HomeFragment.getStatusPrefKey(), null));
        assertEquals("", TestApp.prefs().getString("brx", ""));
    }

    @Test
    public void aSubscribersExpiryDateDecidesWhatHomeShows() throws Exception {
        // Same yyyy-MM-dd form as expiry_date, so this subscriber's expiry falls on the current
        // day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        HomeFragment endsToday = startHome(subscriber(today));
        TestApp.idleUntil(() -> count(endsToday.binding.subscriberPopularRecycler) > 0);
        assertEquals(View.VISIBLE, endsToday.binding.subscriberPopularLayout.getVisibility());
        assertEquals(View.VISIBLE, endsToday.binding.noticeLayout.getVisibility());
        assertEquals(main.getString(R.string.label_subscription_ends_today), endsToday.binding.noticeText.getText().toString());

        // A far-future expiry still fills the subscriber row but shows no notice.
        HomeFragment later = startHome(subscriber("2999-01-01"));
        TestApp.idleUntil(() -> count(later.binding.subscriberPopularRecycler) > 0);
        assertNotEquals(View.VISIBLE, later.binding.noticeLayout.getVisibility());

        HomeFragment past = startHome(subscriber("2000-01-01"));
        // An expired date leaves popularMedia without observers, so the subscriber row is never
        // filled and stays gone.
        assertFalse(past.subscriptionViewModel.popularMedia.hasObservers());
        assertEquals(View.GONE, past.binding.subscriberPopularLayout.getVisibility());
    }

    private static User subscriber(String expiryDate) {
        // Built through Gson so premium, subscribed and expiry_date are set from one JSON string;
        // expiryDate is inserted as is.
        return new Gson().fromJson("{\"id\": 1, \"name\": \"Demo User\", \"premium\": 1, \"subscribed\": 1, \"expiry_date\": \"" + expiryDate + "\"}", User.class);
    }

    @Test
    public void theDrawerHeaderOffersLoginToAGuestAndTheAccountToAUser() throws Exception {
        HomeFragment guest = startHome(null);
        assertEquals(View.VISIBLE, guest.drawerHeaderBinding.loginButton.getVisibility());
        assertEquals(View.VISIBLE, guest.drawerHeaderBinding.subscribeButton.getVisibility());
        assertEquals(View.GONE, guest.drawerHeaderBinding.accountButton.getVisibility());
        assertFalse(guest.binding.navView.getMenu().findItem(R.id.nav_logout).isVisible());

        // Reopening home on the same server with a signed-in user switches the drawer from login
        // to account.
        HomeFragment user = startHome(new User(1, "Demo User", "demo@example.com", 0));
        assertEquals(View.GONE, user.drawerHeaderBinding.loginButton.getVisibility());
        assertEquals(View.VISIBLE, user.drawerHeaderBinding.accountButton.getVisibility());
        assertTrue(user.binding.navView.getMenu().findItem(R.id.nav_logout).isVisible());
        assertNotNull(user.drawerHeaderBinding.profileName);
    }

    @Test
    public void anOfflineStartOpensTheDownloadsAndTheTabCanBeLeft() throws Exception {
        // With no active network info, the app sees no connection when home opens.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openHome(null);
        // The offline start launches DownloadList at once.
        assertEquals(DownloadList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.binding.navigation.setSelectedItemId(R.id.navigation_search);
        // Runs the main looper so the fragment change from the bottom navigation is applied before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof app.ui.search.SearchFragment);
    }
}
