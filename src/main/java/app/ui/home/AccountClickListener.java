package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

/**
 * The drawer's account button (shown to a signed-in user): it opens the settings screen, where the
 * account, its subscription and logging out are.
 */
public final class AccountClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;

	public AccountClickListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onClick(View view)
	{
		fragment.startActivity(new Intent(fragment.requireActivity(),SettingsActivity.class));
	}
}
