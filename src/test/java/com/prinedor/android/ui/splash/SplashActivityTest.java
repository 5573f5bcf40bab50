/*
 * Robolectric tests of the splash activity's start-up. The activity fetches the app configuration,
 * then shows an error, a maintenance message or an update notice, and hands on to BaseActivity
 * after a delay. Each test writes the server's base URL into the app's preferences before building
 * the activity. It then waits with idleUntil for the asynchronous reply without advancing the
 * looper clock. Only after that does it call idlePastSplash to see whether the timed hand-off
 * happens.
 */
package com.prinedor.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.di.AppModule;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.prinedor.android.R;
import com.prinedor.android.ui.base.BaseActivity;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Left null by the unreachable-backend test, which never starts a server; hence the null check
     * on teardown.
     */
    private BackendServer backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** Starts the stand-in on a free port with the sample data (changed by the test) and points the app at it. */
    private void startBackend(JsonObject configChanges) throws Exception {
        JsonObject data = BackendServer.readData(Paths.get("stubs/backend/sample-data.json"));
        // Each key of configChanges adds or replaces that key inside the data's config object, and
        // an empty object leaves the sample configuration as it is. For example, mantenance_mode 1
        // overrides only that field.
        configChanges.entrySet().forEach(e -> data.getAsJsonObject("config").add(e.getKey(), e.getValue()));
        // Port 0 lets the system choose a free port, which baseUrl() then reports.
        backend = BackendServer.start(0, data);
        pointAppAt(backend.baseUrl());
    }

    private static void pointAppAt(String baseUrl) {
        // commit() writes synchronously, so the URL is stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppModule.PREFS, Context.MODE_PRIVATE)
                .edit().putString(AppModule.BASE_URL_KEY, baseUrl).commit();
    }

    /** Runs the main looper (without moving its clock) until the condition holds. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Sleeping gives the network threads time to post their results. idle() then runs what
            // is due now, while delayed tasks such as the splash timer stay pending.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a 10 s timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idlePastSplash() {
        // Advances the looper clock by 3.5 s and runs everything that falls due, which the tests
        // take to be past the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
    }

    @Test
    public void keepsTheBackendConfigurationAndShowsTheMainScreenAfterTheSplash() throws Exception {
        startBackend(new JsonObject());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        idleUntil(() -> splash.appConfig.get().getAppName() != null);
        assertEquals("Prinedor", splash.appConfig.get().getAppName());
        assertEquals(backend.baseUrl() + "img/splash.png?w=480&h=480", splash.appConfig.get().getSplashImageUrl());
        // Before the delay nothing has been shown or started, so the hand-off waits for the timer
        // rather than for the reply.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());

        idlePastSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        assertEquals(5, main.binding.navigation.getMenu().size());
        assertEquals("Live TV", main.binding.navigation.getMenu().getItem(1).getTitle().toString());
    }

    @Test
    public void unreachableBackendShowsTheErrorAndStillGoesOn() throws Exception {
        int freePort;
        // Binding port 0 finds a free port. Closing the socket right away leaves nothing listening
        // there, so the app's request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        pointAppAt("http://127.0.0.1:" + freePort + "/");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Passing the text as the assertion message shows the actual toast when the check fails.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1:" + freePort));
        assertNull(splash.appConfig.get().getAppName());

        idlePastSplash();
        assertEquals(BaseActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void maintenanceModeShowsTheMessageAndStaysOnTheSplash() throws Exception {
        JsonObject changes = new JsonObject();
        changes.addProperty("mantenance_mode", 1);
        startBackend(changes);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("We are updating the service. Please come back soon.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        idlePastSplash();
        // Even after the delay, maintenance mode starts nothing and keeps the splash open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void newerVersionShowsTheUpdateNoticeAndGoesOn() throws Exception {
        JsonObject changes = new JsonObject();
        changes.addProperty("latestVersion", "1.10");
        startBackend(changes);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button; null here would mean there is no update button.
        assertNotNull(dialog.findViewById(android.R.id.button1));
        assertEquals(splash.getString(R.string.label_update), ((TextView) dialog.findViewById(android.R.id.button1)).getText().toString());
        assertEquals("Fixes and a faster home screen.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.findViewById(android.R.id.button1).performClick();
        // Runs what the click posted, so the download intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes this intent, so the check after the delay sees the
        // BaseActivity start instead.
        assertEquals(backend.baseUrl() + "download/app.apk", shadowOf(splash).getNextStartedActivity().getDataString());

        idlePastSplash();
        assertEquals(BaseActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
