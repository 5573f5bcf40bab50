/*
 * Plugs liveRecycler into RowResultsObserver. An empty or missing result hides the row; otherwise
 * liveAdapter gets the new list and context and rebinds every item.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's liveRecycler with the media of homeViewModel.movieResults.
 */
public final class MovieResultsObserver extends RowResultsObserver
{
	public MovieResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.liveRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		// The context comes from requireActivity in onChanged, which only calls fill while the
		// fragment's binding exists.
		fragment.liveAdapter.context=context;
		fragment.liveAdapter.items=media;
		fragment.liveAdapter.notifyDataSetChanged();
	}
}
