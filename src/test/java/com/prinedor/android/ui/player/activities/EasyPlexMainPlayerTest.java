package com.prinedor.android.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.TestApp;
import app.data.model.media.MediaItem;

import backend.BackendServer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The in-app player started with an item as the movie screen builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {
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
        return MediaItem.create("1", "Harbour Lights", null, "0", "Harbour Lights", url, null, null, null, null,
                null, "A night shift at the old port.", null, null, null, null, null, type, null, subtitleUrl, null, 0, 0, null, null, 7.1f);
    }

    private static ActivityController<EasyPlexMainPlayer> start(MediaItem item) {
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, new Intent().putExtra("easyplex_media_key", item)).setup();
    }

    private String stream() {
        return backend.baseUrl() + "img/stream-movie-1.png?w=640&h=360";
    }

    @Test
    public void theRefusedLicenceFinishesThePlayerAfterItWasSetUpWithTheItem() {
        EasyPlexMainPlayer player = start(item(stream(), 0, null)).get();

        assertTrue(player.isFinishing());
        assertTrue(player.isPrepared);
        assertEquals(stream(), player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals("Harbour Lights", player.binding.mediaTitle.getText().toString());
    }

    @Test
    public void theMediaSourceFollowsTheUrlsFormatUnlessType1ForcesHlsAndASubtitleIsMergedIn() {
        EasyPlexMainPlayer player = start(item(stream(), 0, null)).get();

        assertTrue(source(player, item("http://127.0.0.1/live/index.m3u8", 0, null)) instanceof HlsMediaSource);
        assertTrue(source(player, item("http://127.0.0.1/movie/manifest.mpd", 0, null)) instanceof DashMediaSource);
        assertTrue(source(player, item("http://127.0.0.1/movie.ism", 0, null)) instanceof SsMediaSource);
        assertTrue(source(player, item("http://127.0.0.1/movie.mp4", 0, null)) instanceof ProgressiveMediaSource);
        assertTrue(source(player, item("http://127.0.0.1/movie/manifest.mpd", 1, null)) instanceof HlsMediaSource);
        MediaSource subtitled = source(player, item("http://127.0.0.1/movie.mp4", 0, "http://127.0.0.1/movie.vtt"));
        assertTrue(subtitled instanceof MergingMediaSource);
        assertEquals("http://127.0.0.1/movie.mp4", subtitled.getMediaItem().playbackProperties.uri.toString());
    }

    /** The source that loadMedia would give the player for the item. */
    private static MediaSource source(EasyPlexMainPlayer player, MediaItem item) {
        player.mediaItem = item;
        return player.buildMediaSource(item);
    }

    @Test
    public void theStreamIsRequestedWithTheUserAgentOfThePreferencesOrTheDefault() throws Exception {
        Map<String, String> userAgents = new ConcurrentHashMap<>();
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            userAgents.putIfAbsent(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        host.start();
        try {
            String base = "http://127.0.0.1:" + host.getAddress().getPort();
            start(item(base + "/default.mp4", 0, null));
            TestApp.idleUntil(() -> userAgents.containsKey("/default.mp4"));
            assertTrue(userAgents.get("/default.mp4"), userAgents.get("/default.mp4").startsWith("EasyPlexPlayer/"));

            RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                    .edit().putString("user_agent", "NightOwl").commit();
            start(item(base + "/agent.mp4", 0, null));
            TestApp.idleUntil(() -> userAgents.containsKey("/agent.mp4"));
            assertTrue(userAgents.get("/agent.mp4"), userAgents.get("/agent.mp4").startsWith("NightOwl/"));
        } finally {
            host.stop(0);
        }
    }

    @Test
    public void stopReleasesThePlayerAndRestartBuildsANewOneWithTheSameItem() {
        ActivityController<EasyPlexMainPlayer> controller = start(item(stream(), 0, null));
        SimpleExoPlayer first = controller.get().player;

        controller.pause().stop();
        assertNull(controller.get().player);
        assertFalse(controller.get().isPrepared);

        controller.restart();
        SimpleExoPlayer second = controller.get().player;
        assertNotNull(second);
        assertNotSame(first, second);
        assertEquals(stream(), second.getCurrentMediaItem().playbackProperties.uri.toString());
    }
}
