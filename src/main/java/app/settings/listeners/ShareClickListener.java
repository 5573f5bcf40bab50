package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

/**
 * Shares the app: share_msg, the app's name and its store page, as plain text.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ShareClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Implicit send with no chooser, like the title shares. If no app accepts text/plain,
        // startActivity throws ActivityNotFoundException.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_msg) + " "
                + activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
