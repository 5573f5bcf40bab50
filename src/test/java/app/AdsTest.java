/*
 * Robolectric tests of the ad places. Before each test the backend server starts with the sample
 * data and a non-premium user is signed in; after each test it stops. adsOn switches every ad flag
 * on and picks the networks, then each test builds a screen (home, movie or channel details, or
 * the player) and uses idleUntil to wait for the ad views or for what follows the ad. The last
 * test signs in a premium user and checks that no ad view fills and that the picked title opens at
 * once.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.ui.config.AppConfig;
import app.data.model.media.MediaItem;
import app.data.model.user.User;
import app.player.state.viewmodel.PlaybackViewModel;
import app.ui.binding.ActivityMainBinding;
import app.ui.home.HomeFragment;

import backend.BackendServer;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import player.ads.LiveTvAdapter;

/**
 * The ad places with the configuration's ads on: each is filled by its network's stand-in for a
 * user who is not premium and what follows the ad happens; a premium user sees none.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Gson gson = new Gson();
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Besides starting the server, startBackend saves its base URL and configuration; the
        // User's last argument 0 is the non-premium case that aPremiumUserSeesNoAd flips to 1.
        backend = TestApp.startBackend();
        TestApp.signIn(new User(1, "Demo User", "demo@localhost", 0));
    }

    @After
    public void stopBackend() {
        // Stopping here lets the next test start a new server on a new free port.
        backend.stop();
    }

    /**
     * Switches every ad place on, with the networks of the home rows' and live zapping
     * (default_network) and of the player (default_network_player), in the backend's answer and in
     * the configuration kept as the splash keeps it.
     */
    private void adsOn(String network, String playerNetwork) {
        // This is the backend's own JSON object, so the edits below change both what the server
        // answers and what is saved at the end.
        JsonObject config = backend.data.getAsJsonObject("config");
        // Each listed flag is set to 1, so every ad place is switched on.
        for (String flag : new String[] {"ad_unit_id_native_enable", "ad_face_audience_native", "startapp_interstitial",
                "unityads_interstitial", "unityads_banner", "ads_enabled", "ads_player", "enable_banner_bottom", "ad_banner",
                "ad_face_audience_banner", "appodeal_banner"}) {
            config.addProperty(flag, 1);
        }
        config.addProperty("ad_unit_id_native", "home-native");
        config.addProperty("ad_unit_id_facebook_native_audience", "home-native-fb");
        config.addProperty("ad_unit_id_banner", "banner");
        config.addProperty("ad_unit_id_facebook_banner_audience", "banner-fb");
        config.addProperty("ad_unit_id_appodeal_banner_audience", "appodeal-key");
        config.addProperty("ad_unit_id_interstitial", "interstitial");
        config.addProperty("ad_unit_id_facebook_interstitial_audience", "interstitial-fb");
        config.addProperty("ad_unit_id_appodeal_interstitial_audience", "appodeal-key");
        config.addProperty("startapp_id", "startapp-app");
        config.addProperty("unity_game_id", "unity-game");
        // The pre-roll tag points at the test server, so the player's ad loader fetches it
        // locally.
        config.addProperty("ad_tag_url", backend.baseUrl() + "ads/preroll.xml");
        config.addProperty("default_network", network);
        config.addProperty("default_network_player", playerNetwork);
        // The edited JSON is read as the app's configuration type and saved through the holder the
        // splash uses, so screens built afterwards read these values.
        new AppConfig(TestApp.prefs(), gson).save(gson.fromJson(config, app.config.AppConfig.class));
    }

    /**
     * The index-th entry of the named array in the sample data, read as a Media.
     */
    private Media title(String kind, int index) {
        return gson.fromJson(backend.data.getAsJsonArray(kind).get(index), Media.class);
    }

    private HomeFragment home() {
        // setup() runs the activity through create, start and resume, so the home fragment already
        // sits in fragment_container.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private MovieDetailsActivity movieDetails() {
        return Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("movie", title("movies", 0))).setup().get();
    }

    private StreamingetailsActivity channelDetails() {
        return Robolectric.buildActivity(StreamingetailsActivity.class, new Intent().putExtra("movie", title("live", 0))).setup().get();
    }

    /** The player with a serie's first episode, as the serie screen starts it. */
    private EasyPlexMainPlayer player() {
        MediaItem episode = MediaItem.create("11", "North Station", null, "1", "Arrival", backend.baseUrl() + "img/stream-episode-61.png",
                null, null, 1, "Arrival", null, null, null, null, null, null, 1, 0, null, null, null, 0, 0, null, null, 7.8f);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, new Intent().putExtra("easyplex_media_key", episode)).setup().get();
    }

    /**
     * Walks series[0].seasons[0].episodes[episode].videos[0].link; episode 1 gives the first video
     * link of the second episode.
     */
    private static String episodeLink(BackendServer backend, int episode) {
        JsonObject season = backend.data.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("seasons").get(0).getAsJsonObject();
        return season.getAsJsonArray("episodes").get(episode).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString();
    }

    /** The main screen's banners, in the order of activity_main. */
    private static List<View> banners(HomeFragment home) {
        // The banners belong to the activity's layout, not to the fragment's.
        ActivityMainBinding main = ((BaseActivity) home.requireActivity()).binding;
        return List.of(main.adViewContainer, main.bannerContainer, main.unityBannerViewContainer, main.appodealBannerView);
    }

    @Test
    public void theMainScreensBannersAndTheHomeScreensAdMobAndFacebookNativeAdsFillTheirPlaces() throws Exception {
        adsOn("Admob", "Admob");
        HomeFragment home = home();

        // The native ad loads asynchronously; both the ad and its options view must be set before
        // the containers are checked.
        TestApp.idleUntil(() -> home.googleNativeAd != null && home.adOptionsView != null);
        assertEquals(View.VISIBLE, home.binding.adContainer.getVisibility());
        // A single child means the native ad view was added once.
        assertEquals(1, home.binding.adContainer.getChildCount());
        assertEquals(View.VISIBLE, home.binding.nativeAdContainer.getVisibility());
        for (View banner : banners(home)) {
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void theMovieScreensStartAppAndUnityAdsShowAndTheServersFollowTheUnityInterstitial() throws Exception {
        adsOn("StartApp", "StartApp");
        MovieDetailsActivity details = movieDetails();

        assertNotNull(details.startAppAd);
        // The Unity banner comes from the unityads_banner flag set in adsOn; it must hold exactly
        // one banner view.
        TestApp.idleUntil(() -> details.binding.unityBannerContainer.getVisibility() == View.VISIBLE);
        assertEquals(1, details.binding.unityBannerContainer.getChildCount());
        // The servers list is expected after the Unity interstitial; the single row matches the
        // one server of the sample movie.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(servers.isShowing());
        assertEquals(1, servers.getListView().getCount());

        StreamingetailsActivity channel = channelDetails();
        TestApp.idleUntil(() -> channel.binding.bannerContainer.getVisibility() == View.VISIBLE);
        assertEquals(1, channel.binding.bannerContainer.getChildCount());
    }

    @Test
    public void theImaPreRollPlaysBeforeTheContentAndTheAdMobInterstitialBeforeAPickedTitle() throws Exception {
        adsOn("Admob", "Admob");
        EasyPlexMainPlayer player = player();
        // With player ads on for a non-premium user, the player has an ads loader and wraps its
        // source in AdsMediaSource.
        assertNotNull(player.adsLoader);
        assertTrue(player.buildMediaSource(player.mediaItem) instanceof AdsMediaSource);

        List<Object> states = new ArrayList<>();
        PlaybackViewModel machine = player.playbackViewModel;
        // Records each state, then forwards it to the player's own callback so that playback still
        // moves on.
        machine.stateCallback = state -> {
            states.add(state);
            player.stateCallback.onStateEntered(state);
        };
        player.playMediaItem(player.mediaItem);
        TestApp.idleUntil(() -> states.size() >= 2);
        // The first two states must be the ad and then the content, so the pre-roll came first.
        assertEquals(List.of(player.adState, player.contentState), states.subList(0, 2));

        player.adHandler.showAdThenOpen(title("movies", 1));
        // Nothing has started yet because the interstitial loads asynchronously, and the details
        // screen opens only when it is over.
        assertNull(shadowOf(player).getNextStartedActivity());
        TestApp.idleUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAppodealInterstitialOpensAPickedTitleAndTheStartAppAdTheNextEpisode() throws Exception {
        adsOn("Appodeal", "Appodeal");
        EasyPlexMainPlayer player = player();
        player.adHandler.showAdThenOpen(title("movies", 1));
        TestApp.idleUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        // Saving again replaces the stored configuration; only a player built after this reads
        // StartApp.
        adsOn("StartApp", "StartApp");
        EasyPlexMainPlayer next = player();
        assertNotNull(next.startAppAd);
        // The episode list must show both episodes before the next-episode click has somewhere to
        // go.
        TestApp.idleUntil(() -> next.binding.listView.getAdapter().getItemCount() == 2);
        next.onNextEpisodeClicked(null);
        // Snowbound is the episode that the next-episode click should reach; its link must be the
        // second episode's, index 1.
        TestApp.idleUntil(() -> "Snowbound".equals(next.mediaItem.mediaName));
        assertEquals(episodeLink(backend, 1), next.mediaItem.url);
    }

    @Test
    public void aLiveChannelPlaysAfterTheFacebookInterstitial() throws Exception {
        adsOn("Facebook", "Facebook");
        EasyPlexMainPlayer player = player();
        player.onLiveChannelsClicked(null);
        RecyclerView channels = player.binding.gridView;
        TestApp.idleUntil(() -> channels.getAdapter().getItemCount() == 2);
        // Measuring and laying out make the RecyclerView create its holders; without this,
        // findViewHolderForAdapterPosition finds no row to click.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        channels.layout(0, 0, 1080, channels.getMeasuredHeight());
        ((LiveTvAdapter.LiveTvViewHolder) channels.findViewHolderForAdapterPosition(0)).binding.episodeLayout.performClick();

        // Right after the click the episode is still playing, since the channel plays only once
        // the interstitial listener calls back.
        assertEquals("Arrival", player.mediaItem.mediaName);
        // The media type turning to streaming marks the switch to the channel.
        TestApp.idleUntil(() -> "streaming".equals(player.mediaItem.mediaType));
        // Name and URL are compared together, so a mismatch in either one shows in a single
        // message.
        assertEquals("City News " + title("live", 0).getLink(), player.mediaItem.mediaName + " " + player.mediaItem.url);
    }

    @Test
    public void aPremiumUserSeesNoAd() throws Exception {
        adsOn("Admob", "Admob");
        // Signing in again overwrites the stored user, now premium.
        TestApp.signIn(new User(1, "Demo User", "demo@localhost", 1));

        HomeFragment home = home();
        // With no ad to wait for, the visible content marks that the home screen has finished
        // loading.
        TestApp.idleUntil(() -> home.binding.contentScroll.getVisibility() == View.VISIBLE);
        assertNull(home.googleNativeAd);
        assertNull(home.facebookAd);
        assertEquals(View.GONE, home.binding.nativeAdContainer.getVisibility());
        for (View banner : banners(home)) {
            assertEquals(View.GONE, banner.getVisibility());
        }

        MovieDetailsActivity details = movieDetails();
        StreamingetailsActivity channel = channelDetails();
        // mediaLoaded is the point by which the details screen would have set up its ads.
        TestApp.idleUntil(() -> details.mediaLoaded);
        assertNull(details.startAppAd);
        assertEquals(0, details.binding.unityBannerContainer.getChildCount());
        assertEquals(0, channel.binding.bannerContainer.getChildCount());

        EasyPlexMainPlayer player = player();
        assertNull(player.adsLoader);
        player.adHandler.showAdThenOpen(title("movies", 1));
        // No wait is needed here: for a premium user the details screen starts within
        // showAdThenOpen itself.
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}
