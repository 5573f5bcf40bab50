/*
 * Robolectric tests of a live channel's details screen: its list of other channels, the heart, and
 * the checks the play button makes before it starts the player. channel reads the "live" array of
 * the sample data and points its links at the running backend, then builds the Media that open
 * passes to the activity under "movie". dialogMessage reads the message of the latest dialog,
 * which is how refusals are checked when no player starts. Each test starts its own backend and
 * signs in as it needs.
 */
package app.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.data.model.media.MediaItem;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A live channel's screen and its play button, against the backend stand-in and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {
    /**
     * Assigned inside each test; stopBackend stops whichever instance the test started.
     */
    private BackendServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Channel number index of the sample data, as the live tab hands it on. */
    private Media channel(int index) throws Exception {
        // Reads the file again on every call, so changing one returned Media leaves the next call
        // unaffected; index 0 is the free "City News" and index 1 is a premium channel.
        JsonArray live = BackendServer.readData(Paths.get("stubs/backend/sample-data.json")).getAsJsonArray("live");
        // The placeholder is replaced in the JSON text before parsing, so every field that holds
        // it gets the backend's URL.
        return new Gson().fromJson(live.get(index).toString().replace("{base}", backend.baseUrl()), Media.class);
    }

    private StreamingetailsActivity open(Media channel) {
        return Robolectric.buildActivity(StreamingetailsActivity.class, new Intent().putExtra("movie", channel)).setup().get();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theScreenShowsTheChannelAndTheOthersThenTheRefusedLicenceClosesIt() throws Exception {
        backend = TestApp.startBackend();
        StreamingetailsActivity details = open(channel(0));

        assertEquals("City News", details.binding.textMovieTitle.getText().toString());
        RecyclerView others = details.binding.recyclerViewStreams;
        TestApp.idleUntil(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 2);
        // The screen is already finishing after the licence is refused, yet its list is still
        // there to be tapped below.
        assertTrue(details.isFinishing());
        StreamingFragmentTest.heart(others, 0);
        // Saving is asynchronous, so the test polls until stream 31 is stored.
        TestApp.idleUntil(() -> details.repository.hasStream(31));

        // A card that showed a premium channel and is reused for a free one hides the badge.
        LiveAdapter channels = (LiveAdapter) others.getAdapter();
        TestApp.assertBadgeFollowsTheTitle(channels, others, channels.mediaList, card -> card.binding.premiumText);
    }

    @Test
    public void playHandsAFreeChannelsStreamToThePlayer() throws Exception {
        backend = TestApp.startBackend();
        Media channel = channel(0);
        StreamingetailsActivity details = open(channel);
        // Wi-Fi only: the channel plays on Wi-Fi, and on mobile data it warns.
        TestApp.prefs().edit().putBoolean("wifi_check", true).commit();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE));
        // An active Wi-Fi network meets the Wi-Fi-only setting.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        details.binding.playButton.performClick();
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaItem item = (MediaItem) player.getSerializableExtra("easyplex_media_key");
        // The player receives the channel's own link, with the media type "streaming".
        assertEquals(channel.getLink(), item.url);
        assertEquals("streaming", item.mediaType);

        // On mobile data the same tap starts nothing and shows the Wi-Fi warning.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        details.binding.playButton.performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(details.getString(R.string.wifi_only_warning), dialogMessage());
    }

    @Test
    public void playRefusesAPremiumChannelToAGuestAndAChannelWithoutSources() throws Exception {
        backend = TestApp.startBackend();
        // A null sign-in leaves a guest, who is refused the premium channel with a dialog.
        TestApp.signIn(null);
        StreamingetailsActivity premium = open(channel(1));
        premium.binding.playButton.performClick();
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertEquals(premium.getString(R.string.premium_required), dialogMessage());

        Media silent = channel(0);
        // An empty source list stops playback even for the free channel.
        silent.setSources(new java.util.ArrayList<>());
        StreamingetailsActivity noSources = open(silent);
        noSources.binding.playButton.performClick();
        assertNull(shadowOf(noSources).getNextStartedActivity());
        assertEquals(noSources.getString(R.string.no_stream_available), dialogMessage());
    }

    @Test
    public void aSubscriberOfTheDataPlaysAPremiumChannel() throws Exception {
        backend = TestApp.startBackend();
        // With a subscriber logged in, the same premium channel reaches the player.
        TestApp.logInSubscriber(backend);
        StreamingetailsActivity premium = open(channel(1));
        premium.binding.playButton.performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }
}
