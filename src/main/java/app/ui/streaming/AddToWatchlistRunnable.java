/*
 * Wraps one stream insert as an RxJava Action, so a caller can run the watchlist insert through a
 * Completable instead of on the main thread.
 */
package app.ui.streaming;

import com.prinedor.android.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Action;

public final class AddToWatchlistRunnable implements Action
{
	public final Stream stream;
	public final LiveAdapter.LiveViewHolder parent;
	
	public AddToWatchlistRunnable(LiveAdapter.LiveViewHolder liveViewHolder,Stream str)
	{
		parent=liveViewHolder;
		stream=str;
	}
	
	@Override
	public final void run()
	{
		parent.adapter.repository.streamDao.insert(stream);
	}
}
