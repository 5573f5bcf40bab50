package app.base.core.ui.settings;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.profile.EditProfileActivity;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

/**
 * The profile row (shown to a signed-in user): it opens the edit-profile screen. Settings stays
 * on the back stack.
 */
public final class ProfileClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ProfileClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }
}
