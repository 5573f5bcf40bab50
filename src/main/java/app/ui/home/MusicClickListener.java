package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's music "see all" button: it opens the Search tab.
 */
public final class MusicClickListener extends TabClickListener
{
	public MusicClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
