package app.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.base.core.ui.config.AppConfig;
import app.data.model.media.MediaItem;
import app.data.model.user.User;
import app.di.AppModule;
import app.ui.home.HomeFragment;
import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinedor.android.R;
import com.prinedor.android.data.local.db.AppDatabase;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.player.activities.EmbedActivity;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Playing a title straight from the home screen: the featured row (sectionRecycler,
 * app.ui.playback.MediaAdapter) and the pinned row (sliderRecycler, app.player.listeners.MediaPresenter),
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaRowPlayTest {
    private final JsonObject data;
    private BackendServer backend;
    private BaseActivity main;
    private HomeFragment home;

    public MediaRowPlayTest() throws Exception {
        data = BackendServer.readData(Paths.get("stubs/backend/sample-data.json"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens home for the user (null: a guest), the stand-in serving the (changed) data. */
    private void openHome(User user) throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0, data);
            TestApp.prefs().edit().putString(AppModule.BASE_URL_KEY, backend.baseUrl()).commit();
            Gson gson = new Gson();
            new AppConfig(TestApp.prefs(), gson).save(gson.fromJson(backend.data.get("config"), app.config.AppConfig.class));
        }
        TestApp.signIn(user);
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TestApp.idleUntil(() -> count(home.binding.sectionRecycler) > 0 && count(home.binding.sliderRecycler) > 0);
    }

    private static int count(RecyclerView row) {
        return row.getAdapter() == null ? 0 : row.getAdapter().getItemCount();
    }

    /** Taps the Play button of the row's title at position. */
    private static void play(RecyclerView row, int position) {
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.PlayButtonIcon).performClick();
    }

    private Intent started() throws Exception {
        TestApp.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String playerUrl(Intent player) {
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        return ((MediaItem) player.getSerializableExtra("easyplex_media_key")).getUrl().toString();
    }

    /** The list dialog (streams or qualities) opened after the given one. */
    private static AlertDialog listAfter(Dialog previous) throws Exception {
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != previous
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The title of the watch history's entry of a media id, or null. */
    private static String historyTitle(String id) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(AppDatabase.NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT title FROM history WHERE id = ?", new String[]{id})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /** Lets an external app's intent fail as on a device without it; the store app is there. */
    private static Intent storePageOf(String pkg) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName storeApp = new ComponentName("com.android.vending", "com.android.vending.Store");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(storeApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        packages.addIntentFilterForActivity(storeApp, filter);
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
    }

    @Test
    public void theFeaturedRowOffersTheStreamsAndOpensThePickedOneTheWayItsFlagsSay() throws Exception {
        openHome(null);

        // Fast Lane, free, ads off: its streams are listed; the embed one opens the embed page.
        play(home.binding.sectionRecycler, 0);
        AlertDialog streams = listAfter(null);
        assertEquals(2, streams.getListView().getAdapter().getCount());
        assertEquals("Embed", streams.getListView().getAdapter().getItem(1).toString());
        streams.getListView().performItemClick(null, 1, 1);
        Intent embed = started();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "embed/fast-lane", embed.getStringExtra("link"));

        // With no Cast session, a plain stream plays in the app and the title enters the history.
        play(home.binding.sectionRecycler, 0);
        listAfter(streams).getListView().performItemClick(null, 0, 0);
        assertEquals(backend.baseUrl() + "img/stream-movie-2.png?w=640&h=360", playerUrl(started()));
        TestApp.idleUntil(() -> "Fast Lane".equals(historyTitle("2")));

        // A video host's stream is resolved first (the stand-in's data lists its link): its two
        // qualities are listed and the picked one plays.
        Dialog before = ShadowDialog.getLatestDialog();
        play(home.binding.sectionRecycler, 1);
        AlertDialog servers = listAfter(before);
        servers.getListView().performItemClick(null, 1, 1);
        AlertDialog qualities = listAfter(servers);
        assertEquals("720p", qualities.getListView().getAdapter().getItem(1).toString());
        qualities.getListView().performItemClick(null, 1, 1);
        assertEquals(backend.baseUrl() + "img/stream-movie-4.png?w=1280&h=720", playerUrl(started()));

        // A host's link that the stand-in's data lacks ends in the resolver's error.
        backend.data.getAsJsonArray("hosts").remove(0);
        play(home.binding.sectionRecycler, 1);
        listAfter(qualities).getListView().performItemClick(null, 1, 1);
        TestApp.idleUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aYoutubeStreamPlaysItsExtractedFileElseAMovieHandsItsOwnLinkToTheYoutubeScreen() throws Exception {
        JsonArray movies = data.getAsJsonArray("movies");
        movies.get(1).getAsJsonObject().getAsJsonArray("streams").add(JsonParser.parseString("{\"link\": \"https://www.youtube.com/watch?v=no-such-key\", \"extract_flag\": 1}"));
        movies.get(3).getAsJsonObject().getAsJsonArray("streams").add(JsonParser.parseString("{\"link\": \"https://www.youtube.com/watch?v=hl-trailer-01\", \"extract_flag\": 1}"));
        openHome(null);

        play(home.binding.sectionRecycler, 0);
        listAfter(null).getListView().performItemClick(null, 2, 2);
        Intent youtube = started();
        assertEquals(YoutubePlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=no-such-key", youtube.getStringExtra("link"));

        Dialog before = ShadowDialog.getLatestDialog();
        play(home.binding.sectionRecycler, 1);
        listAfter(before).getListView().performItemClick(null, 2, 2);
        assertEquals(backend.baseUrl() + "img/trailer-hl-720.png?w=1280&h=720", playerUrl(started()));
    }

    @Test
    public void thePremiumAndAdsGateDecidesBeforeTheStreamsAreOffered() throws Exception {
        JsonObject nightSignal = data.getAsJsonArray("movies").get(3).getAsJsonObject();
        nightSignal.addProperty("premium", 1);
        data.getAsJsonObject("config").addProperty("ads_enabled", 1);
        openHome(null);

        // A premium title for a guest: refused, nothing is listed.
        play(home.binding.sectionRecycler, 1);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(main.getString(R.string.premium_required), message());

        // A free title for a guest with ads on: the streams come after the ad.
        Dialog refused = ShadowDialog.getLatestDialog();
        play(home.binding.sectionRecycler, 0);
        assertEquals(2, listAfter(refused).getListView().getAdapter().getCount());

        // The premium title for a premium user: listed at once.
        openHome(new Gson().fromJson("{\"id\": 1, \"name\": \"Demo User\", \"premium\": 1}", User.class));
        Dialog before = ShadowDialog.getLatestDialog();
        play(home.binding.sectionRecycler, 1);
        assertEquals(2, listAfter(before).getListView().getAdapter().getCount());
    }

    @Test
    public void thePinnedRowPlaysInTheChosenPlayerOrOpensTheStorePageOfAMissingOne() throws Exception {
        JsonArray pinned = new JsonArray();
        pinned.add(2);
        pinned.add(3);
        pinned.add(1);
        data.getAsJsonObject("lists").add("watchlist", pinned);
        JsonObject harbourVideo = data.getAsJsonArray("movies").get(0).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        harbourVideo.addProperty("link", "https://videohost.example/e/harbour-lights");
        harbourVideo.addProperty("supported_hosts", 1);
        data.getAsJsonArray("hosts").add(JsonParser.parseString("{\"link\": \"https://videohost.example/e/harbour-lights\", \"streams\": ["
                + "{\"label\": \"480p\", \"url\": \"{base}img/stream-movie-1.png?w=854&h=480\"}, {\"label\": \"1080p\", \"url\": \"{base}img/stream-movie-1.png?w=1920&h=1080\"}]}"));
        data.getAsJsonObject("config").addProperty("external_player", 1);
        openHome(null);
        Intent store = storePageOf("org.videolan.vlc");

        // The Wrong Wedding is premium: refused for a guest.
        play(home.binding.sliderRecycler, 1);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(main.getString(R.string.premium_required), message());

        // Fast Lane: the players are offered; VLC is missing, so its store page opens.
        play(home.binding.sliderRecycler, 0);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.vlc).performClick();
        assertEquals(store.getData(), started().getData());
        assertTrue(chooser.isShowing());

        // The in-app player plays the video and the title enters the history.
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(backend.baseUrl() + "img/stream-movie-2.png?w=640&h=360", playerUrl(started()));
        TestApp.idleUntil(() -> "Fast Lane".equals(historyTitle("2")));

        // Harbour Lights is on a video host: its qualities are listed, the picked one is offered
        // to the players and plays in the app.
        play(home.binding.sliderRecycler, 2);
        listAfter(chooser).getListView().performItemClick(null, 1, 1);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != chooser && ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(backend.baseUrl() + "img/stream-movie-1.png?w=1920&h=1080", playerUrl(started()));
        TestApp.idleUntil(() -> "Harbour Lights".equals(historyTitle("1")));
    }
}
