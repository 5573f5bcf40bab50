/*
 * Reacts to Unity Ads banner events for the details activity. The banner container is shown when a
 * banner loads and hidden when loading fails, and both events are logged through Timber.
 */
package app.ui.streaming;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import timber.log.Timber;

public class StreamBannerListener implements BannerView.IListener
{
	public final StreamingetailsActivity activity;
	public StreamBannerListener(StreamingetailsActivity liveStreamingActivity)
	{
		activity=liveStreamingActivity;
	}
	
	@Override
	public void onBannerFailedToLoad(BannerView bannerView,BannerErrorInfo bannerErrorInfo)
	{
		Timber.d("Banner Error%s",bannerErrorInfo);
		activity.binding.bannerContainer.setVisibility(View.GONE);
	}
	
	@Override
	public void onBannerLeftApplication(BannerView bannerView)
	{
		// Leaving the app through the banner destroys the banner view. The container's visibility
		// is not changed here.
		bannerView.destroy();
	}
	
	@Override
	public void onBannerClick(BannerView unityBannerView)
	{}
	
	@Override
	public void onBannerLoaded(BannerView unityBannerView)
	{
		activity.binding.bannerContainer.setVisibility(View.VISIBLE);
		Timber.d("ready");
	}
}
