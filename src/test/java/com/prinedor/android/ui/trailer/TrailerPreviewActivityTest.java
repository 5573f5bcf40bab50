/*
 * Robolectric test of where the trailer preview's play button leads. playTrailer builds the
 * preview from one movie of the running server's data, converted to Media with Gson, and waits
 * until the title is shown. It then clicks play, waits for the preview to finish, and returns the
 * one activity it started: either the in-app player or a view intent.
 */
package com.prinedor.android.ui.trailer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.TestApp;
import app.data.model.media.MediaItem;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trailer button: the YouTube key's stream from the extractor stand-in, else the watch page. */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewActivityTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the preview of movie number index, clicks play once the details are in, and returns what it started. */
    private Intent playTrailer(int index) throws Exception {
        // Read from backend.data on each call, so an edit made to that object before a call shapes
        // the preview built here.
        JsonObject movie = backend.data.getAsJsonArray("movies").get(index).getAsJsonObject();
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class,
                new Intent().putExtra("movie", new Gson().fromJson(movie, Media.class))).setup().get();
        // A non-empty title is taken as a sign that the details have loaded.
        TestApp.idleUntil(() -> preview.binding.movieTitle.getText().length() > 0);
        preview.binding.playTrailers.performClick();
        TestApp.idleUntil(preview::isFinishing);
        return shadowOf(preview).getNextStartedActivity();
    }

    @Test
    public void aKeyWithStreamsPlaysIts720pFileInTheAppAndAnUnknownKeyOpensTheWatchPage() throws Exception {
        Intent player = playTrailer(0);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaItem trailer = (MediaItem) player.getSerializableExtra("easyplex_media_key");
        assertEquals(backend.baseUrl() + "img/trailer-hl-720.png?w=1280&h=720", trailer.url);

        backend.data.getAsJsonArray("movies").get(1).getAsJsonObject().addProperty("media_key", "fl-trailer-02");
        Intent watch = playTrailer(1);
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=fl-trailer-02", watch.getDataString());
    }
}
