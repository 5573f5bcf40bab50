package app.ui.home;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.plans.PlansAdapter;
import app.presentation.viewmodel.MainViewModel;

/**
 * The drawer's subscribe button (shown to guests): the drawer closes and the plans view of the home
 * screen opens, its list filled with the plans that MainViewModel.loadData asks the backend for
 * (each row opens the payment screen of its plan). The view's close button hides it again.
 */
public final class SubscribeClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;

	public SubscribeClickListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onClick(View view)
	{
		fragment.binding.drawerLayout.closeDrawers();
		fragment.binding.viewPlans.setVisibility(View.VISIBLE);
		fragment.binding.closePlans.setOnClickListener(close -> fragment.binding.viewPlans.setVisibility(View.GONE));

		PlansAdapter adapter = new PlansAdapter();
		adapter.appConfig = fragment.remoteConfig;
		fragment.binding.recyclerViewPlans.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
		fragment.binding.recyclerViewPlans.setAdapter(adapter);
		MainViewModel viewModel = new ViewModelProvider(fragment, fragment.viewModelFactory).get(MainViewModel.class);
		viewModel.plans.observe(fragment.getViewLifecycleOwner(), plans -> {
			adapter.plans = plans.getPlans();
			adapter.notifyDataSetChanged();
		});
		viewModel.loadData();
	}
}
