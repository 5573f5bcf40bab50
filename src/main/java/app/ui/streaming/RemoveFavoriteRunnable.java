/*
 * Wraps the removal of one stream through the repository as an RxJava Action, run through a
 * Completable from a series row's holder.
 */
package app.ui.streaming;

import com.prinedor.android.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Action;

public final class RemoveFavoriteRunnable implements Action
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
		parent.adapter.repository.removeStream(stream);
	}
}
