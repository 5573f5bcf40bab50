/*
 * Toggles one live row's stream in the watchlist. The repository reports whether the stream id is
 * already stored; then an insert or a remove runs on the io scheduler, while the icon and a toast
 * change at once.
 */
package app.ui.streaming;

import android.view.View;
import android.widget.Toast;

import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Stream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class WatchlistClickListener implements View.OnClickListener
{
	public final LiveAdapter.LiveViewHolder parent;
	/** The stream of this holder's row, as the adapter bound it with this listener. */
	public final Stream rowStream;
	
	public WatchlistClickListener(LiveAdapter.LiveViewHolder liveViewHolder)
	{
		this.parent=liveViewHolder;
		// Captured when the listener is built, so the adapter must set currentStream to this row's
		// stream before it creates the listener.
		this.rowStream=liveViewHolder.adapter.currentStream;
	}
	
	@Override
	public final void onClick(View view)
	{
		LiveAdapter.LiveViewHolder liveViewHolder=this.parent;
		LiveAdapter liveAdapter=liveViewHolder.adapter;
		// The adapter's currentStream holds the last row bound: it is set back to this holder's row.
		liveAdapter.currentStream=rowStream;
		Stream stream=liveAdapter.currentStream;
		// The id string is parsed as an int, so an id that is not numeric throws
		// NumberFormatException. hasStream runs on the thread that handles the click.
		boolean inserted=!liveAdapter.repository.hasStream(Integer.parseInt(stream.getId()));
		if(inserted)
		{
			Timber.i("Added To Watchlist");
			AppHelpers.submitResult(Completable.fromAction(new AddToWatchlistRunnable(liveViewHolder,stream)),
				Schedulers.io(),liveViewHolder.adapter.disposables);
			// The icon changes before the background insert finishes, so it shows the requested
			// state rather than a confirmed one.
			liveViewHolder.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
			AppHelpers.showStreamToast(stream,new StringBuilder()," Added To Watchlist",liveViewHolder.adapter.context,Toast.LENGTH_SHORT);
		}
		else
		{
			Timber.i("Removed From Watchlist");
			AppHelpers.submitResult(Completable.fromAction(new RemoveFromWatchlistRunnable(liveViewHolder,stream)),
				Schedulers.io(),liveViewHolder.adapter.disposables);
			liveViewHolder.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
			AppHelpers.showStreamToast(stream,new StringBuilder()," Removed From Watchlist",liveViewHolder.adapter.context,Toast.LENGTH_SHORT);
		}
	}
}
