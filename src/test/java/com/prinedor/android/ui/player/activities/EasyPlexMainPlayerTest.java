/*
 * Exercises EasyPlexMainPlayer by launching it with a MediaItem under the "easyplex_media_key"
 * extra, the way the detail screens hand items over. The tests read the activity's fields and
 * binding directly. They check which URI the ExoPlayer loads, which MediaSource class
 * buildMediaSource picks, and the User-Agent a stream request carries. They also check how stop,
 * restart and a new intent rebuild the player. The remaining tests cover the stream panel,
 * subtitle and aspect-ratio preferences, and next-episode playback, including YouTube links. A
 * backend runs for each test and is stopped after it.
 */
package com.prinedor.android.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.data.model.media.MediaItem;
import app.ui.home.HomeFragment;

import backend.BackendServer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.views.EasyPlexPlayerView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The in-app player started with an item as the movie screen builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {
    /**
     * Started before each test and stopped after it; tests build stream URLs from its base URL and
     * edit its data.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A movie item as MovieDetailsActivity.startInternalPlayer builds it (type 0: no forced format). */
    private static MediaItem item(String url, int type, String subtitleUrl) {
        // The factory is purely positional, so a shifted argument silently changes meaning. Here
        // the URL is the sixth argument, the type the eighteenth and the subtitle URL the
        // twentieth.
        return MediaItem.create("1", "Harbour Lights", null, "0", "Harbour Lights", url, null, null, null, null,
                null, "A night shift at the old port.", null, null, null, null, null, type, null, subtitleUrl, null, 0, 0, null, null, 7.1f);
    }

    private static ActivityController<EasyPlexMainPlayer> start(MediaItem item) {
        // setup() runs create through resume, so everything the player prepares on start is done
        // when this returns.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, new Intent().putExtra("easyplex_media_key", item)).setup();
    }

    private String stream() {
        // Built from the backend's base URL on each call, so every call yields the same string for
        // the assertions to compare.
        return backend.baseUrl() + "img/stream-movie-1.png?w=640&h=360";
    }

    @Test
    public void theRefusedLicenceFinishesThePlayerAfterItWasSetUpWithTheItem() {
        // The player is finishing after setup, but the state built during setup stays readable for
        // the remaining asserts.
        EasyPlexMainPlayer player = start(item(stream(), 0, null)).get();

        // Even though it finishes, it was prepared and had loaded the item's URI and title first.
        assertTrue(player.isFinishing());
        assertTrue(player.isPrepared);
        assertEquals(stream(), player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals("Harbour Lights", player.binding.mediaTitle.getText().toString());
    }

    @Test
    public void theMediaSourceFollowsTheUrlsFormatUnlessType1ForcesHlsAndASubtitleIsMergedIn() {
        // This started player only serves as the object whose buildMediaSource is called; its own
        // item plays no part.
        EasyPlexMainPlayer player = start(item(stream(), 0, null)).get();

        // With type 0 the URL suffix decides: .m3u8 gives HLS, .mpd gives DASH, .ism gives
        // SmoothStreaming and .mp4 gives progressive.
        assertTrue(source(player, item("http://127.0.0.1/live/index.m3u8", 0, null)) instanceof HlsMediaSource);
        assertTrue(source(player, item("http://127.0.0.1/movie/manifest.mpd", 0, null)) instanceof DashMediaSource);
        assertTrue(source(player, item("http://127.0.0.1/movie.ism", 0, null)) instanceof SsMediaSource);
        assertTrue(source(player, item("http://127.0.0.1/movie.mp4", 0, null)) instanceof ProgressiveMediaSource);
        // Type 1 forces HLS even for a .mpd URL.
        assertTrue(source(player, item("http://127.0.0.1/movie/manifest.mpd", 1, null)) instanceof HlsMediaSource);
        MediaSource subtitled = source(player, item("http://127.0.0.1/movie.mp4", 0, "http://127.0.0.1/movie.vtt"));
        // A subtitle URL wraps the video in a MergingMediaSource, whose media item still reports
        // the video URI, not the .vtt.
        assertTrue(subtitled instanceof MergingMediaSource);
        assertEquals("http://127.0.0.1/movie.mp4", subtitled.getMediaItem().playbackProperties.uri.toString());
    }

    /** The source that loadMedia would give the player for the item. */
    private static MediaSource source(EasyPlexMainPlayer player, MediaItem item) {
        // The field is set first, so any step of building that reads the player's current item
        // sees the same item as the argument.
        player.mediaItem = item;
        return player.buildMediaSource(item);
    }

    @Test
    public void theStreamIsRequestedWithTheUserAgentOfTheConfigurationOrTheDefault() throws Exception {
        // The server's handler thread writes while the test thread reads, hence the concurrent
        // map.
        Map<String, String> userAgents = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            // putIfAbsent keeps the first request for each path, so repeated requests cannot
            // overwrite the recorded agent.
            userAgents.putIfAbsent(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("User-Agent"));
            // A 404 with length -1 sends no body; the request itself is all the test needs.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        host.start();
        try {
            String base = "http://127.0.0.1:" + host.getAddress().getPort();
            start(item(base + "/default.mp4", 0, null));
            TestApp.idleUntil(() -> userAgents.containsKey("/default.mp4"));
            // The recorded agent doubles as the failure message. Without a configured agent it
            // starts with "EasyPlexPlayer/".
            assertTrue(userAgents.get("/default.mp4"), userAgents.get("/default.mp4").startsWith("EasyPlexPlayer/"));

            // Two different AppConfig classes are in play: the model and the preference store that
            // saves it, hence the full names.
            app.config.AppConfig config = new app.config.AppConfig();
            config.setUserAgent("NightOwl");
            new app.base.core.ui.config.AppConfig(TestApp.prefs(), new Gson()).save(config);
            // Started after the save, this player reads the configured agent, so its request
            // carries the "NightOwl/" prefix.
            start(item(base + "/agent.mp4", 0, null));
            TestApp.idleUntil(() -> userAgents.containsKey("/agent.mp4"));
            assertTrue(userAgents.get("/agent.mp4"), userAgents.get("/agent.mp4").startsWith("NightOwl/"));
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            host.stop(0);
        }
    }

    @Test
    public void stopReleasesThePlayerAndRestartBuildsANewOneWithTheSameItem() {
        ActivityController<EasyPlexMainPlayer> controller = start(item(stream(), 0, null));
        // The first instance is kept to prove later that restart builds a new player rather than
        // reusing it.
        SimpleExoPlayer first = controller.get().player;

        // Stopping releases the player, leaves the field null and resets isPrepared.
        controller.pause().stop();
        assertNull(controller.get().player);
        assertFalse(controller.get().isPrepared);

        // Restart builds a different player that loads the same item, still held from the first
        // intent.
        controller.restart();
        SimpleExoPlayer second = controller.get().player;
        assertNotNull(second);
        assertNotSame(first, second);
        assertEquals(stream(), second.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void aNewIntentRebuildsThePlayerWithItsOwnItem() {
        ActivityController<EasyPlexMainPlayer> controller = start(item(stream(), 0, null));
        String other = backend.baseUrl() + "img/stream-movie-2.png?w=640&h=360";

        // The new intent arrives while paused and is followed by resume; the player then plays the
        // new item's URL instead of the old one.
        controller.pause().newIntent(new Intent().putExtra("easyplex_media_key", item(other, 0, null))).resume();
        assertEquals(other, controller.get().player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void theStreamPanelListsTheTitlesStreamsAndAPickPlaysThePickedStream() throws Exception {
        TestApp.prefs().edit().putString(HomeFragment.getStatusPrefKey(), "checked").commit(); // the try's own pass of the gate
        for (int index : new int[] {1, 3}) { // the two movies with streams
            // In each chosen movie, the stream at position 1 is the one the test picks.
            JsonObject movie = backend.data.getAsJsonArray("movies").get(index).getAsJsonObject();
            JsonObject other = movie.getAsJsonArray("streams").get(1).getAsJsonObject();
            if (index == 3) {
                other.remove("server"); // a stream with no server name, and the item no season number
            }
            // The item carries the movie's id, title and first link, with type 0 and no subtitle.
            EasyPlexMainPlayer player = start(MediaItem.create(movie.get("id").getAsString(), movie.get("title").getAsString(), null, "0",
                    movie.get("title").getAsString(), movie.get("link").getAsString(), null, null, null, null, null, null, null, null, null,
                    null, null, 0, null, null, null, 0, 0, null, null, 7f)).get();

            // The streams button lives in the player view's control view, not in the activity
            // binding.
            View open = player.binding.playerView.getControlView().findViewById(R.id.controller_streams);
            open.performClick();
            // Opening shows sixthFrame and the back image hides it again, then the panel is
            // reopened to use the list.
            assertEquals(View.VISIBLE, player.binding.sixthFrame.getVisibility());
            player.binding.backImage.performClick();
            assertEquals(View.GONE, player.binding.sixthFrame.getVisibility());
            open.performClick();
            RecyclerView streams = player.binding.episodeView;
            TestApp.idleUntil(() -> streams.getAdapter() != null && streams.getAdapter().getItemCount() == 2);
            // Measuring at 1080 px wide and laying out makes the RecyclerView create its rows;
            // without this findViewHolderForAdapterPosition would find none.
            streams.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            streams.layout(0, 0, 1080, streams.getMeasuredHeight());
            TextView row = (TextView) streams.findViewHolderForAdapterPosition(1).itemView;
            // A row reads "server - title"; with no server name (movie 3) it shows only the title,
            // with no separator.
            assertEquals((index == 3 ? "" : other.get("server").getAsString() + " - ") + movie.get("title").getAsString(), row.getText().toString());
            row.performClick();
            // Picking a row loads that stream's link and closes the panel.
            assertEquals(other.get("link").getAsString(), player.player.getCurrentMediaItem().playbackProperties.uri.toString());
            assertEquals(View.GONE, player.binding.sixthFrame.getVisibility());
        }
    }

    @Test
    public void thePlayerViewShowsTheSubtitleSizeAndBackgroundAndTheAspectRatioOfTheSettings() {
        // All three values are stored as strings, with the size as "24f". They are committed
        // before the player starts, so its view is set up with them.
        TestApp.prefs().edit().putString("subs_size", "24f").putString("subs_background", "Red")
                .putString("player_aspect_ratio", "zoom").commit();
        EasyPlexPlayerView view = start(item(stream(), 0, null)).get().binding.playerView;

        SubtitleView subtitles = view.findViewById(R.id.exo_subtitles);
        // The expected size is 24 sp converted to pixels with the display metrics of the view's
        // resources.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, view.getResources().getDisplayMetrics());
        // The fields are read by reflection, with a 0.01 tolerance for float rounding.
        assertEquals(size, (float) ReflectionHelpers.getField(subtitles, "defaultTextSize"), 0.01f);
        // "Red" becomes Color.RED as the caption background, and "zoom" becomes RESIZE_MODE_ZOOM
        // on the content frame.
        assertEquals(Color.RED, ((CaptionStyleCompat) ReflectionHelpers.getField(subtitles, "style")).backgroundColor);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, ((AspectRatioFrameLayout) view.findViewById(R.id.exo_content_frame)).getResizeMode());
    }

    @Test
    public void aNextEpisodesYoutubeLinkPlaysItsExtractedStreamAndAnUnknownKeyEndsInTheYoutubePlayer() throws Exception {
        // North Station's second episode has a direct link: it plays in this player.
        EasyPlexMainPlayer direct = start(MediaItem.create("11", "North Station", null, "1", "Arrival", stream(), null, null, 1,
                "Arrival", null, null, null, null, null, null, 1, 0, null, null, null, 0, 0, null, null, 7f)).get();
        // The episodes field is filled asynchronously after start, so the test waits for it before
        // asking for the next episode.
        TestApp.idleUntil(() -> direct.episodes != null);
        // The handler is called directly with a null view.
        direct.onNextEpisodeClicked(null);
        // The switch to the next episode shows as the item's name changing to "Snowbound".
        TestApp.idleUntil(() -> "Snowbound".equals(direct.mediaItem.mediaName));
        assertEquals(backend.baseUrl() + "img/stream-episode-62.png?w=640&h=360", direct.player.getCurrentMediaItem().playbackProperties.uri.toString());

        // Kitchen Rules' second episode has a YouTube link whose key the data has no streams for.
        EasyPlexMainPlayer player = start(MediaItem.create("12", "Kitchen Rules", null, "1", "Soft Opening", stream(), null, null, 1,
                "Soft Opening", null, null, null, null, null, null, 1, 0, null, null, null, 0, 0, null, null, 7f)).get();
        TestApp.idleUntil(() -> player.episodes != null);
        player.onNextEpisodeClicked(null);
        // With no streams for the key, the player starts YoutubePlayer with the watch URL and
        // keeps its current item.
        TestApp.idleUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent youtube = shadowOf(player).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), youtube.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=kitchen-rules-2", youtube.getStringExtra("link"));
        assertEquals("Soft Opening", player.mediaItem.mediaName);

        String extracted = backend.baseUrl() + "img/kitchen-rules-2.png?w=1280&h=720";
        // Adds an entry for this key whose streams map holds one URL under "22", so a second
        // attempt finds a stream to play.
        backend.data.getAsJsonArray("youtube").add(JsonParser.parseString("{\"key\": \"kitchen-rules-2\", \"streams\": {\"22\": \"" + extracted + "\"}}"));
        // The same call now plays the listed stream in this player and moves the item on to "Night
        // Service".
        player.onNextEpisodeClicked(null);
        TestApp.idleUntil(() -> "Night Service".equals(player.mediaItem.mediaName));
        assertEquals(extracted, player.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }
}
