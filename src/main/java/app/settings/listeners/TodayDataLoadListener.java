package app.settings.listeners;

import androidx.lifecycle.Observer;

import com.prinedor.android.ui.settings.SettingsActivity;

/**
 * Reacts to today's status (requested when the account's status day is today): the same reaction
 * as the expired event, so it hands each value to a SubscriptionExpiredObserver, which shows the
 * "ended" toast for a non-null subscription and restarts at the splash screen.
 */
public final class TodayDataLoadListener implements Observer {

    public final SubscriptionExpiredObserver expiredObserver;

    public TodayDataLoadListener(SettingsActivity settingsActivity) {
        this.expiredObserver = new SubscriptionExpiredObserver(settingsActivity);
    }

    @Override
    public final void onChanged(Object o) {
        expiredObserver.onChanged(o);
    }
}
