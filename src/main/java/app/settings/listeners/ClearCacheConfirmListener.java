/*
 * Runs when the clear-cache confirmation is accepted: clears the cache through the detail view
 * model, reloads the subscription with expiry and end observers attached, then closes the dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

public final class ClearCacheConfirmListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final Dialog dialog;

    public ClearCacheConfirmListener(SettingsActivity settingsActivity, Dialog dialog) {
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        activity.detailViewModel.clearCache();
        // The expiry observer is attached before loadSubscription() runs, and both observers are
        // bound to the activity as lifecycle owner.
        activity.detailViewModel.expiredEvent.observe(activity, new SubscriptionExpiredObserver(activity));
        activity.detailViewModel.loadSubscription();
        activity.detailViewModel.endedEvent.observe(activity, new SubscriptionEndedObserver(activity));
        dialog.dismiss();
    }
}
