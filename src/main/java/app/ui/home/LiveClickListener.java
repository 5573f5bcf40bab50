package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's live channels "see all" button: it opens the Live TV tab.
 */
public final class LiveClickListener extends TabClickListener
{
	public LiveClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_live);
	}
}
