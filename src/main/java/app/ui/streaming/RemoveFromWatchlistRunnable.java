package app.ui.streaming;

import com.prinedor.android.data.local.entity.Stream;

public final class RemoveFromWatchlistRunnable implements k.e.n.e.a
{
	public final Stream stream;
	public final LiveAdapter.LiveViewHolder parent;
	
	public RemoveFromWatchlistRunnable(LiveAdapter.LiveViewHolder liveViewHolder,Stream str)
	{
		parent=liveViewHolder;
		stream=str;
	}
	
	@Override
	public final void run()
	{
		parent.adapter.viewModel.removeStream(stream);
	}
}
