/*
 * Opens the episode screen for an episode fetched from the local backend and checks where its play
 * button leads. The outcomes are the external-player chooser with its store fallback, the built-in
 * player, the YouTube player, a Cast receiver's queue, the rewarded-ad dialog for a guest, or a
 * no-stream message. Settings are changed through configure, which rewrites the kept configuration
 * in preferences. Installed apps are simulated with the package manager shadow and
 * checkActivities. After a play reaches the built-in player, savedHistory reads the app's database
 * file directly to wait for the watch-history row, and each test starts its own backend, which
 * stopBackend ends along with any Cast session.
 */
package app.player.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.TestApp;
import app.base.core.ui.config.AppConfig;
import app.data.model.media.MediaItem;
import app.player.dialogs.ContinueWatchingTest;

import backend.BackendServer;


import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinedor.android.R;
import com.prinedor.android.data.local.db.AppDatabase;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.player.activities.YoutubePlayer;
import com.prinedor.android.ui.player.cast.ExpandedControlsActivity;
import com.prinedor.android.ui.seriedetails.EpisodeDetailsActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The play of an episode whose stream type the backend gives, from the episode screen's play
 * button: its links are loaded and played in the built-in player or an external app (the store
 * page when that is missing), and it is recorded in the watch history.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlayTest {
    private final Gson gson = new Gson();
    private BackendServer backend;

    @After
    public void stopBackend() {
        CastContext.disconnectSession(RuntimeEnvironment.getApplication());
        backend.stop();
    }

    /** The kept configuration with one value changed, as the backend would send it. */
    private void configure(String key, Object value) {
        // The kept settings are read through one AppConfig class, changed as a JSON tree and saved
        // as the app.config.AppConfig model, so only the one key differs.
        AppConfig settings = new AppConfig(TestApp.prefs(), gson);
        JsonObject config = gson.toJsonTree(settings.get()).getAsJsonObject();
        // toJsonTree turns an int or String value into the matching JSON value, replacing any
        // earlier value of the key.
        config.add(key, gson.toJsonTree(value));
        settings.save(gson.fromJson(config, app.config.AppConfig.class));
    }

    /** The episode screen of a serie's or anime's episode, as an episode notification opens it. */
    private EpisodeDetailsActivity open(String kind, int id) throws Exception {
        JsonObject latest;
        // The episode is fetched over HTTP from the local backend: kind serie and id 63 request
        // api/serie/episode/63, and the first entry of its episodes array is used.
        try (InputStream answer = new URL(backend.baseUrl() + "api/" + kind + "/episode/" + id).openStream()) {
            latest = JsonParser.parseString(new String(answer.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("episodes").get(0).getAsJsonObject();
        }
        LatestEpisodes episode = gson.fromJson(latest, LatestEpisodes.class);
        // The episode goes in the movie extra, as a notification would pass it, and setup runs the
        // screen up to resumed.
        return Robolectric.buildActivity(EpisodeDetailsActivity.class, new Intent().putExtra("movie", episode)).setup().get();
    }

    /** Taps play and waits for the screen the play starts or the dialog it shows. */
    private static void play(EpisodeDetailsActivity screen, int dialogView) throws Exception {
        // The dialog shown before the tap is kept so the wait ignores it.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.btn_start_watching).performClick();
        // The wait ends on a started activity or on a new dialog holding dialogView; the id tells
        // which dialog is awaited, such as R.id.vlc for the player chooser or android.R.id.message
        // for a message.
        TestApp.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null
                || (ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(dialogView) != null));
    }

    private static void click(Dialog dialog, int view) {
        dialog.findViewById(view).performClick();
        // Idling the main looper runs the work the click posted, so the test can read what it
        // started right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An app of the device that opens the intents of a filter. */
    private static void install(String packageName, String activity, String scheme, String type) throws Exception {
        // With checkActivities on, an intent starts only if the filter of a component registered
        // here matches it.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(packageName, activity);
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        if (type != null) {
            filter.addDataType(type);
        }
        packages.addIntentFilterForActivity(component, filter);
    }

    private static String link(JsonObject episode) {
        // The first video's link as stored in the backend data, before any placeholder is
        // replaced.
        return episode.getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString();
    }

    private JsonObject episode(int serie, int index) {
        // Only the first season is searched, and serie is an index into the series array, not an
        // id.
        return backend.data.getAsJsonArray("series").get(serie).getAsJsonObject().getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(index).getAsJsonObject();
    }

    /** The title of the watch-history entry of an id, or null (also while the database is not made yet). */
    private static String savedHistory(String id) {
        // The app's database file is opened read-only on each call and closed by the
        // try-with-resources.
        String file = RuntimeEnvironment.getApplication().getDatabasePath(AppDatabase.NAME).getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READONLY);
             Cursor entry = db.rawQuery("SELECT title FROM history WHERE id = ?", new String[] {id})) {
            return entry.moveToFirst() ? entry.getString(0) : null;
        } catch (SQLiteException notYet) {
            return null;
        }
    }

    @Test
    public void theLinkOfAnEpisodeGoesToTheChosenPlayerOrTheStoreAndThePlayIsRecorded() throws Exception {
        backend = TestApp.startBackend();
        // External player mode 1 makes the play button show the player chooser.
        configure("external_player_mode", 1);
        // From here, starting an intent that no registered app resolves throws, so only apps
        // installed through install can open links.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("com.android.vending", "com.android.vending.AssetBrowserActivity", "market", null);
        EpisodeDetailsActivity screen = open("serie", 63); // stream type 1: its stream list is loaded
        // The stored link holds a {base} placeholder, which is replaced with the server's URL to
        // match the link the app plays.
        String link = link(episode(1, 0)).replace("{base}", backend.baseUrl());

        play(screen, R.id.vlc);
        Dialog chooser = ShadowDialog.getLatestDialog();
        click(chooser, R.id.vlc); // VLC is not installed
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=org.videolan.vlc", store.getDataString());
        // The store fallback leaves the chooser open.
        assertTrue(chooser.isShowing());

        // Registering the player's app makes its intent resolve for http video links.
        install("org.videolan.vlc", "org.videolan.vlc.StartActivity", "http", "video/*");
        click(chooser, R.id.vlc);
        Intent vlc = shadowOf(screen).getNextStartedActivity();
        // Package, link and title are joined into one string so a single assertion reports all
        // three; the title combines the serie's name, season and episode.
        assertEquals("org.videolan.vlc " + link + " Kitchen Rules · S1 E1", vlc.getPackage() + " " + vlc.getDataString() + " " + vlc.getStringExtra("title"));
        // The headers travel under the platform's HTTP headers extra key, not the headers key the
        // home row's chooser uses.
        Bundle headers = vlc.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertTrue(headers.containsKey("User-Agent"));
        assertFalse(chooser.isShowing());

        click(chooser, R.id.easyplexPlayer);
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaItem item = (MediaItem) player.getSerializableExtra("easyplex_media_key");
        // The built-in player gets the episode id 63 with the same link.
        assertEquals("63 " + link, item.id + " " + item.url);
        // The history row may be written after the start, so the test waits for it instead of
        // reading at once.
        TestApp.idleUntil(() -> "Kitchen Rules · S1 E1".equals(savedHistory("63")));
    }

    /** While casting, a YouTube episode's stream goes to the receiver's queue, twice: two items, nothing played on the device. */
    @Test
    public void whileCastingAYoutubeEpisodeGoesToTheReceiversQueue() throws Exception {
        backend = TestApp.startBackend();
        // The second episode, id 65, gets a YouTube link, and the receiver later gets the stream
        // it resolves to rather than this link.
        episode(1, 1).getAsJsonArray("videos").get(0).getAsJsonObject().addProperty("link", "https://www.youtube.com/watch?v=hl-trailer-01");
        // Connecting before the screen opens makes both plays go to the receiver.
        RemoteMediaClient receiver = CastContext.connectSession(RuntimeEnvironment.getApplication()).getRemoteMediaClient();
        EpisodeDetailsActivity screen = open("serie", 65);
        // Position 0 is play now and 2 is add to queue, as in the home row's cast test; each round
        // snapshots the windows and waits for the new popup.
        for (int item : new int[] {0, 2}) {
            List<?> shown = new ArrayList<>(ContinueWatchingTest.windows());
            screen.findViewById(R.id.btn_start_watching).performClick();
            TestApp.idleUntil(() -> !shown.containsAll(ContinueWatchingTest.windows()));
            ContinueWatchingTest.pickInPopup(item);
        }
        assertEquals(2, receiver.getMediaStatus().getQueueItemCount());
        assertEquals(backend.baseUrl() + "img/trailer-hl-720.png?w=1280&h=720", receiver.getMediaStatus().getQueueItem(1).getMedia().getContentId());
        // Only the first round, play now, opens the cast controls; the second round starts
        // nothing.
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aGuestWatchesTheRewardedAdFirstYoutubeAndVideoHostLinksGoTheirWayAndNoLinkPlaysNothing() throws Exception {
        backend = TestApp.startBackend();
        // Signing in with null leaves no user, so the screen is used as a guest.
        TestApp.signIn(null);
        // Each configure call rewrites the stored config, so this setting and the next both stay
        // set.
        configure("wach_ads_to_unlock", 1);
        configure("default_network", "Appodeal");
        EpisodeDetailsActivity guest = open("serie", 63);
        // The ad dialog, holding view_watch_ads_to_play, comes first, and nothing starts before it
        // is used.
        play(guest, R.id.view_watch_ads_to_play);
        assertNull(shadowOf(guest).getNextStartedActivity());
        click(ShadowDialog.getLatestDialog(), R.id.view_watch_ads_to_play); // the video plays to its end
        // The player starts only after the ad ends, so the test waits for it.
        TestApp.idleUntil(() -> shadowOf(guest).peekNextStartedActivity() != null);
        MediaItem item = (MediaItem) shadowOf(guest).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("63", item.id);

        configure("wach_ads_to_unlock", 0);
        EpisodeDetailsActivity youtube = open("serie", 65); // stream type 0: its details are loaded
        play(youtube, R.id.vlc);
        Intent fallback = shadowOf(youtube).getNextStartedActivity(); // the extractor stand-in finds no stream
        assertEquals(YoutubePlayer.class.getName(), fallback.getComponent().getClassName());
        // The YouTube player gets the episode's link as given in the sample data.
        assertEquals("https://www.youtube.com/watch?v=kitchen-rules-2", fallback.getStringExtra("link"));

        String stream = backend.baseUrl() + "img/stream-episode-66-720.png";
        // Host entry 1 loses its first stream and keeps only one quality, so the resolved stream
        // plays without a quality list.
        backend.data.getAsJsonArray("hosts").get(1).getAsJsonObject().getAsJsonArray("streams").remove(0); // its 720p only
        EpisodeDetailsActivity hosted = open("anime", 66); // a supported video host's link, resolved
        play(hosted, R.id.vlc);
        item = (MediaItem) shadowOf(hosted).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("66 " + stream, item.id + " " + item.url);
        // The anime's episode is recorded under its own id and title.
        TestApp.idleUntil(() -> "Sky Garden · S1 E2".equals(savedHistory("66")));

        EpisodeDetailsActivity noLinks = open("serie", 63);
        // The screen was opened while the episode still had videos, and they are removed before
        // the tap, so the load the play triggers finds none.
        episode(1, 0).remove("videos");
        // No dialog holds R.id.vlc here, so the wait looks for the message view of the dialog
        // shown instead.
        play(noLinks, android.R.id.message);
        assertEquals(noLinks.getString(R.string.no_stream_available),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
