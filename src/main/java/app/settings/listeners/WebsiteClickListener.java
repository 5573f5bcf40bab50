/*
 * Opens the configured website in a system-chosen viewer, or a fixed fallback address when the
 * setting is missing.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

public final class WebsiteClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public WebsiteClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        // Null, empty and all-whitespace values all pick the fallback; a usable value is parsed
        // untrimmed, so surrounding spaces stay in the address.
        if(activity.appConfig.getSettings().getWebsiteUrl() == null || activity.appConfig.getSettings().getWebsiteUrl().trim().isEmpty()) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/profile")));
        } else {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.appConfig.getSettings().getWebsiteUrl())));
        }
    }
}
