package app.ui.home;

import android.view.View;

/**
 * Closes the notice shown at the top of the home screen.
 */
public final class NoticeCloseClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;

	public NoticeCloseClickListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onClick(View view)
	{
		fragment.binding.noticeLayout.setVisibility(View.GONE);
	}
}
