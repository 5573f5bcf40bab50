/*
 * Drives the download buttons on the movie, serie and anime screens and checks what DownloadList
 * then shows. openMovie builds the movie screen from the first sample movie, page switches the
 * list's pager and waits for a page to hold a given number of rows, and status reads the first
 * row's label. Each test starts a BackendServer through TestApp. The tests cover a finished
 * download and its playback, a download held while the server is down, the premium-only setting
 * and a storage folder picked in the settings. Downloads land as files under the app's folders and
 * as rows in the repository's download table.
 */
package com.prinedor.android.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.TestApp;
import app.base.core.ui.config.AppConfig;
import app.data.model.media.MediaItem;
import app.data.model.user.User;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Download;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.nio.file.Paths;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import player.ads.ResumeLoader;

/** The movie screen's download button and the downloads list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
    /**
     * The last argument is the user's status. Status 0 is the case the premium-only tests refuse,
     * while a copy with status 1 is allowed to download.
     */
    private static final User USER = new User(1, "Demo User", "demo@example.com", 0);
    /**
     * Each test assigns this itself, because one test restarts the server mid-test. stopBackend
     * calls stop on whatever was last assigned, so a test that never set it fails there.
     */
    private BackendServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The movie screen of the sample data's first movie, as a row hands it on, once it has filled. */
    private MovieDetailsActivity openMovie() throws Exception {
        JsonObject data = BackendServer.readData(Paths.get("stubs/backend/sample-data.json"));
        // The sample JSON carries {base} placeholders. These are replaced with this run's server
        // address before Gson builds the Media, so the movie's URLs reach the running server.
        Media movie = new Gson().fromJson(data.getAsJsonArray("movies").get(0).toString().replace("{base}", backend.baseUrl()), Media.class);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("movie", movie)).setup().get();
        // The screen loads the movie from the server in the background, so callers must not touch
        // it until mediaLoaded is set.
        TestApp.idleUntil(() -> details.mediaLoaded);
        return details;
    }

    /** A page of the downloads list (0: downloaded, 1: downloading) once it shows count rows. */
    private static DownloadsFragment page(DownloadList list, int position, int count) throws Exception {
        // Passing false switches pages without smooth scrolling, so no animation has to finish
        // first.
        list.binding.viewPager.setCurrentItem(position, false);
        // The page fragment is looked up by the tag "f" plus its position, and it exists only once
        // the pager has created it.
        TestApp.idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        DownloadsFragment page = (DownloadsFragment) list.getSupportFragmentManager().findFragmentByTag("f" + position);
        // The adapter fills in the background, so the wait for count rows comes before any row is
        // read.
        TestApp.idleUntil(() -> page.adapter.getItemCount() == count);
        // Measuring and laying the list out at 1080 wide and at most 1920 tall binds its rows.
        // Without this, findViewHolderForAdapterPosition has no holder to return.
        page.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        page.binding.recyclerView.layout(0, 0, 1080, page.binding.recyclerView.getMeasuredHeight());
        return page;
    }

    private static String status(DownloadsFragment page) {
        // Only row 0 is read, and the page must already be laid out by page(); otherwise the
        // holder lookup returns null.
        return ((TextView) page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_download_status)).getText().toString();
    }

    @Test
    public void aDownloadedMovieIsListedAndPlaysItsFileInThePlayer() throws Exception {
        backend = TestApp.startBackend();
        TestApp.signIn(USER);
        MovieDetailsActivity details = openMovie();
        assertTrue(details.isFinishing());
        details.binding.buttonDownload.performClick();
        assertEquals("Download added: Harbour Lights", ShadowToast.getTextOfLatestToast());

        DownloadList list = Robolectric.buildActivity(DownloadList.class).setup().get();
        DownloadsFragment downloaded = page(list, 0, 1);
        // The file lands as 1.png in DownloadEngine.FOLDER under the app's files directory, and a
        // non-zero length shows bytes were written.
        File file = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), DownloadEngine.FOLDER), "1.png");
        assertTrue(file.length() > 0);
        assertEquals(file.getAbsolutePath(), downloaded.adapter.items.get(0).getFilePath());
        assertEquals("Downloaded", status(downloaded));

        // Tapping a downloaded row hands the player a file URI for the saved file, not the movie's
        // remote link.
        downloaded.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(Uri.fromFile(file).toString(), ((MediaItem) player.getSerializableExtra("easyplex_media_key")).url);
    }

    @Test
    public void aFileThatCouldNotBeFetchedStaysDownloadingUntilTheListOpensWithTheBackendBack() throws Exception {
        backend = TestApp.startBackend();
        TestApp.signIn(USER);
        MovieDetailsActivity details = openMovie();
        // The port is kept so the server can come back at the same base URL that the queued
        // download refers to.
        int port = Uri.parse(backend.baseUrl()).getPort();
        backend.stop();
        details.binding.buttonDownload.performClick();
        // With the server down, the click still queues one pending row in the download table.
        TestApp.idleUntil(() -> details.repository.downloadDao.getPending().size() == 1);

        DownloadsFragment downloading = page(Robolectric.buildActivity(DownloadList.class).setup().get(), 1, 1);
        assertEquals("Downloading", status(downloading));
        // A row that is still downloading gets no click listener, so it cannot be played.
        assertFalse(downloading.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners());

        // The restarted server uses the same sample data on the old port.
        backend = BackendServer.start(port, BackendServer.readData(Paths.get("stubs/backend/sample-data.json")));
        // A new DownloadList is built after the restart. Its downloaded page reaching one row and
        // the pending queue emptying show the retry ran when this list opened.
        DownloadsFragment downloaded = page(Robolectric.buildActivity(DownloadList.class).setup().get(), 0, 1);
        assertEquals("Downloaded", status(downloaded));
        assertTrue(details.repository.downloadDao.getPending().isEmpty());
    }

    /** An episode row's download, on the serie and the anime screens, as premium-only downloads allow it. */
    @Test
    public void theEpisodeRowsOfTheSerieAndAnimeScreensDownloadTheirEpisode() throws Exception {
        // The premium-only setting is saved before sign-in, so the screens built later read it.
        startWithDownloadsKeptToPremium();
        TestApp.signIn(USER);
        JsonObject data = BackendServer.readData(Paths.get("stubs/backend/sample-data.json"));
        ImageView serieRow = episodeDownload(com.prinedor.android.ui.seriedetails.SerieDetailsActivity.class, data.getAsJsonArray("series").get(0));
        serieRow.performClick();
        ArrayList<View> text = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects the views whose text contains the label, ignoring case.
        // Exactly one match shows that the premium-only episode dialog opened instead of a
        // download.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(text, serieRow.getContext().getString(R.string.label_download_episode_premium_only), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, text.size());

        // Signing in again with status 1 replaces the kept user, and each screen built afterwards
        // sees the premium account.
        TestApp.signIn(new User(1, "Demo User", "demo@example.com", 1));
        episodeDownload(com.prinedor.android.ui.seriedetails.SerieDetailsActivity.class, data.getAsJsonArray("series").get(0)).performClick();
        assertEquals("Download added: Arrival", ShadowToast.getTextOfLatestToast());
        episodeDownload(AnimeDetailsActivity.class, data.getAsJsonArray("anime").get(0)).performClick();
        DownloadsFragment downloaded = page(Robolectric.buildActivity(DownloadList.class).setup().get(), 0, 2);
        // The ids are sorted and joined, so the assertion holds whatever order the list shows its
        // two downloads in.
        assertEquals("61 64", downloaded.adapter.items.stream().map(Download::getId).sorted().collect(Collectors.joining(" ")));
    }

    /** The backend stand-in, with the kept configuration's download_premuim_only set to 1. */
    private void startWithDownloadsKeptToPremium() throws Exception {
        backend = TestApp.startBackend();
        // Two classes share the name AppConfig: the one built here stores settings in the prefs,
        // and the fully qualified one is the settings object it reads and saves.
        AppConfig config = new AppConfig(TestApp.prefs(), new Gson());
        app.config.AppConfig settings = config.getSettings();
        settings.setDownloadPremiumOnly(1);
        // The setting is read, changed and saved back whole, so the rest of the kept configuration
        // stays as it was.
        config.save(settings);
    }

    /** The download button of the first episode row of the title's screen. */
    private ImageView episodeDownload(Class<? extends Activity> screen, JsonElement title) throws Exception {
        Media media = new Gson().fromJson(title.toString().replace("{base}", backend.baseUrl()), Media.class);
        // Serie and anime screens take their title under the same "movie" extra as the movie
        // screen.
        androidx.recyclerview.widget.RecyclerView rows = Robolectric.buildActivity(screen, new Intent().putExtra("movie", media)).setup().get().findViewById(R.id.recycler_view_episodes);
        // The episode adapter is set only after the server answers, so the wait checks for both an
        // adapter and at least one row.
        TestApp.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // The holder is cast to ResumeLoader.Holder to reach the row binding's download view.
        return ((ResumeLoader.Holder) rows.findViewHolderForAdapterPosition(0)).binding.download;
    }

    @Test
    public void withDownloadsKeptToPremiumUsersOthersGetTheDialogAndNothingIsSaved() throws Exception {
        startWithDownloadsKeptToPremium();

        TestApp.signIn(USER);
        MovieDetailsActivity details = openMovie();
        details.binding.buttonDownload.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> text = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(text, details.getString(R.string.label_download_premium_only), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, text.size());
        // A null latest toast shows that no "Download added" message appeared.
        assertNull(ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(details.repository.downloadDao.getPending().isEmpty());
        // Refusing the download never creates the downloads folder.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), DownloadEngine.FOLDER).exists());

        TestApp.signIn(new User(1, "Demo User", "demo@example.com", 1));
        MovieDetailsActivity premium = openMovie();
        premium.binding.buttonDownload.performClick();
        assertEquals("Download added: Harbour Lights", ShadowToast.getTextOfLatestToast());
        File file = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), DownloadEngine.FOLDER), "1.png");
        // The wait ends only when the file exists and the pending queue is empty, so the premium
        // download finished on its own.
        TestApp.idleUntil(() -> file.exists() && premium.repository.downloadDao.getPending().isEmpty());
    }

    @Test
    public void aDownloadLandsInTheFolderChosenInTheSettings() throws Exception {
        backend = TestApp.startBackend();
        TestApp.signIn(USER);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Tapping the storage row opens a list dialog of folders, and position 0 is chosen from
        // it.
        settings.binding.storageLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        openMovie().binding.buttonDownload.performClick();
        // The first option stores downloads in the app's cache directory, which is where 1.png is
        // awaited.
        File file = new File(settings.getCacheDir(), "1.png");
        TestApp.idleUntil(() -> file.length() > 0);
        // The default downloads folder is never created once another folder is chosen.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), DownloadEngine.FOLDER).exists());
    }
}
