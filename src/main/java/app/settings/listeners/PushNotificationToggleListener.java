/*
 * Keeps the push notification switch, a stored flag and a Firebase topic subscription in step.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.prinedor.android.ui.settings.SettingsActivity;

public final class PushNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public PushNotificationToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsActivity activity = this.activity;
        if(!isChecked) {
            // The flag is written first, then the device leaves the topic /topics/all; the
            // Firebase call runs asynchronously and its result is not awaited.
            activity.editor.putBoolean("switch_push_notification", false).apply();
            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/all");
        } else {
            // Checked: the same two steps, saving true and joining the topic.
            activity.editor.putBoolean("switch_push_notification", true).apply();
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/all");
        }
    }
}
