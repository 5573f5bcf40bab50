/*
 * Feeds push messages straight into the app's NotificationManager service and checks what the
 * system notification manager then holds. push builds the message data, with a picture URL on a
 * BackendServer started for each test. shown waits for a notification and checks its title, text
 * and picture size, then returns the intent its tap would start. A movie or serie id becomes an
 * intent for its details screen once the server has answered, and a link becomes a view intent. An
 * id the server does not know posts nothing.
 */
package com.prinedor.android.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import app.TestApp;

import backend.BackendServer;

import com.google.firebase.messaging.RemoteMessage;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push service: a pushed title becomes a big-picture notification that opens its screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {
    private BackendServer backend;
    /**
     * This is the app's push service class, not the system's, which posted() reaches by its fully
     * qualified name.
     */
    private NotificationManager service;

    @Before
    public void startService() throws Exception {
        backend = TestApp.startBackend();
        // create() runs only onCreate, so messages can be handed to the service without starting
        // it.
        service = Robolectric.buildService(NotificationManager.class).create().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Delivers a message as the push server would, its picture a 64 x 32 image of the stand-in. */
    private void push(String type, String id, String link) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("id", id);
        data.put("title", "New " + type);
        data.put("message", "Watch it now");
        data.put("image", backend.baseUrl() + "img/push.png?w=64&h=32");
        if (link != null) {
            data.put("link", link);
        }
        // onMessageReceived is called directly with a RemoteMessage built around the data map.
        service.onMessageReceived(new RemoteMessage.Builder("to").setData(data).build());
    }

    private static List<Notification> posted() {
        android.app.NotificationManager system = (android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow lists every notification posted to the system manager so far.
        return shadowOf(system).getAllNotifications();
    }

    /** Waits for the notification, checks its title, text and picture, and returns the intent its tap starts. */
    private static Intent shown(String type) throws InterruptedException {
        // The service posts only after fetching the title and picture, so the wait comes before
        // any check.
        TestApp.idleUntil(() -> !posted().isEmpty());
        Notification notification = posted().get(0);
        assertEquals("New " + type, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Watch it now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap picture = (Bitmap) notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        // A 64 by 32 picture matches the size asked for in the image URL, which shows the fetched
        // image was attached.
        assertEquals(64, picture.getWidth());
        assertEquals(32, picture.getHeight());
        // The tap's intent is read back from the notification's PendingIntent through its shadow.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aPushedMovieOpensItsDetails() throws Exception {
        push("movie", "2", null);
        Intent tap = shown("movie");
        assertEquals(MovieDetailsActivity.class.getName(), tap.getComponent().getClassName());
        // Only the id is pushed, so the Fast Lane title shows the service fetched the movie from
        // the server and passed it under the "movie" extra.
        assertEquals("Fast Lane", ((Media) tap.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aPushedSerieOpensItsDetails() throws Exception {
        push("serie", "11", null);
        Intent tap = shown("serie");
        assertEquals(SerieDetailsActivity.class.getName(), tap.getComponent().getClassName());
        // A serie is passed under the same "movie" extra, and its name is read rather than its
        // title.
        assertEquals("North Station", ((Media) tap.getParcelableExtra("movie")).getName());
    }

    @Test
    public void aPushedLinkIsViewed() throws Exception {
        push("link", null, "https://example.org/news");
        Intent tap = shown("link");
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.org/news", tap.getStringExtra("link"));
        // The link is carried both as the intent's data and as a "link" extra.
        assertEquals("https://example.org/news", tap.getDataString());
    }

    @Test
    public void aTitleTheBackendDoesNotKnowPostsNothing() throws Exception {
        push("movie", "999", null);
        // With no event to wait for, the test runs the main looper for two seconds in 20 ms steps,
        // sleeping so background work can answer, and then checks that nothing was posted.
        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(posted().isEmpty());
    }
}
