package app.ui.streaming;

import com.prinedor.android.data.local.entity.Stream;

/**
 * Action that removes the captured stream through the holder's adapter view model.
 */
public final class RemoveFavoriteRunnable implements k.e.n.e.a
{
	public final Stream stream;
	public final SeriesAdapter.SeriesViewHolder parent;
	
	public RemoveFavoriteRunnable(SeriesAdapter.SeriesViewHolder seriesViewHolder,Stream str)
	{
		parent=seriesViewHolder;
		stream=str;
	}
	
	@Override
	public final void run()
	{
		parent.adapter.viewModel.removeStream(stream);
	}
}
