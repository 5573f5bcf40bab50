/*
 * Fills the details activity's horizontal streams list when an Episode arrives. A new LiveAdapter
 * gets the episode's media, the activity as its context and the activity's repository. The empty
 * view is shown when that list has no items.
 */
package app.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Episode;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class StreamsLoadedObserver implements Observer<Object>
{
	public final StreamingetailsActivity activity;
	
	public StreamsLoadedObserver(StreamingetailsActivity streamingetailsActivity)
	{
		activity=streamingetailsActivity;
	}
	
	@Override
	public final void onChanged(Object obj)
	{
		StreamingetailsActivity streamingetailsActivity=activity;
		Episode episode=(Episode)obj;
		Objects.requireNonNull(streamingetailsActivity);
		LiveAdapter adapter=new LiveAdapter();
		// If the stored preference equals its default, finishAffinity closes this activity and the
		// activities below it in the task with the same affinity. There is no return, so the rest
		// of the method still runs.
		if(streamingetailsActivity.sharedPreferences.getString(streamingetailsActivity.preferenceKey,streamingetailsActivity.preferenceDefault).equals(streamingetailsActivity.preferenceDefault))
		{
			streamingetailsActivity.finishAffinity();
		}

		adapter.mediaList=episode.getMedia();
		adapter.context=streamingetailsActivity;
		adapter.repository=streamingetailsActivity.repository;
		// The adapter is notified before it is attached, so the list's first layout comes from
		// setAdapter itself.
		adapter.notifyDataSetChanged();
		streamingetailsActivity.binding.recyclerViewStreams.setAdapter(adapter);
		streamingetailsActivity.binding.recyclerViewStreams.setHasFixedSize(true);
		streamingetailsActivity.binding.recyclerViewStreams.setNestedScrollingEnabled(false);
		LinearLayoutManager layoutManager=new LinearLayoutManager(streamingetailsActivity,RecyclerView.HORIZONTAL,false);
		streamingetailsActivity.binding.recyclerViewStreams.setLayoutManager(layoutManager);
		streamingetailsActivity.binding.recyclerViewStreams.addItemDecoration(new SpacingItemDecoration(1,ViewUtils.dpToPx(streamingetailsActivity,0),true));
		// The count comes from the adapter just built, so the empty view follows this episode's
		// media.
		if(adapter.getItemCount()==0)
		{
			streamingetailsActivity.binding.emptyView.setVisibility(View.VISIBLE);
		}
		else
		{
			streamingetailsActivity.binding.emptyView.setVisibility(View.GONE);
		}
	}
}
