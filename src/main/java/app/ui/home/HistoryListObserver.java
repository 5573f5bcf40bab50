package app.ui.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's menuRecycler, the continue-watching row, with the history of
 * bannerViewModel.historyList: the row's adapter becomes the fragment's contentManager, whose rows
 * show the resume progress and replay their title.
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
		fragment.contentManager.setHistory(media);
		if(row().getAdapter()!=fragment.contentManager)
		{
			row().setAdapter(fragment.contentManager);
		}
	}

	@Override
	protected View title()
	{
		return fragment.binding.menuTitle;
	}
}
