package app.ui.home;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import java.util.List;

import app.data.model.Episode;
import app.player.listeners.PosterRowAdapter;

/**
 * Fills one row of the home screen with the media of a list result. An empty or missing list
 * hides the row (and its title, where it has one); a filled one hands the media to the row's
 * adapter and leaves the row's visibility to the configuration. The lists are list wrappers
 * (Episode, and ContentResponse and EpisodeList that extend it).
 */
public abstract class RowResultsObserver implements Observer<Object>
{
	public final HomeFragment fragment;

	protected RowResultsObserver(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	/** The row's list in the fragment's current binding. */
	protected abstract RecyclerView row();

	/** Hands the media to the row's adapter. */
	protected abstract void fill(Context context,List<Media> media);

	/** The row's title, hidden with the row; null where the row has none. */
	protected View title()
	{
		return null;
	}

	@Override
	public final void onChanged(Object obj)
	{
		Episode episode=(Episode)obj;
		if(fragment.binding==null)
		{
			return;
		}
		if(episode==null||episode.getMedia()==null||episode.getMedia().isEmpty())
		{
			row().setVisibility(View.GONE);
			if(title()!=null)
			{
				title().setVisibility(View.GONE);
			}
			return;
		}
		fill(fragment.requireActivity(),episode.getMedia());
	}

	/**
	 * Fills a row that setupUi doesn't set up: on first use it becomes a horizontal poster row.
	 * A row that already has a poster row adapter (the upcoming row) keeps it.
	 */
	protected final void fillPosterRow(Context context,List<Media> media)
	{
		RecyclerView row=row();
		if(!(row.getAdapter() instanceof PosterRowAdapter))
		{
			row.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
			row.setAdapter(new PosterRowAdapter());
		}
		PosterRowAdapter adapter=(PosterRowAdapter)row.getAdapter();
		adapter.context=context;
		adapter.items=media;
		adapter.notifyDataSetChanged();
	}

	/** Tells a subscriber whose subscription ends today, in the home screen's notice. */
	protected final void showEndsTodayNotice()
	{
		fragment.binding.noticeText.setText(R.string.label_subscription_ends_today);
		fragment.binding.noticeClose.setOnClickListener(new NoticeCloseClickListener(fragment));
		fragment.binding.noticeLayout.setVisibility(View.VISIBLE);
	}
}
