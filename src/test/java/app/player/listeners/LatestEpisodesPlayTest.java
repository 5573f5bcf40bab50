/*
 * Drives taps on the home screen's headline row and checks which player, dialog, toast or Cast
 * queue entry each tap leads to. Each test first edits the JSON in data, or leaves it as read.
 * openHome then starts the backend with that data, stores its base URL and config in preferences,
 * signs in a guest and waits for the row's three items. tap, started, dialogWith and url then walk
 * the resulting flow step by step. stopBackend uses the backend field, which only openHome sets,
 * so each test calls openHome before it ends.
 */
package app.player.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.base.core.ui.config.AppConfig;
import app.data.model.media.MediaItem;
import app.di.AppModule;
import app.player.dialogs.ContinueWatchingTest;
import app.ui.home.HomeFragment;

import backend.BackendServer;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinedor.android.R;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.player.activities.EmbedActivity;
import com.prinedor.android.ui.player.activities.YoutubePlayer;
import com.prinedor.android.ui.player.cast.ExpandedControlsActivity;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's latest episodes (the headline row: episodes 62, 65 and 61 of the sample data)
 * played from a tap, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodesPlayTest {
    /**
     * JUnit creates a new instance for each test, so this JSON is parsed again per test and one
     * test's edits never reach another.
     */
    private final JsonObject data;
    private BackendServer backend;
    private BaseActivity main;
    private HomeFragment home;

    public LatestEpisodesPlayTest() throws Exception {
        data = BackendServer.readData(Paths.get("stubs/backend/sample-data.json"));
    }

    @After
    public void stopBackend() {
        // Ends any Cast session a test connected, so the next test does not start with a receiver
        // attached.
        CastContext.disconnectSession(RuntimeEnvironment.getApplication());
        backend.stop();
    }

    /** Starts the stand-in with the (changed) data, keeps its configuration and opens home for a guest. */
    private void openHome() throws Exception {
        // The server is given data as the test has edited it so far. Later config changes go
        // through backend.data and are saved again, as the last test does.
        backend = BackendServer.start(0, data);
        // The base URL is stored before the activity is built, so the app's requests go to this
        // server from the start.
        TestApp.prefs().edit().putString(AppModule.BASE_URL_KEY, backend.baseUrl()).commit();
        Gson gson = new Gson();
        // Copies the served config into the stored app configuration, so flags a test set on
        // data's config are in place when home opens.
        new AppConfig(TestApp.prefs(), gson).save(gson.fromJson(backend.data.get("config"), app.config.AppConfig.class));
        TestApp.signIn(null);
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Three is the headline row's size in the sample data (episodes 62, 65, 61). Tests tap
        // positions 0 to 2, so all three must be bound.
        TestApp.idleUntil(() -> home.binding.headlineRecycler.getAdapter().getItemCount() == 3);
    }

    /**
     * Walks every season of every series and anime show and returns the matching episode's own
     * JsonObject, so callers can change it in place. An unknown id fails the test with an
     * AssertionError carrying the id.
     */
    private JsonObject episode(int id) {
        for (String kind : new String[]{"series", "anime"}) {
            for (JsonElement show : data.getAsJsonArray(kind)) {
                for (JsonElement season : show.getAsJsonObject().getAsJsonArray("seasons")) {
                    for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                        if (episode.getAsJsonObject().get("id").getAsInt() == id) {
                            return episode.getAsJsonObject();
                        }
                    }
                }
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Replaces the episode's videos with a single entry. For example, video(61, link, "embed")
     * gives one object with link and embed set to 1; a null flag adds only the link.
     */
    private void video(int episode, String link, String flag) {
        JsonObject video = new JsonObject();
        video.addProperty("link", link);
        if (flag != null) {
            video.addProperty(flag, 1);
        }
        JsonArray videos = new JsonArray();
        videos.add(video);
        episode(episode).add("videos", videos);
    }

    /** Taps the row's poster at position and runs the looper until the condition holds. */
    private void tap(int position) {
        RecyclerView row = home.binding.headlineRecycler;
        // Measures the row at 1080 px wide and at most 600 px high, then lays it out, so view
        // holders exist for the positions that fit.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        // No scroll comes before the click, so the position must be among those laid out in the
        // 1080 px width.
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent started() throws Exception {
        // peek only waits; getNextStartedActivity then consumes the intent, so the next call sees
        // only later starts.
        TestApp.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static Dialog dialogWith(int viewId) throws Exception {
        // Waits for a dialog that holds viewId, not just any dialog, so an earlier dialog still on
        // record does not satisfy the wait.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String url(Intent player) {
        // Fails with a clear class mismatch before the cast if a player other than
        // EasyPlexMainPlayer was started.
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        return ((MediaItem) player.getSerializableExtra("easyplex_media_key")).getUrl().toString();
    }

    @Test
    public void aGuestWatchesTheRewardedAdThenPicksASourceAndTheEpisodePlays() throws Exception {
        // The ad gate, Appodeal as default_network and quality_dialog are set before openHome, so
        // the saved configuration carries them.
        JsonObject config = data.getAsJsonObject("config");
        config.addProperty("wach_ads_to_unlock", 1);
        config.addProperty("default_network", "Appodeal");
        config.addProperty("quality_dialog", 1);
        openHome();

        tap(0);
        // With wach_ads_to_unlock on, a guest's tap shows a sheet with the watch-ads button
        // instead of playing.
        Dialog sheet = dialogWith(R.id.view_watch_ads_to_play);
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue(!sheet.isShowing());

        // After the reward, the sources of the episode (one here) are offered.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != sheet);
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, sources.getListView().getAdapter().getCount());
        sources.getListView().performItemClick(null, 0, 0);
        // Episode 62 is position 0 of the row, so its stream URL is what the main player receives.
        assertEquals(backend.baseUrl() + "img/stream-episode-62.png?w=640&h=360", url(started()));
    }

    /** While a Cast receiver is connected, each pick goes to its queue, and the device plays nothing. */
    @Test
    public void whileCastingEpisodesGoToTheReceiversQueue() throws Exception {
        openHome();
        // The session is connected before any tap, so every pick below goes to this receiver.
        RemoteMediaClient receiver = CastContext.connectSession(main).getRemoteMediaClient();
        // The first pick, item 0 for position 0, opens the expanded Cast controls.
        pickInQueuePopup(0, 0);
        assertEquals(ExpandedControlsActivity.class.getName(), started().getComponent().getClassName());
        // Item 2 for position 2 is added to the queue instead; the toast confirms it.
        pickInQueuePopup(2, 2);
        assertEquals("Added to the queue", ShadowToast.getTextOfLatestToast());
        MediaStatus status = receiver.getMediaStatus();
        // Two queue entries, episode 62 then 61, match positions 0 and 2 of the row (62, 65, 61).
        assertEquals(2, status.getQueueItemCount());
        assertEquals(backend.baseUrl() + "img/stream-episode-62.png?w=640&h=360", status.getQueueItem(0).getMedia().getContentId());
        assertEquals(backend.baseUrl() + "img/stream-episode-61.png?w=640&h=360", status.getQueueItem(1).getMedia().getContentId());
        // started() already consumed the controls intent, so any intent left here would be a local
        // player start.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }

    /** Taps the row's poster at position and picks the item in the Cast queue popup. */
    private void pickInQueuePopup(int position, int item) throws Exception {
        // Snapshots the open windows, so the wait below ends only once a new popup window has
        // appeared after the tap.
        List<?> shown = new ArrayList<>(ContinueWatchingTest.windows());
        tap(position);
        TestApp.idleUntil(() -> !shown.containsAll(ContinueWatchingTest.windows()));
        ContinueWatchingTest.pickInPopup(item);
    }

    @Test
    public void anAnimesEpisodeIsLookedUpOnTheAnimePathAndPlaysAsASeriesOneDoes() throws Exception {
        JsonArray latest = new JsonArray();
        latest.add(64);
        latest.add(66);
        latest.add(62);
        // The headline row then shows 64, 66 and 62 in that order: position 0 is anime episode 64
        // and position 1 is episode 66.
        data.getAsJsonObject("lists").add("favorites", latest);
        openHome();

        tap(0);
        assertEquals(backend.baseUrl() + "img/stream-episode-64.png?w=640&h=360", url(started()));
        tap(1); // its video host's link, which the stand-in's data lists with two qualities
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // List row 1 of episode 66's two qualities gives the 720 stream.
        assertEquals(backend.baseUrl() + "img/stream-episode-66-720.png", url(started()));
    }

    @Test
    public void aSubscriberOfTheDataGetsNoWatchAdSheetAndTheEpisodePlays() throws Exception {
        data.getAsJsonObject("config").addProperty("wach_ads_to_unlock", 1);
        openHome();
        // The subscriber logs in after home has opened, and the ad flag set above still does not
        // gate the tap.
        TestApp.logInSubscriber(backend);
        tap(0);
        assertEquals(backend.baseUrl() + "img/stream-episode-62.png?w=640&h=360", url(started()));
    }

    @Test
    public void theEpisodesLinkDecidesThePlayer() throws Exception {
        // Only episode 61, at position 2, gets an embed-flagged video. Positions 0 and 1 keep
        // their sample videos.
        video(61, "https://embed.example/e/arrival", "embed");
        data.getAsJsonObject("config").addProperty("player_chooser", 1);
        openHome();

        // A YouTube link whose streams can't be extracted opens the in-app YouTube player.
        tap(1);
        Intent youtube = started();
        assertEquals(YoutubePlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=kitchen-rules-2", youtube.getStringExtra("link"));

        // An embedded link opens the embed page.
        tap(2);
        Intent embed = started();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals("https://embed.example/e/arrival", embed.getStringExtra("link"));

        // With the player chooser on, the chooser's VLC button sends VLC the stream and its headers.
        tap(0);
        Dialog chooser = dialogWith(R.id.vlc);
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = started();
        // VLC is addressed by package name, with the stream as the intent data, the show and
        // episode label as title and a headers bundle.
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(backend.baseUrl() + "img/stream-episode-62.png?w=640&h=360", vlc.getDataString());
        assertEquals("North Station · S1 E2", vlc.getStringExtra("title"));
        assertTrue(vlc.getBundleExtra("android.media.intent.extra.HTTP_HEADERS").containsKey("User-Agent"));
        // Choosing a player closes the chooser.
        assertTrue(!chooser.isShowing());
    }

    @Test
    public void aVideoHostsLinkIsResolvedFirstAndAMissingOrUnknownLinkPlaysNothing() throws Exception {
        // Episode 62 gets a link listed in hosts, 61 a link on a host missing from hosts, and 65
        // an empty videos array.
        video(62, "https://videohost.example/e/snowbound", "hosted");
        video(61, "https://unknown.example/e/arrival", "hosted");
        episode(65).add("videos", new JsonArray());
        // Adds the host entry whose two streams, 480p then 1080p, are offered for episode 62's
        // link.
        data.getAsJsonArray("hosts").add(JsonParser.parseString("{\"link\": \"https://videohost.example/e/snowbound\", \"streams\": ["
                + "{\"label\": \"480p\", \"url\": \"https://cdn.example/snowbound-480.mp4\"}, {\"label\": \"1080p\", \"url\": \"https://cdn.example/snowbound-1080.mp4\"}]}"));
        openHome();

        tap(0);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, qualities.getListView().getAdapter().getCount());
        // Row 1 is the 1080p stream, so that URL reaches the player.
        qualities.getListView().performItemClick(null, 1, 1);
        assertEquals("https://cdn.example/snowbound-1080.mp4", url(started()));

        // Position 2 is episode 61, whose host has no entry, so resolving ends in the Error toast
        // and nothing plays.
        tap(2);
        TestApp.idleUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));

        // Position 1 is episode 65 with no videos: a message dialog opens, and the null check
        // confirms no activity started.
        tap(1);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != qualities);
        assertEquals(main.getString(R.string.no_stream_available),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        // With the server dialog on, the servers are offered first; a video host's qualities then
        // come one row each.
        JsonObject config = backend.data.getAsJsonObject("config");
        // The preferences were written once in openHome, so the changed config must be saved again
        // before it takes effect.
        config.addProperty("server_dialog_selection", 1);
        new AppConfig(TestApp.prefs(), new Gson()).save(new Gson().fromJson(config, app.config.AppConfig.class));
        // Kept so the wait below ends only on the server dialog opened by the next tap.
        Dialog noStream = ShadowDialog.getLatestDialog();
        tap(0);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != noStream);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Dialog servers = ShadowDialog.getLatestDialog();
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != servers);
        // Here the qualities are not an AlertDialog list but rows in the dialog's content view.
        // The first child of the first row is the 480p entry.
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("https://cdn.example/snowbound-480.mp4", url(started()));
    }
}
