package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.client.core.util.config.Token;
import app.data.model.user.User;
import app.di.AppModule;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.login.LoginActivity;

import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: the backend stand-in with the sample data, the kept configuration, the signed-in user. */
public final class TestApp {
    private TestApp() {
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppModule.PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Starts the stand-in on a free port (once a test: the app's Retrofit keeps its first address),
     * points the app at it and keeps its configuration as the splash does.
     */
    public static BackendServer startBackend() throws Exception {
        JsonObject data = BackendServer.readData(Paths.get("stubs/backend/sample-data.json"));
        BackendServer backend = BackendServer.start(0, data);
        prefs().edit().putString(AppModule.BASE_URL_KEY, backend.baseUrl()).commit();
        Gson gson = new Gson();
        new AppConfig(prefs(), gson).save(gson.fromJson(data.get("config").toString().replace("{base}", backend.baseUrl()), app.config.AppConfig.class));
        return backend;
    }

    /** Signs the user in, or out for null. */
    public static void signIn(User user) {
        if (user != null) {
            new AuthManager(prefs(), new Gson()).save(new Token("token", user));
        } else {
            new AuthManager(prefs(), new Gson()).clear();
        }
    }

    /** Gives the data's first user a running subscription and signs it in through the login screen. */
    public static void logInSubscriber(BackendServer backend) throws InterruptedException {
        JsonObject user = backend.data.getAsJsonArray("users").get(0).getAsJsonObject();
        user.addProperty("subscribed", 1);
        user.addProperty("expiry_date", LocalDate.now().plusDays(30).toString());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email_edit)).setText(user.get("email").getAsString());
        ((EditText) login.findViewById(R.id.password_edit)).setText(user.get("password").getAsString());
        login.findViewById(R.id.login_button).performClick();
        idleUntil(login::isFinishing);
        shadowOf(login).clearNextStartedActivities();
    }

    /**
     * Makes the first title premium and the second free, then binds one new card of the adapter to
     * each in turn: its badge shows for the first and is hidden again for the second.
     */
    public static <H extends RecyclerView.ViewHolder> void assertBadgeFollowsTheTitle(RecyclerView.Adapter<H> adapter, RecyclerView parent,
            List<Media> titles, Function<H, View> badge) {
        titles.get(0).setPremium(1);
        titles.get(1).setPremium(0);
        H card = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(card, 0);
        assertEquals(View.VISIBLE, badge.apply(card).getVisibility());
        adapter.bindViewHolder(card, 1);
        assertEquals(View.GONE, badge.apply(card).getVisibility());
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
