/*
 * Opens the details activity for one Media when a live row is clicked. The Media is passed as the
 * "movie" extra, and the activity is started from the adapter's context.
 */
package app.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class OpenDetailsClickListener implements View.OnClickListener
{
	public final LiveAdapter.LiveViewHolder parent;
	public final Media media;
	public OpenDetailsClickListener(LiveAdapter.LiveViewHolder liveViewHolder,Media media)
	{
		this.parent=liveViewHolder;
		this.media=media;
	}
	@Override public final void onClick(View view)
	{
		LiveAdapter.LiveViewHolder liveViewHolder=parent;
		Media media=this.media;
		// A null holder fails here with NullPointerException, before the intent is built.
		Objects.requireNonNull(liveViewHolder);
		Intent intent=new Intent(liveViewHolder.adapter.context,StreamingetailsActivity.class);
		intent.putExtra("movie",media);
		liveViewHolder.adapter.context.startActivity(intent);
	}
}
