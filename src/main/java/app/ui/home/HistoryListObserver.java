package app.ui.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's menuRecycler with the history of bannerViewModel.historyList.
 */
public final class HistoryListObserver extends RowResultsObserver
{
	public HistoryListObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.menuRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.menuAdapter.context=context;
		fragment.menuAdapter.items=media;
		fragment.menuAdapter.notifyDataSetChanged();
	}

	@Override
	protected View title()
	{
		return fragment.binding.menuTitle;
	}
}
