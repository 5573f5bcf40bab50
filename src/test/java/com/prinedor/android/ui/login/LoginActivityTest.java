/*
 * Logs in through LoginActivity's email and password fields and its button, against a
 * BackendServer started before each test. Each test then reads back what AuthManager kept in
 * TestApp.prefs(). A correct password keeps the token and user and moves on to SplashActivity. A
 * wrong one shows the failure toast and keeps nothing. Subscriber and expired accounts are kept
 * with status 1 and 0.
 */
package com.prinedor.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import app.TestApp;
import app.base.core.ui.config.AuthManager;
import app.client.core.util.config.Token;

import backend.BackendServer;

import com.google.gson.Gson;
import com.prinedor.android.R;
import com.prinedor.android.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login screen against the backend stand-in and the sample data's users. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestApp.startBackend();
        // Signing in with null starts each test with no kept user, so the null token and user that
        // the wrong-password test checks come from this login alone.
        TestApp.signIn(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static LoginActivity logIn(String email, String password) {
        // setup() brings the activity to the resumed state, so its views exist before the fields
        // are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email_edit)).setText(email);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    private static Token kept() {
        // A new AuthManager reads the prefs on each call, so every assertion sees what was last
        // saved.
        return new AuthManager(TestApp.prefs(), new Gson()).get();
    }

    @Test
    public void theRightPasswordKeepsTheTokenAndUserAndRestartsAtSplash() throws Exception {
        LoginActivity login = logIn("demo@localhost", "demo-password");
        // A successful login finishes the screen, so the wait ends once the token and user have
        // been kept.
        TestApp.idleUntil(login::isFinishing);

        assertEquals("sample-user-token", kept().accessToken);
        assertEquals("Demo User", kept().user.getName());
        assertEquals(SplashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheFailureAndKeepsNothing() throws Exception {
        LoginActivity login = logIn("demo@localhost", "wrong-password");
        // The failure is reported by toast, so the wait watches for any toast to appear.
        TestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(kept().accessToken);
        assertNull(kept().user);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aSubscriberOfTheDataIsKeptWithStatusOneAndAnExpiredOneWithZero() throws Exception {
        TestApp.logInSubscriber(backend);
        assertEquals(1, (int) kept().user.getStatus());
        // A second login overwrites the kept user, and the former subscriber's account comes back
        // with status 0.
        LoginActivity former = logIn("former@localhost", "former-password");
        TestApp.idleUntil(former::isFinishing);
        assertEquals(0, (int) kept().user.getStatus());
    }
}
