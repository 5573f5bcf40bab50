package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.login.LoginActivity;

/**
 * The drawer's login button (shown to guests): it opens the login screen.
 */
public final class LoginClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;

	public LoginClickListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onClick(View view)
	{
		fragment.startActivity(new Intent(fragment.requireActivity(),LoginActivity.class));
	}
}
