/*
 * Opens MovieDetailsActivity on sample movies served by a BackendServer that is started before and
 * stopped after each test. movie builds the Media the way a list hands it on, and open waits until
 * the screen has loaded the movie. The tests then press the play, report and share buttons or call
 * startStreaming. They check the intents started, the dialogs shown and what the server kept.
 * Player choices depend on the wifi_check pref and on player_mode in the configuration kept under
 * AppConfig.KEY.
 */
package com.prinedor.android.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.TestApp;
import app.data.model.media.MediaItem;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A movie's details screen and its play, report, share and server actions, against the backend stand-in and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Movie number index of the sample data, as the lists hand it on. */
    private Media movie(int index) throws Exception {
        String json = BackendServer.readData(Paths.get("stubs/backend/sample-data.json")).getAsJsonArray("movies").get(index).toString();
        // Each {base} placeholder becomes this run's server address, so the links in the Media
        // reach the running server.
        return new Gson().fromJson(json.replace("{base}", backend.baseUrl()), Media.class);
    }

    /** The screen for the movie, once the backend's answer has filled it. */
    private MovieDetailsActivity open(Media movie) throws Exception {
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("movie", movie)).setup().get();
        TestApp.idleUntil(() -> details.mediaLoaded);
        return details;
    }

    @Test
    public void theScreenShowsTheMovieAndItsRelatedRowThenTheRefusedLicenceClosesIt() throws Exception {
        // Index 1 of the sample movies is the one titled Fast Lane, as the assertions below show.
        MovieDetailsActivity details = open(movie(1));

        assertEquals("Fast Lane", details.binding.textTitle.getText().toString());
        assertEquals("2021", details.binding.textReleaseYear.getText().toString());
        assertEquals("Action, Thriller", details.binding.textGenres.getText().toString());
        assertEquals(View.VISIBLE, details.binding.contentLayout.getVisibility());
        // The related row is filled after the main load, so its adapter may still be null when
        // mediaLoaded is first true.
        TestApp.idleUntil(() -> details.relatedAdapter != null && details.relatedAdapter.getItemCount() == 1);
        assertTrue(details.isFinishing());
    }

    @Test
    public void playOpensTheMoviesLinkInTheAppPlayerUnlessWifiOnlyIsOnWithMobileData() throws Exception {
        // The first two sample movies are both checked, so playback does not depend on one movie's
        // data.
        for (int index : new int[] {0, 1}) {
            Media movie = movie(index);
            MovieDetailsActivity details = open(movie);
            details.binding.buttonPlay.performClick();
            Intent intent = shadowOf(details).getNextStartedActivity();
            assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
            MediaItem item = (MediaItem) intent.getSerializableExtra("easyplex_media_key");
            // The player gets the movie's own link, title and poster through the MediaItem extra.
            assertEquals(movie.getLink(), item.url);
            assertEquals(movie.getTitle(), item.title);
            assertEquals(movie.getPosterPath(), item.poster);
        }
        MovieDetailsActivity details = open(movie(1));

        // Robolectric's active network is a mobile one.
        TestApp.prefs().edit().putBoolean("wifi_check", true).commit();
        // With wifi_check on and a mobile connection, play starts no activity and shows the
        // wifi-only warning dialog instead.
        details.binding.buttonPlay.performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(details.getString(R.string.wifi_only_warning),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aReportIsSentToTheBackendThenTheDialogClosesWithAToast() throws Exception {
        MovieDetailsActivity details = open(movie(1));

        details.binding.buttonReport.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertEquals("Fast Lane", ((TextView) report.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) report.findViewById(R.id.et_post)).setText("The stream stops after a minute");
        report.findViewById(R.id.view_report).performClick();

        // Sending the report closes the dialog once the server has answered, so waiting for that
        // ensures the report was kept.
        TestApp.idleUntil(() -> !report.isShowing());
        // Each test starts a new server, so the report sent here is the first entry in its reports
        // array.
        JsonObject kept = backend.data.getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("Fast Lane", kept.get("title").getAsString());
        assertEquals("The stream stops after a minute", kept.get("message").getAsString());
        assertEquals(details.getString(R.string.report_submitted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheTitleAsText() throws Exception {
        MovieDetailsActivity details = open(movie(1));

        details.binding.buttonShare.performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(details.getString(R.string.share_msg) + " Fast Lane"));
        // The text ends with a search link built from the movie's title.
        assertTrue(text, text.endsWith("https://www.imdb.com/find?q=Fast Lane"));
    }

    @Test
    public void aServerPickPlaysInTheAppPlayerOrOffersTheChooserInPlayerMode1() throws Exception {
        Media movie = movie(1);
        MovieDetailsActivity details = open(movie);

        // startStreaming opens a list of the movie's video servers, and pickRow0 chooses the
        // first.
        details.startStreaming(movie);
        pickRow0();
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaItem item = (MediaItem) player.getSerializableExtra("easyplex_media_key");
        // Picking a server plays that server's video link, not the movie's main link.
        assertEquals(movie.getVideos().get(0).getLink(), item.url);
        assertEquals("0", item.mediaType);
        assertEquals("Fast Lane", item.mediaName);

        // A deep copy of the server's configuration gets player_mode 1 and is written to the prefs
        // under AppConfig.KEY. The app reads it as its kept configuration, while the server's own
        // data stays unchanged.
        JsonObject config = backend.data.getAsJsonObject("config").deepCopy();
        config.addProperty("player_mode", 1);
        TestApp.prefs().edit().putString(app.base.core.ui.config.AppConfig.KEY, config.toString()).commit();
        details.startStreaming(movie);
        pickRow0();
        // In player mode 1, picking a server starts nothing and shows a player chooser instead.
        assertNull(shadowOf(details).getNextStartedActivity());
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The chooser hides the mxPlayer option, and the app's own player option still plays the
        // first server's link.
        assertEquals(View.GONE, chooser.findViewById(R.id.mxPlayer).getVisibility());
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        MediaItem chosen = (MediaItem) shadowOf(details).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals(movie.getVideos().get(0).getLink(), chosen.url);
    }

    private static void pickRow0() {
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick with a null view, position 0 and id 0 chooses the first row as a tap
        // would.
        servers.getListView().performItemClick(null, 0, 0);
    }
}
