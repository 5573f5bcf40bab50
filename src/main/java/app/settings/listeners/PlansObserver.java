/*
 * Fills the settings screen's plans list whenever the observed value changes: the new value is
 * read as an Episode, its plans go into a fresh PlansAdapter together with the app config, and the
 * adapter is told to redraw.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinedor.android.data.model.plans.Plan;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.List;
import java.util.Objects;

import app.base.core.ui.config.AppConfig;
import app.data.model.Episode;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.plans.PlansAdapter;

public final class PlansObserver implements Observer {

    public final SettingsActivity activity;

    public PlansObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object o) {
        SettingsActivity activity = this.activity;
        Episode episode = (Episode) o;
        Objects.requireNonNull(activity);
        // A new adapter, layout manager and spacing decoration are set up on every change, before
        // any data is assigned.
        PlansAdapter plansAdapter = new PlansAdapter();
        activity.binding.plansRecycler.setAdapter(plansAdapter);
        activity.binding.plansRecycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.plansRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0), true));
        activity.binding.plansRecycler.setHasFixedSize(true);
        List<Plan> plans = episode.getPlans();
        AppConfig appConfig = activity.appConfig;
        // Plans and config are assigned straight to the adapter's fields, so
        // notifyDataSetChanged() is what makes the list show them.
        plansAdapter.plans = plans;
        plansAdapter.appConfig = appConfig;
        plansAdapter.notifyDataSetChanged();
    }
}
