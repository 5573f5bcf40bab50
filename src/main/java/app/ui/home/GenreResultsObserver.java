/*
 * Plugs the page row into RowResultsObserver. Because title() is overridden, an empty or missing
 * list hides pageTitle along with the row; a filled one replaces pageAdapter's list.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's pageRecycler with the media of homeViewModel.genreResults.
 */
public final class GenreResultsObserver extends RowResultsObserver
{
	public GenreResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.pageRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.pageAdapter.context=context;
		fragment.pageAdapter.items=media;
		fragment.pageAdapter.notifyDataSetChanged();
	}

	/**
	 * Without this the heading would stay on screen above a hidden, empty row.
	 */
	@Override
	protected View title()
	{
		return fragment.binding.pageTitle;
	}
}
