/*
 * Plugs videoRecycler into RowResultsObserver. An empty or missing result hides the row; otherwise
 * videoListAdapter's list and context are replaced and the row is redrawn.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's videoRecycler with the media of homeViewModel.personResults.
 */
public final class PersonResultsObserver extends RowResultsObserver
{
	/**
	 * For example, a result whose media list is empty hides videoRecycler and never reaches fill.
	 */
	public PersonResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.videoRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.videoListAdapter.context=context;
		fragment.videoListAdapter.items=media;
		fragment.videoListAdapter.notifyDataSetChanged();
	}
}
