package app.ui.home;

import androidx.lifecycle.Observer;

import app.config.AppConfig;

/**
 * The configuration has loaded for the home screen: it is kept in the settings, the content is
 * marked ready and shown (HomeFragment.startLoadingContent).
 */
public final class ConfigObserver implements Observer<Object>
{
	public final HomeFragment fragment;

	public ConfigObserver(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onChanged(Object obj)
	{
		AppConfig config=(AppConfig)obj;
		if(config!=null)
		{
			fragment.remoteConfig.save(config);
		}
		fragment.isDataReady=true;
		fragment.startLoadingContent();
	}
}
