/*
 * Plugs radioRecycler into RowResultsObserver. An empty or missing result hides the row, and a
 * filled one replaces radioAdapter's list.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's radioRecycler with the media of homeViewModel.reviewResults.
 */
public final class ReviewResultsObserver extends RowResultsObserver
{
	public ReviewResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.radioRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		// A later filled result refills the adapter but never sets the row visible again after a
		// hide; the configuration decides that.
		fragment.radioAdapter.context=context;
		fragment.radioAdapter.items=media;
		fragment.radioAdapter.notifyDataSetChanged();
	}
}
