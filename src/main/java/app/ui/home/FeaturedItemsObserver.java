package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

import app.ui.content.SectionHelper;

/**
 * Fills the home screen's featured row with the titles of dashboardViewModel.featuredItems. The
 * section helper holds the repository and settings that the home screen hands along with it.
 */
public final class FeaturedItemsObserver extends RowResultsObserver
{
	public final SectionHelper sectionHelper;

	public FeaturedItemsObserver(HomeFragment homeFragment,SectionHelper helper)
	{
		super(homeFragment);
		sectionHelper=helper;
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.featuredItemsRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fillPosterRow(context,media);
	}
}
