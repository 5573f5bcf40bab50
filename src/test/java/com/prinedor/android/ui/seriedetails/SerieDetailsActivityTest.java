/*
 * Covers the serie, anime and episode detail screens and the path from tapping an episode to
 * starting a player. Each test starts the backend itself, often edits its data or preferences
 * first, and opens a screen with a Media or LatestEpisodes extra under "movie", then waits for the
 * lists to fill. Outcomes are read from the intents Robolectric records, such as the MediaItem
 * given to EasyPlexMainPlayer or the YouTube and VLC intents. Other outcomes are the dialogs shown
 * instead: quality pick, player chooser, ad gate, subscribe and no-stream messages. Saved history
 * is read straight from the app's SQLite file.
 */
package com.prinedor.android.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.base.core.ui.config.AppConfig;
import app.data.model.media.MediaItem;
import app.data.model.user.User;

import backend.BackendServer;


import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinedor.android.R;
import com.prinedor.android.data.local.db.AppDatabase;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import player.ads.ResumeLoader;

/** The serie, anime and episode screens and the play of an episode, against the backend stand-in and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {
    /**
     * One Gson maps the backend's JSON into the app's Media and LatestEpisodes models.
     */
    private final Gson gson = new Gson();
    /**
     * Set at the top of each test, and stopBackend expects every test to have set it.
     */
    private BackendServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    private JsonObject title(String kind, int index) {
        // kind names a top-level array of the data, such as "series" or "anime".
        return backend.data.getAsJsonArray(kind).get(index).getAsJsonObject();
    }

    /** The serie of that index, opened as the lists open it, once its two episode rows are filled. */
    private SerieDetailsActivity openSerie(int index) throws Exception {
        // The JSON title is mapped to Media and passed as the "movie" extra, as the lists pass it.
        Media serie = gson.fromJson(title("series", index), Media.class);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, new Intent().putExtra("movie", serie)).setup().get();
        TestApp.idleUntil(() -> filled(details.binding.secondList));
        return details;
    }

    private static boolean filled(RecyclerView list) {
        // Exactly two rows, the count every list checked in these tests holds.
        return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
    }

    private static ResumeLoader.Holder row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 px wide makes the list create its rows, which are then
        // cast to the ResumeLoader.Holder type they use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return (ResumeLoader.Holder) list.findViewHolderForAdapterPosition(position);
    }

    /** Taps an episode row; the screen the tap started, or null. */
    private static Intent tap(Activity screen, RecyclerView list, int position) {
        row(list, position).binding.rootLayout.performClick();
        // Idling the main looper runs work the click posted before reading the recorded start.
        shadowOf(Looper.getMainLooper()).idle();
        // Reading the next started activity also removes it from the record.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static MediaItem played(Intent player) {
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives the item as a serializable extra under this key.
        return (MediaItem) player.getSerializableExtra("easyplex_media_key");
    }

    private JsonObject episode(String kind, int show, int index) {
        // Always takes the first season of the title.
        return title(kind, show).getAsJsonArray("seasons").get(0).getAsJsonObject().getAsJsonArray("episodes").get(index).getAsJsonObject();
    }

    private String videoLink(String kind, int show, int index) {
        // The first video of the episode gives the link the player is expected to get.
        return episode(kind, show, index).getAsJsonArray("videos").get(0).getAsJsonObject().get("link").getAsString();
    }

    private static String dialogMessage() {
        // The dialogs checked here keep their text in android.R.id.message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The title of the watch-history entry of an id, or null (also while the app's database is not made yet). */
    private static String savedHistory(String id) {
        // The database is opened read-only from the app's own database path.
        String file = RuntimeEnvironment.getApplication().getDatabasePath(AppDatabase.NAME).getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READONLY);
             Cursor entry = db.rawQuery("SELECT title FROM history WHERE id = ?", new String[] {id})) {
            return entry.moveToFirst() ? entry.getString(0) : null;
        } catch (SQLiteException notYet) {
            return null;
        }
    }

    @Test
    public void theSeriePageFillsAndARowOrTheUsersResumePlaysItsEpisode() throws Exception {
        backend = TestApp.startBackend();
        // User 1 is signed in before the page opens, so the page loads that user's progress.
        TestApp.signIn(new User(1, "Demo User", "demo@localhost", 0));
        SerieDetailsActivity details = openSerie(0);

        assertEquals("North Station", details.binding.headerText.getText().toString());
        assertEquals("Season 1", details.binding.categorySpinner.getSelectedItem().toString());
        // The footer shows once the user's resume is loaded, at 55 progress with "20:00" as its
        // label.
        TestApp.idleUntil(() -> details.binding.tabLayout.getVisibility() == View.VISIBLE);
        assertEquals("55 20:00", details.binding.footerProgress.getProgress() + " " + details.binding.labelText.getText());
        // Row 0 shows a 50 progress bar; row 1 has no resume, so its bar is hidden.
        TestApp.idleUntil(() -> row(details.binding.secondList, 0).progressBar.getProgress() == 50
                && row(details.binding.secondList, 1).progressBar.getVisibility() == View.GONE);
        assertEquals("50 min remaining", row(details.binding.secondList, 0).remainingText.getText().toString());

        MediaItem episode = played(tap(details, details.binding.secondList, 0));
        // Fields are joined into one string so a single failure message shows them all: id 11,
        // type 1, season 1, episode 1 and the first video's link.
        assertEquals("11 1 S1 E1 " + videoLink("series", 0, 0), episode.id + " " + episode.mediaType + " S" + episode.seasonNumber + " E" + episode.episodeNumber + " " + episode.url);

        // The footer resumes the first episode, and the history entry for id 11 is then saved
        // under the serie's name.
        details.binding.footerLayout.performClick();
        TestApp.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        MediaItem resumed = played(shadowOf(details).getNextStartedActivity());
        assertEquals("Arrival " + videoLink("series", 0, 0), resumed.mediaName + " " + resumed.url);
        TestApp.idleUntil(() -> "North Station".equals(savedHistory("11")));

        // On both series the badge starts a share intent whose text holds the name between spaces.
        for (SerieDetailsActivity serie : new SerieDetailsActivity[] {details, openSerie(1)}) {
            serie.binding.badgeImage.performClick();
            assertTrue(shadowOf(serie).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains(" " + serie.media.getName() + " "));
        }

        ResumeLoader.Holder recycled = row(details.binding.secondList, 1); // a row without the user's resume, bound again to the first episode
        ((app.ui.details.DetailsAdapter) details.binding.secondList.getAdapter()).bindViewHolder(recycled, 0);
        // Rebinding to the first episode must restore its progress and show the remaining text
        // again, not keep the hidden state of the earlier binding.
        TestApp.idleUntil(() -> recycled.progressBar.getProgress() == 50);
        assertEquals(View.VISIBLE, recycled.remainingText.getVisibility());
    }

    @Test
    public void theAnimePageShowsTheUsersResumePointWhosePlayRowPlaysTheAnime() throws Exception {
        backend = TestApp.startBackend();
        // A deep copy leaves the sample anime untouched. Dropping the copy's first episode gives
        // Moon Harbor a different first episode.
        JsonObject moon = title("anime", 0).deepCopy(); // a second anime, with another first episode
        moon.addProperty("id", 22);
        moon.addProperty("name", "Moon Harbor");
        moon.getAsJsonArray("seasons").get(0).getAsJsonObject().getAsJsonArray("episodes").remove(0);
        backend.data.getAsJsonArray("anime").add(moon);
        for (String id : new String[] {"21", "22"}) {
            // Both anime resume at 300 of 1200 seconds: that is 25 progress and 900 seconds, shown
            // as 15:00 left.
            backend.data.getAsJsonArray("resume").add(JsonParser.parseString("{\"media_id\": \"" + id + "\", \"user_id\": 1, \"position\": 300, \"duration\": 1200}"));
        }
        TestApp.signIn(new User(1, "Demo User", "demo@localhost", 0));
        for (int index = 0; index < 2; index++) {
            Media shown = gson.fromJson(title("anime", index), Media.class);
            AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, new Intent().putExtra("movie", shown)).setup().get();
            // The resume row appears once the user's resume has loaded.
            TestApp.idleUntil(() -> anime.binding.topResumeLayout.getVisibility() == View.VISIBLE);
            assertEquals(shown.getName() + " 25 15:00", anime.binding.resumePlayTitle.getText() + " " + anime.binding.resumeProgressBar.getProgress()
                    + " " + anime.binding.timeRemainingText.getText());
            anime.binding.resumePlayLayout.performClick();
            // A direct link starts the player at once, while a host's link first shows a quality
            // dialog, so either outcome ends the wait.
            TestApp.idleUntil(() -> shadowOf(anime).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() instanceof AlertDialog);
            if (index == 1) { // its first episode is a host's link: resolved, a quality picked
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            }
            MediaItem resumed = played(shadowOf(anime).getNextStartedActivity());
            // The first anime plays its first video's link; Moon Harbor plays the resolved 720
            // stream picked at list position 1.
            assertEquals(shown.getId() + " anime " + (index == 0 ? videoLink("anime", 0, 0) : backend.baseUrl() + "img/stream-episode-66-720.png"),
                    resumed.id + " " + resumed.mediaType + " " + resumed.url);
        }
    }

    @Test
    public void aYoutubeLinkFallsBackToTheYoutubePlayerAndAHostedLinkPlaysOnlyOnceResolved() throws Exception {
        backend = TestApp.startBackend();
        SerieDetailsActivity kitchen = openSerie(1);
        // In the second serie, the second episode has a YouTube link.
        row(kitchen.binding.secondList, 1).binding.rootLayout.performClick(); // a key that the stand-in's data has no streams for
        TestApp.idleUntil(() -> shadowOf(kitchen).peekNextStartedActivity() != null);
        Intent youtube = shadowOf(kitchen).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=kitchen-rules-2", youtube.getStringExtra("link"));
        // YoutubePlayer hands the watch URL on with ACTION_VIEW and finishes itself.
        YoutubePlayer page = Robolectric.buildActivity(YoutubePlayer.class, youtube).setup().get();
        Intent watch = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://www.youtube.com/watch?v=kitchen-rules-2", watch.getAction() + " " + watch.getDataString());
        assertTrue(page.isFinishing());

        Media sky = gson.fromJson(title("anime", 0), Media.class);
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, new Intent().putExtra("movie", sky)).setup().get();
        // The anime's episode rows fill asynchronously.
        TestApp.idleUntil(() -> filled(anime.binding.episodesRecycler));
        assertEquals("Sky Garden", anime.binding.serieNameText.getText().toString());
        assertNull(tap(anime, anime.binding.episodesRecycler, 1)); // a host's link that the stand-in's data lists
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        // The resolved link offers two qualities, and position 1 is picked.
        assertEquals(2, qualities.getListView().getCount());
        qualities.getListView().performItemClick(null, 1, 1);
        MediaItem episode = played(shadowOf(anime).getNextStartedActivity());
        assertEquals("21 anime " + backend.baseUrl() + "img/stream-episode-66-720.png", episode.id + " " + episode.mediaType + " " + episode.url);

        backend.data.getAsJsonArray("hosts").get(1).getAsJsonObject().add("streams", new JsonArray()); // a host's link without streams
        assertNull(tap(anime, anime.binding.episodesRecycler, 1));
        // A host's link without streams ends in an "Error" toast and no player.
        TestApp.idleUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        // The toast record is reset so the next wait cannot match the earlier toast.
        ShadowToast.reset();
        backend.data.getAsJsonArray("hosts").remove(1); // a host's link that the data lacks
        assertNull(tap(anime, anime.binding.episodesRecycler, 1));
        TestApp.idleUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withStreamSelectorMode1AnEpisodesDirectOrResolvedLinkIsOfferedToThePlayers() throws Exception {
        backend = TestApp.startBackend();
        // The sample config is copied and only stream_selector_mode is set to 1. It is stored as
        // JSON under AppConfig.KEY before the screen opens.
        JsonObject config = backend.data.getAsJsonObject("config").deepCopy();
        config.addProperty("stream_selector_mode", 1);
        TestApp.prefs().edit().putString(AppConfig.KEY, config.toString()).commit();
        SerieDetailsActivity kitchen = openSerie(1);
        // In mode 1 a tap starts nothing directly and shows a player chooser instead.
        assertNull(tap(kitchen, kitchen.binding.secondList, 0));
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(kitchen).getNextStartedActivity();
        // The VLC button sends the link as data to the org.videolan.vlc package.
        assertEquals("org.videolan.vlc " + videoLink("series", 1, 0), vlc.getPackage() + " " + vlc.getDataString());
        // The same chooser, still on screen, then opens the in-app player with the full episode
        // item.
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        MediaItem episode = played(shadowOf(kitchen).getNextStartedActivity());
        assertEquals("12 1 S1 E1 " + videoLink("series", 1, 0), episode.id + " " + episode.mediaType + " S" + episode.seasonNumber + " E" + episode.episodeNumber + " " + episode.url);

        Media sky = gson.fromJson(title("anime", 0), Media.class);
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, new Intent().putExtra("movie", sky)).setup().get();
        TestApp.idleUntil(() -> filled(anime.binding.episodesRecycler));
        // A host's link goes through the quality pick first, and the chooser follows.
        assertNull(tap(anime, anime.binding.episodesRecycler, 1));
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        episode = played(shadowOf(anime).getNextStartedActivity());
        assertEquals("21 anime " + backend.baseUrl() + "img/stream-episode-66-720.png", episode.id + " " + episode.mediaType + " " + episode.url);
    }

    @Test
    public void theGateOffersAGuestTheAdSheetOrSubscriptionAndAnEpisodeWithoutLinksDoesNotPlay() throws Exception {
        backend = TestApp.startBackend();
        // Signed in as nobody, the viewer is a guest.
        TestApp.signIn(null);
        AppConfig settings = new AppConfig(TestApp.prefs(), gson);
        app.config.AppConfig config = settings.get();
        config.setWatchAdsToUnlock(1); // the configuration's "watch an ad to unlock"
        settings.save(config);
        SerieDetailsActivity free = openSerie(0);
        // For a guest with ad unlock on, the tap shows the gate dialog instead of playing.
        assertNull(tap(free, free.binding.secondList, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // After the watch-ads button, idling runs the posted work that starts the first episode.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(videoLink("series", 0, 0), played(shadowOf(free).getNextStartedActivity()).url);

        // With ad unlock off and the serie marked premium, the guest gets a subscribe message. The
        // second episode, stripped of its videos, then has nothing to play.
        config.setWatchAdsToUnlock(0);
        settings.save(config);
        title("series", 0).addProperty("premium", 1);
        episode("series", 0, 1).remove("videos");
        SerieDetailsActivity premium = openSerie(0);
        assertNull(tap(premium, premium.binding.secondList, 0));
        assertEquals(premium.getString(R.string.subscribe_to_watch), dialogMessage());
        assertNull(tap(premium, premium.binding.secondList, 1));
        // The episode without videos gets the no-stream message instead of a player.
        assertEquals(premium.getString(R.string.no_stream_available), dialogMessage());
    }

    @Test
    public void theEpisodeScreenPlaysTheEpisodeAndSavesItsHistoryOrSaysThereIsNoStream() throws Exception {
        backend = TestApp.startBackend();
        JsonObject latest; // the episode as the push service's look-up answers it
        // The episode JSON is taken straight from the backend endpoint, the shape the episode
        // screen receives.
        try (InputStream answer = new URL(backend.baseUrl() + "api/serie/episode/62").openStream()) {
            latest = JsonParser.parseString(new String(answer.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("episodes").get(0).getAsJsonObject();
        }
        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, new Intent().putExtra("movie", gson.fromJson(latest, LatestEpisodes.class))).setup().get();
        // The title joins the serie name with season and episode as "S1 E2".
        assertEquals("North Station · S1 E2", ((TextView) screen.findViewById(R.id.movietitle)).getText().toString());

        screen.findViewById(R.id.btn_start_watching).performClick();
        MediaItem item = played(shadowOf(screen).getNextStartedActivity());
        // This screen hands the player type 0, while the serie page's rows hand type 1.
        assertEquals("62 0 " + videoLink("series", 0, 1), item.id + " " + item.mediaType + " " + item.url);
        // Here the history entry is titled with the screen's full title, not just the serie name.
        TestApp.idleUntil(() -> "North Station · S1 E2".equals(savedHistory("62")));

        // Without a link, the start button starts nothing and shows the no-stream message.
        latest.remove("link");
        EpisodeDetailsActivity noLink = Robolectric.buildActivity(EpisodeDetailsActivity.class, new Intent().putExtra("movie", gson.fromJson(latest, LatestEpisodes.class))).setup().get();
        noLink.findViewById(R.id.btn_start_watching).performClick();
        assertNull(shadowOf(noLink).getNextStartedActivity());
        assertEquals(noLink.getString(R.string.no_stream_available), dialogMessage());
    }
}
