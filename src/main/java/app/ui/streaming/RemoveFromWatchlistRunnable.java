/*
 * Wraps the removal of one stream through the repository as an RxJava Action.
 * WatchlistClickListener runs it on the io scheduler when the row's stream is already stored.
 */
package app.ui.streaming;

import com.prinedor.android.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Action;

public final class RemoveFromWatchlistRunnable implements Action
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
		parent.adapter.repository.removeStream(stream);
	}
}
