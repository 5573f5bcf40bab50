/*
 * Plugs channelRecycler into RowResultsObserver. An empty or missing result hides the row; a
 * filled one replaces channelAdapter's items and redraws them.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's channelRecycler with the media of homeViewModel.seriesResults.
 */
public final class SeriesResultsObserver extends RowResultsObserver
{
	/**
	 * Only the fragment is kept here; nothing is read from its binding until a result arrives, so
	 * the observer can exist before the view does.
	 */
	public SeriesResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.channelRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.channelAdapter.context=context;
		fragment.channelAdapter.items=media;
		fragment.channelAdapter.notifyDataSetChanged();
	}
}
