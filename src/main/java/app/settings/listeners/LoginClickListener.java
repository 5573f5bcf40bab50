/*
 * Opens the login screen from settings.
 */
package app.settings.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.login.LoginActivity;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public LoginClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only Activity methods are needed here, so the field is used through that type.
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        // finish() is not called, so the settings screen stays beneath the login screen on the
        // back stack.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
