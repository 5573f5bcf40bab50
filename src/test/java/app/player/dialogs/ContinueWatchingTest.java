/*
 * Drives the home screen's continue-watching row through Robolectric against a local backend whose
 * JSON data each test edits before acting. It checks what taps, long presses and source picks
 * start: the built-in player, the embed screen, the YouTube player, an external player or its
 * store page, or a Cast receiver's queue. Each test begins with openHome, which starts the server,
 * signs the user in, sets the device id and lays the row out so its view holders can be clicked.
 * stopBackend ends the Cast session and the server after each test. playMovieWith and playSerie
 * tap a row and pick a source in the dialog that follows, and nextStarted, pickInPopup and the
 * dialog and toast shadows read the outcome.
 */
package app.player.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.data.model.media.MediaItem;
import app.data.model.user.User;
import app.ui.binding.MediaRowBinding;
import app.ui.home.HomeFragment;

import backend.BackendServer;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.player.cast.ExpandedControlsActivity;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.player.activities.EmbedActivity;
import com.prinedor.android.ui.player.activities.YoutubePlayer;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;
import com.prinedor.android.ui.trailer.TrailerPreviewActivity;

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
 * The home screen's continue-watching row (the user's history, from the backend stand-in): the
 * resume progress of each row and what a tap on a row plays.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
    private BackendServer backend;
    /**
     * The activity hosting the home fragment, whose started intents the tests read through its
     * shadow.
     */
    private BaseActivity main;
    /**
     * The continue-watching RecyclerView, set by openHome and read by holder.
     */
    private RecyclerView row;

    @After
    public void stopBackend() {
        // The Cast session is ended before the server stops, so the next test begins with no
        // receiver connected.
        CastContext.disconnectSession(RuntimeEnvironment.getApplication());
        backend.stop();
    }

    /**
     * The home screen of the sample user (id 1) on the device of the sample resume points, whose
     * resume of the serie (id 11) was saved on another device.
     */
    private void openHome() throws Exception {
        backend = TestApp.startBackend();
        // Resume entry 1, the serie's, is moved to another device, so only the movie's resume
        // matches the device id set below.
        backend.data.getAsJsonArray("resume").get(1).getAsJsonObject().addProperty("device_id", "other-device");
        TestApp.signIn(new User(1, "Demo User", "demo@localhost", 0));
        // The device id must match the device_id of the resume entries the row is to show.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "sample-device");
        // setup runs the activity through create, start and resume, by which point the home
        // fragment is in its container.
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        row = home.binding.menuRecycler;
        // Waits until the adapter is the home fragment's content manager and holds both history
        // entries, the movie at 0 and the serie at 1.
        TestApp.idleUntil(() -> row.getAdapter() == home.contentManager && home.contentManager.getItemCount() == 2);
        // RecyclerView creates view holders only during layout, so the row is measured 1080 pixels
        // wide and up to 600 high and then laid out; without this,
        // findViewHolderForAdapterPosition finds nothing.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
    }

    private MediaListAdapter.ItemViewHolder holder(int position) {
        // Returns null for a position that has not been laid out.
        return (MediaListAdapter.ItemViewHolder) row.findViewHolderForAdapterPosition(position);
    }

    /** Gives the history's movie (id 1) these videos, then taps its row and picks the last server. */
    private void playMovieWith(JsonObject... videos) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonObject video : videos) {
            list.add(video);
        }
        // The list replaces the first movie's videos in the backend data, so the app's next
        // request for the movie returns them.
        backend.data.getAsJsonArray("movies").get(0).getAsJsonObject().add("videos", list);
        // The dialog shown before the tap is kept, so the wait detects the servers dialog the tap
        // opens rather than an earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        holder(0).itemView.performClick();
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // The last server is picked; with two videos, that is position and id 1.
        servers.getListView().performItemClick(null, videos.length - 1, videos.length - 1);
    }

    /** The stand-in's data lists the video host's link host/1 with two qualities. */
    private void hostTwoQualities() {
        // The two quality URLs differ only in the q parameter, such as q=720 for the 720p stream,
        // so a test can tell which quality was played.
        String q = backend.baseUrl() + "img/stream-movie-1.png?q=";
        // The host entry is appended with 480p first and 720p second, which is why position 0 of a
        // quality list plays q=480 and position 1 plays q=720.
        backend.data.getAsJsonArray("hosts").add(JsonParser.parseString("{\"link\": \"" + backend.baseUrl() + "host/1\", \"streams\": ["
                + "{\"label\": \"480p\", \"url\": \"" + q + "480\"}, {\"label\": \"720p\", \"url\": \"" + q + "720\"}]}"));
    }

    private JsonObject video(String link, String flag) {
        JsonObject video = new JsonObject();
        video.addProperty("link", backend.baseUrl() + link);
        // The flag names the video's kind, such as embed, youtube_link or supported_hosts, and is
        // set to 1; null leaves a plain video.
        if (flag != null) {
            video.addProperty(flag, 1);
        }
        return video;
    }

    /** Picks the item at the position in the last popup window shown (the cast queue popup). */
    public static void pickInPopup(int position) throws Exception {
        List<?> shown = windows();
        // The popup is taken to be the last window added, so no other window may open between the
        // play and this pick.
        View popup = (View) shown.get(shown.size() - 1);
        // The click passes a null view and uses the position as the item id.
        findList(popup).performItemClick(null, position, position);
    }

    /** The windows shown, the last on top. */
    public static List<?> windows() {
        try {
            // WindowManagerGlobal is not public API, so its singleton and its private mViews list
            // of root views are reached by reflection.
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return (List<?>) views.get(windows);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an assertion error, which fails the test without
            // forcing callers to declare a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Searches depth first in child order and returns the first ListView found, or null when the
     * tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private Intent nextStarted() throws Exception {
        // peek leaves the intent in place while waiting; getNextStartedActivity then consumes it,
        // so a later call sees the intent after it.
        TestApp.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aRowShowsItsResumeAndATapReplaysTheTitle() throws Exception {
        openHome();
        // Movie 1 was left at 1260 of 5400 s on this device; the serie's resume, of another
        // device, is not shown.
        TestApp.idleUntil(() -> holder(0).binding.resumeLayout.getVisibility() == View.VISIBLE);
        // The bar shows the movie's resume share in percent: 1260 * 100 / 5400 = 23.3, shown as
        // 23.
        assertEquals(23, holder(0).binding.resumeProgressBar.getProgress());
        assertEquals("77m", holder(0).binding.timeRemaining.getText().toString());
        // GONE is also the state before a row has loaded its resume, so half a second of wall time
        // passes first, giving the serie's row time to show one if it would.
        long end = System.currentTimeMillis() + 500;
        TestApp.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(View.GONE, holder(1).binding.resumeLayout.getVisibility());

        // A plain video, with no kind flag, plays in the built-in player.
        playMovieWith(video("img/stream-movie-1.png", null));
        Intent player = nextStarted();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaItem item = (MediaItem) player.getSerializableExtra("easyplex_media_key");
        assertEquals(backend.baseUrl() + "img/stream-movie-1.png", item.url);
        // Media type "0" marks a movie, against "1" for the serie's episode in the serie test.
        assertEquals("0", item.mediaType);
        assertEquals("Harbour Lights", item.title);
    }

    /** A long press opens the sheet of the row's title: details, trailer, removal from the row. */
    @Test
    public void aLongPressOpensTheSheetWhoseActionsOpenTheDetailsTheTrailerOrRemoveTheRow() throws Exception {
        openHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Long-pressing the serie's row, at position 1, opens the sheet for it.
        MediaRowBinding sheet = sheetOf(home, 1);
        TestApp.idleUntil(() -> home.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // The first child of the details area is tapped, and the details screen receives the serie
        // as a parcelable extra.
        sheet.bottomInfo.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("11", ((Media) details.getParcelableExtra("movie")).getId());
        // The test waits for the sheet to hide before long-pressing the movie's row.
        TestApp.idleUntil(() -> home.bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN);

        // Each sheetOf call long-presses again and reads the sheet's binding anew.
        sheetOf(home, 0).bottomTrailer.getChildAt(0).performClick();
        Intent trailer = shadowOf(main).getNextStartedActivity();
        assertEquals(TrailerPreviewActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("Harbour Lights", ((Media) trailer.getParcelableExtra("movie")).getTitle());

        // Removing the movie from the row leaves only the serie, id 11.
        sheetOf(home, 0).deleteFromRow.getChildAt(0).performClick();
        assertEquals(1, home.contentManager.getItemCount());
        assertEquals("11", home.contentManager.items.get(0).getId());
    }

    private MediaRowBinding sheetOf(HomeFragment home, int position) {
        holder(position).itemView.performLongClick();
        // The sheet's content is the first child of the bottom sheet layout, created through data
        // binding, so its binding can be fetched from the view.
        return DataBindingUtil.getBinding(home.binding.bottomSheetLayout.getChildAt(0));
    }

    /** A serie's entry names no episode: the sources of its first episode (61) are listed. */
    @Test
    public void aSeriesRowListsItsFirstEpisodesSourcesAndPlaysThePick() throws Exception {
        openHome();
        // The serie's entry names no episode, so the picked source belongs to its first episode.
        playSerie();
        Intent player = nextStarted();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaItem item = (MediaItem) player.getSerializableExtra("easyplex_media_key");
        assertEquals(backend.baseUrl() + "img/stream-episode-61.png?w=640&h=360", item.url);
        // Media type "1" marks a serie's episode.
        assertEquals("1", item.mediaType);

        // With external players, where neither MX Player nor a store app is installed, its option opens nothing and the chooser stays.
        JsonObject config = backend.data.getAsJsonObject("config").deepCopy();
        config.addProperty("external_player_choice", 1);
        TestApp.prefs().edit().putString(app.base.core.ui.config.AppConfig.KEY, config.toString()).commit();
        playSerie();
        Dialog chooser = ShadowDialog.getLatestDialog();
        // With checkActivities on, starting an activity that nothing resolves throws instead of
        // succeeding, which simulates the missing player; it is switched off again so that later
        // starts resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        chooser.findViewById(R.id.mxPlayer).performClick();
        // The missing player's button starts nothing, not even a store page, because no store app
        // is registered in this test.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(chooser.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // An embedded source opens in the embed screen.
        backend.data.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject().addProperty("embed", 1);
        // With the embed flag now set on the first episode's first video, the same source goes to
        // the embed screen.
        playSerie();
        Intent embed = nextStarted();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "img/stream-episode-61.png?w=640&h=360", embed.getStringExtra("link"));
    }

    /** While casting, a serie's YouTube source goes to the receiver's queue only; the device plays nothing. */
    @Test
    public void whileCastingASeriesYoutubeSourceOnlyGoesToTheReceiver() throws Exception {
        openHome();
        // The session is connected before the tap, and its remote media client is where the queue
        // is read.
        RemoteMediaClient receiver = CastContext.connectSession(main).getRemoteMediaClient();
        JsonObject source = backend.data.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        source.addProperty("link", "https://www.youtube.com/watch?v=hl-trailer-01");
        source.addProperty("youtube", 1);
        // The windows open before the tap are copied, so the wait can detect the queue popup as a
        // window missing from this copy.
        List<?> shown = new ArrayList<>(windows());
        playSerie();
        TestApp.idleUntil(() -> !shown.containsAll(windows()));
        // Position 0 is the play-now choice, which loads the queue and opens the cast controls.
        pickInPopup(0);
        // The receiver gets the stream URL the YouTube link resolves to, not the link itself.
        assertEquals(backend.baseUrl() + "img/trailer-hl-720.png?w=1280&h=720", receiver.getMediaStatus().getQueueItem(0).getMedia().getContentId());
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Only the cast controls started; no player opened on the device.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the serie's row (id 11) and picks the first source. */
    private void playSerie() throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        // Position 1 is the serie's row.
        holder(1).itemView.performClick();
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }

    @Test
    public void theVideosKindDecidesWhereItPlays() throws Exception {
        openHome();

        // An embed video opens the embed screen with its own link.
        playMovieWith(video("embed/1", "embed"));
        Intent embed = nextStarted();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "embed/1", embed.getStringExtra("link"));
        // With two videos the last is picked, so the second video's link is the one sent.
        playMovieWith(video("embed/1", null), video("embed/2", "embed")); // the second of two videos
        assertEquals(backend.baseUrl() + "embed/2", nextStarted().getStringExtra("link"));

        // The YouTube extractor stand-in finds no stream: the YouTube player gets the video's link.
        playMovieWith(video("watch/hl-trailer-01", "youtube_link"));
        Intent youtube = nextStarted();
        assertEquals(YoutubePlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "watch/hl-trailer-01", youtube.getStringExtra("link"));
        // Building the YouTube player from its intent shows that it hands the link to another app
        // as a view intent and then finishes.
        YoutubePlayer page = Robolectric.buildActivity(YoutubePlayer.class, youtube).setup().get();
        assertEquals(backend.baseUrl() + "watch/hl-trailer-01", shadowOf(page).getNextStartedActivity().getDataString());
        assertTrue(page.isFinishing());

        // A host's page that the resolver can't read ends in an error message.
        playMovieWith(video("host/unknown", "supported_hosts"));
        // The host's unreadable page ends in a toast reading Error, and no activity starts.
        TestApp.idleUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());

        // A host with two qualities: the list offers them and the pick plays in the app.
        hostTwoQualities();
        // The latest dialog is kept before playing, and the wait also requires isShowing, so it
        // does not stop at a new dialog that is no longer shown.
        Dialog servers = ShadowDialog.getLatestDialog();
        playMovieWith(video("host/1", "supported_hosts"));
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != servers && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Position 1 of the quality list is the 720p stream, so its URL ends in q=720.
        MediaItem item = (MediaItem) nextStarted().getSerializableExtra("easyplex_media_key");
        assertEquals(backend.baseUrl() + "img/stream-movie-1.png?q=720", item.url);
    }

    /** Also: with watching ads to unlock, the user without a subscription replays after the rewarded ad. */
    @Test
    public void withExternalPlayersAQualityGoesToTheChooserAndAMissingPlayerToItsStorePage() throws Exception {
        openHome();
        JsonObject config = backend.data.getAsJsonObject("config").deepCopy();
        // Three settings are changed on a copy of the backend config, and the copy replaces the
        // stored configuration.
        config.addProperty("wach_ads_to_unlock", 1);
        config.addProperty("external_player_enabled", 1);
        config.addProperty("user_agent", "TestAgent/1.0");
        TestApp.prefs().edit().putString(app.base.core.ui.config.AppConfig.KEY, config.toString()).commit();
        hostTwoQualities();

        // The server pick leads to the quality list of the host's two streams.
        playMovieWith(video("host/1", "supported_hosts"));
        Dialog servers = ShadowDialog.getLatestDialog();
        // servers is the dialog playMovieWith left last; the wait ends when the quality list
        // replaces it.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != servers);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Picking position 0, the 480p stream, with external players enabled shows the player
        // chooser instead of playing.
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());

        // Where VLC is not installed, its store page opens and the chooser stays.
        ComponentName storeApp = new ComponentName("com.android.vending", "com.android.vending.Store");
        // A store app that opens market links is registered, so the missing player's store page
        // has somewhere to open.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(storeApp);
        IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
        marketLinks.addCategory(Intent.CATEGORY_DEFAULT);
        marketLinks.addDataScheme("market");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(storeApp, marketLinks);
        // With checkActivities on, the player intent fails to resolve, as when the player is not
        // installed, while the store intent resolves through the registered filter.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        chooser.findViewById(R.id.vlc).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=org.videolan.vlc", store.getDataString());
        assertTrue(chooser.isShowing());
        // With checks off any intent starts, so the next tap behaves as if the player were
        // installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // Where VLC is installed, it gets the quality's link with the movie's title and the
        // configured User-Agent, and the chooser hides.
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(main).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(backend.baseUrl() + "img/stream-movie-1.png?q=480", vlc.getDataString());
        assertEquals("Harbour Lights", vlc.getStringExtra("title"));
        // The User-Agent comes from the user_agent value set above and travels in a headers
        // bundle.
        assertEquals("TestAgent/1.0", vlc.getBundleExtra("headers").getString("User-Agent"));
        // A successful start hides the chooser, whereas the store fallback left it shown.
        assertFalse(chooser.isShowing());

        // The chooser is hidden, but its built-in player button still starts the player with the
        // same 480p link.
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        MediaItem item = (MediaItem) nextStarted().getSerializableExtra("easyplex_media_key");
        assertEquals(backend.baseUrl() + "img/stream-movie-1.png?q=480", item.url);
    }

    /**
     * While a Cast receiver is connected, a pick goes to its queue: "play now" loads it and opens
     * the cast controls; then the queue mirrors the receiver's and "add to queue" appends to it.
     */
    @Test
    public void whileCastingAPickGoesToTheReceiversQueue() throws Exception {
        openHome();
        RemoteMediaClient receiver = CastContext.connectSession(main).getRemoteMediaClient();

        playMovieWith(video("img/stream-movie-1.png", null));
        // Position 0 is play now: the queue is loaded with this one item and the cast controls
        // open.
        pickInPopup(0);
        assertEquals(ExpandedControlsActivity.class.getName(), nextStarted().getComponent().getClassName());
        MediaStatus status = receiver.getMediaStatus();
        // The playing item is looked up by the current item id and kept, to check later that
        // appending leaves it current.
        MediaQueueItem playing = status.getQueueItemById(status.getCurrentItemId());
        assertEquals(1, status.getQueueItemCount());
        assertEquals(backend.baseUrl() + "img/stream-movie-1.png", playing.getMedia().getContentId());
        assertEquals("Harbour Lights", playing.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));

        // A second video with a different URL is played next.
        playMovieWith(video("img/stream-movie-1.png?part=2", null));
        // Position 2 is add to queue, which appends to the receiver's queue and shows a toast
        // instead of opening the controls.
        pickInPopup(2);
        assertEquals("Added to the queue", ShadowToast.getTextOfLatestToast());
        status = receiver.getMediaStatus();
        assertEquals(2, status.getQueueItemCount());
        assertEquals(backend.baseUrl() + "img/stream-movie-1.png?part=2", status.getQueueItem(1).getMedia().getContentId());
        // The current item is still the first one, so appending did not switch playback to the new
        // item.
        assertEquals(playing.getItemId(), status.getCurrentItemId());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
