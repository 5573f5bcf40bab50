package app.ui.home;

import android.view.View;

/**
 * The notice covers the home content while it shows: a tap on it is taken here so that it doesn't
 * reach the rows below. NoticeCloseClickListener closes it.
 */
public final class NoticeClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;

	public NoticeClickListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onClick(View view)
	{
	}
}
