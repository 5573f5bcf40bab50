/*
 * Opens the configured website in a viewer chosen by the system, or a fixed fallback address when
 * the setting is an empty string.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public OpenUrlClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        // Only an empty string selects the fallback; a value of just spaces is passed on to
        // Uri.parse as is.
        if(activity.appConfig.getSettings().getWebsiteUrl().isEmpty()) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/profile")));
        } else {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.appConfig.getSettings().getWebsiteUrl())));
        }
    }
}
