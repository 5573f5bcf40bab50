package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's downloads "see all" button: it opens the Downloads tab.
 */
public final class DownloadsMoreClickListener extends TabClickListener
{
	public DownloadsMoreClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_downloads);
	}
}
