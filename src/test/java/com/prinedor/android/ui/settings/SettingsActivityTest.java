/*
 * Robolectric tests that drive the settings activity through its view binding and check what it
 * leaves behind: keys in TestApp.prefs(), row counts read from the app's database file, the latest
 * toast and the intents it started. Each test runs against a BackendServer from
 * TestApp.startBackend(), which is stopped afterwards. Tests that need a user call signIn before
 * open(), so the screen starts with that session; the others see the guest layout.
 */
package com.prinedor.android.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.TestApp;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.client.core.util.config.Token;
import app.data.model.user.User;
import app.di.DaggerAppComponent;

import backend.BackendServer;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.prinedor.android.R;
import com.prinedor.android.data.local.db.AppDatabase;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.login.LoginActivity;
import com.prinedor.android.ui.splash.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: its preference dialogs, clear rows, logout and subscription check, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static SettingsActivity open() {
        // setup() takes the activity through create, start and resume. Each call builds a new
        // instance, which is how the tests check that values come back from storage.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Signs in a user of the sample data with its own token, as a login would keep it. */
    private static void signIn(int id, String name, String token) {
        // Calling it again overwrites the stored session, as the cache test does to switch from
        // user 1 to user 2.
        new AuthManager(TestApp.prefs(), new Gson()).save(new Token(token, new User(id, name, name, 0)));
    }

    /** Clicks a row, then the confirm button of the dialog it opens. */
    private static void confirm(View row) {
        row.performClick();
        // getLatestDialog gives the most recently shown dialog, so the click must show its dialog
        // at once; otherwise this fails on null or clicks an older dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
    }

    private static long rows(String table) {
        // Opens the database file the app writes, read-only, so the counts show what reached disk
        // without going through the DAOs.
        String path = RuntimeEnvironment.getApplication().getDatabasePath(AppDatabase.NAME).getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.queryNumEntries(db, table);
        }
    }

    @Test
    public void thePickedSubtitleSizeIsStoredShownAndRestored() {
        SettingsActivity settings = open();
        assertEquals("current size : 16f", settings.binding.subtitleSizeText.getText().toString());

        settings.binding.subtitleSizeLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        assertEquals("20f", TestApp.prefs().getString("subs_size", null));
        assertEquals("current size : 20f", settings.binding.subtitleSizeText.getText().toString());
        // No idling follows, so the switch listener must write wifi_check synchronously for the
        // next assertion to hold.
        settings.binding.wifiSwitch.setChecked(true);
        assertTrue(TestApp.prefs().getBoolean("wifi_check", false));

        SettingsActivity again = open();
        assertEquals("current size : 20f", again.binding.subtitleSizeText.getText().toString());
        assertTrue(again.binding.wifiSwitch.isChecked());
    }

    @Test
    public void eachClearRowEmptiesOnlyWhatItNames() {
        // One media row and one history row go in through the app's own DAOs, so each clear has
        // one row to remove and the other table can be seen untouched.
        DataRepository data = DaggerAppComponent.factory().create(RuntimeEnvironment.getApplication()).dataRepository();
        Media saved = new Media();
        saved.setId("1");
        data.mediaDao.addMedia(saved);
        History watched = new History();
        watched.setId("11");
        data.historyDao.insert(watched);
        // Signed in because a guest screen hides the clear-history row, as the logout test shows.
        signIn(1, "Demo User", "sample-user-token");
        SettingsActivity settings = open();

        confirm(settings.binding.clearMyListLayout);
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("media"));
        assertEquals(1, rows("history"));

        confirm(settings.binding.clearStorageLayout);
        assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("history"));
    }

    @Test
    public void logoutForgetsTheUserAndRestartsAtSplashWhileAGuestIsOfferedTheLogin() {
        signIn(1, "Demo User", "sample-user-token");
        SettingsActivity user = open();
        assertEquals(View.GONE, user.binding.loginLayout.getVisibility());
        user.binding.logoutButton.performClick();
        AuthManager auth = new AuthManager(TestApp.prefs(), new Gson());
        // After logout, auth.get() still returns a token object; only its fields are null.
        assertNull(auth.get().accessToken);
        assertNull(auth.get().user);
        assertEquals(SplashActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        assertTrue(user.isFinishing());

        SettingsActivity guest = open();
        assertEquals(View.GONE, guest.binding.logoutButton.getVisibility());
        assertEquals(View.GONE, guest.binding.clearStorageLayout.getVisibility());
        guest.binding.loginLayout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesItAndSendsAFormerSubscriberBackToSplash() throws Exception {
        signIn(1, "Demo User", "sample-user-token");
        SettingsActivity running = open();
        confirm(running.binding.clearCacheLayout);

        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        // createNewFile returns false when the file is already there, so this assertion ensures a
        // fresh file exists for the second clear to remove.
        assertTrue(cached.createNewFile());
        // The toast asserted below shows that this sample token's user has an ended subscription.
        signIn(2, "Former Subscriber", "sample-former-token");
        SettingsActivity former = open();
        confirm(former.binding.clearCacheLayout);
        TestApp.idleUntil(() -> former.isFinishing() && !cached.exists());
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(former).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        // The user without an ended subscription, asked first, stays in the settings.
        long settled = System.currentTimeMillis() + 500;
        // The condition turns true only after 500 ms of real time, which gives any late reply for
        // user 1's screen that long to act.
        TestApp.idleUntil(() -> System.currentTimeMillis() > settled);
        assertFalse(running.isFinishing());
    }

    @Test
    public void thePushSwitchAsksFirebaseToLeaveAndRejoinTheTopic() throws Exception {
        // Without Google Play services the library keeps the topic operations queued in its
        // preferences and sends nothing. Its app, made once a run, may hold another instance of
        // them than this test reads, so they are read anew from their file itself: a second
        // preferences instance of the file, reloading while the library writes, can keep a stale copy.
        File prefs = new File(FirebaseApp.getInstance().getApplicationContext().getApplicationInfo().dataDir, "shared_prefs/com.google.android.gms.appid.xml");
        Supplier<String> queue = () -> {
            try {
                Matcher entry = Pattern.compile("name=\"topic_operation_queue\">([^<]*)<").matcher(new String(Files.readAllBytes(prefs.toPath()), StandardCharsets.UTF_8));
                return entry.find() ? entry.group(1) : "";
            } catch (IOException beingWritten) {
                // A read that fails while the file is being rewritten counts as empty, so the poll
                // simply retries.
                return "";
            }
        };
        // The library's app lives for the whole run, so earlier tests may already have queued
        // entries; the expected queue builds on this snapshot.
        String before = queue.get();
        SettingsActivity settings = open();
        settings.binding.pushNotificationSwitch.setChecked(false);
        assertFalse(TestApp.prefs().getBoolean("switch_push_notification", true));
        settings.binding.pushNotificationSwitch.setChecked(true);
        // This checks equality, not containment: exactly two entries for /topics/all must follow
        // the snapshot, in the order the switch was flipped, or the wait times out.
        TestApp.idleUntil(() -> queue.get().equals(before + "U!/topics/all,S!/topics/all,"));
        assertTrue(TestApp.prefs().getBoolean("switch_push_notification", false));
    }
}
