/*
 * Plugs sectionRecycler into RowResultsObserver. An empty or missing result hides the row; a
 * filled one replaces sectionAdapter's list.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's sectionRecycler with the media of homeViewModel.similarResults.
 */
public final class SimilarResultsObserver extends RowResultsObserver
{
	public SimilarResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.sectionRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.sectionAdapter.context=context;
		// Through onChanged a null or empty list never gets here, so after this
		// sectionAdapter.items holds at least one media.
		fragment.sectionAdapter.items=media;
		fragment.sectionAdapter.notifyDataSetChanged();
	}
}
