package app.plans;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.data.model.plans.Plan;

import java.util.List;

import app.base.core.ui.config.AppConfig;
import app.ui.binding.ItemPlansBinding;

/**
 * The subscription plans (the settings screen's and the home screen's plans view), one item_plans
 * row each: the price in the configuration's currency, the description, and a subscribe button
 * that opens the payment screen for the plan (PlanClickListener). Whoever attaches the adapter
 * sets plans and appConfig, then calls notifyDataSetChanged; until then the list is empty.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {

    public List<Plan> plans;
    public AppConfig appConfig;

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlansBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_plans, parent, false);
        return new PlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.binding.planPrice.setText(plan.getPrice() + " " + appConfig.getAppConfig().getCurrency());
        holder.binding.planDescription.setText(plan.getDescription());
        holder.binding.planSubscribe.setOnClickListener(new PlanClickListener(plan));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    /** Holds one row's binding. */
    public static class PlanViewHolder extends RecyclerView.ViewHolder {

        public final ItemPlansBinding binding;

        public PlanViewHolder(ItemPlansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
