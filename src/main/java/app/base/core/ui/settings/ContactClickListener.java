package app.base.core.ui.settings;

import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

import app.settings.listeners.WebsiteClickListener;

/**
 * The contact row: the configuration's only contact is its website, so the tap goes to a
 * WebsiteClickListener, which opens it (or the fixed profile address when none is set).
 */
public final class ContactClickListener implements View.OnClickListener {

    public final WebsiteClickListener websiteClickListener;

    public ContactClickListener(SettingsActivity settingsActivity) {
        this.websiteClickListener = new WebsiteClickListener(settingsActivity);
    }

    @Override
    public final void onClick(View view) {
        websiteClickListener.onClick(view);
    }
}
