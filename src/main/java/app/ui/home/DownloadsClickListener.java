package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.download.DownloadList;

/**
 * The home screen's downloads button: it opens the list of downloads (DownloadList), the screen
 * that HomeFragment also opens when the device is offline.
 */
public final class DownloadsClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;

	public DownloadsClickListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onClick(View view)
	{
		fragment.startActivity(new Intent(fragment.requireActivity(),DownloadList.class));
	}
}
