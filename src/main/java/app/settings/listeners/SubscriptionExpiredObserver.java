/*
 * Reacts to a subscription-expired event by sending the user back to the splash screen, showing a
 * short toast first when the value is a non-null subscription.
 */
package app.settings.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.prinedor.android.ui.settings.SettingsActivity;
import com.prinedor.android.ui.splash.SplashActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;
import app.data.model.subscription.Subscription;

public final class SubscriptionExpiredObserver implements Observer {

    public final SettingsActivity activity;

    public SubscriptionExpiredObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object o) {
        Activity activity = this.activity;
        Subscription subscription = (Subscription) o;
        Objects.requireNonNull(activity);
        if (subscription != null) {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(activity, "You Subscription has ended !", 0).show();
        }
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // finish() closes settings so back does not return to it; this runs for null values as
        // well.
        activity.finish();
    }
}
