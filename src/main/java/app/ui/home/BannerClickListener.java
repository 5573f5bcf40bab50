package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the link of the custom banner (config customBannerImageLink) in the browser. Without a
 * link the click does nothing.
 */
public final class BannerClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;

	public BannerClickListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onClick(View view)
	{
		String link=fragment.remoteConfig.getConfig().getCustomBannerImageLink();
		if(link==null||link.trim().isEmpty())
		{
			return;
		}
		fragment.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link.trim())));
	}
}
