package app.settings.listeners;

import androidx.lifecycle.Observer;

import com.prinedor.android.ui.settings.SettingsActivity;

/**
 * Reacts to today's data (requested with today's status): the same reaction as the ended event,
 * so it hands each value to a SubscriptionEndedObserver, which shows the "ended" toast for a
 * non-null subscription and restarts at the splash screen.
 */
public final class TodayDataObserver implements Observer {

    public final SubscriptionEndedObserver endedObserver;

    public TodayDataObserver(SettingsActivity settingsActivity) {
        this.endedObserver = new SubscriptionEndedObserver(settingsActivity);
    }

    @Override
    public final void onChanged(Object o) {
        endedObserver.onChanged(o);
    }
}
