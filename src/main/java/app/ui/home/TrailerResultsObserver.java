/*
 * Plugs genreRecycler into RowResultsObserver. An empty or missing result hides the row; a filled
 * one becomes genreAdapter's list.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's genreRecycler with the media of homeViewModel.trailerResults.
 */
public final class TrailerResultsObserver extends RowResultsObserver
{
	public TrailerResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.genreRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		// For example, results of 5 then 3 titles leave genreAdapter showing the 3; nothing of the
		// first list is kept.
		fragment.genreAdapter.context=context;
		fragment.genreAdapter.items=media;
		fragment.genreAdapter.notifyDataSetChanged();
	}
}
