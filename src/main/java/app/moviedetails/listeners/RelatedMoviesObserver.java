/*
 * Shows the related titles from each RelatedMoviesResponse in a horizontal list on the detail
 * screen. Each emission builds a new adapter, stores it in activity.relatedAdapter, fills its
 * mediaList and attaches it to the RecyclerView.
 */
package app.moviedetails.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache.model.RelatedMoviesResponse;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.moviedetails.adapter.RelatedMoviesAdapter;

import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

public final class RelatedMoviesObserver implements Observer {
    public final MovieDetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        RelatedMoviesResponse it = (RelatedMoviesResponse) obj;
        RelatedMoviesAdapter relatedMoviesAdapter = new RelatedMoviesAdapter(movieDetailsActivity.settingsManager, movieDetailsActivity);
        movieDetailsActivity.relatedAdapter = relatedMoviesAdapter;
        // mediaList is assigned directly, so notifyDataSetChanged is what makes the adapter
        // redraw.
        relatedMoviesAdapter.mediaList = it.getRelatedMovies();
        relatedMoviesAdapter.notifyDataSetChanged();
        movieDetailsActivity.binding.recyclerViewRelated.setAdapter(movieDetailsActivity.relatedAdapter);
        movieDetailsActivity.binding.recyclerViewRelated.setHasFixedSize(true);
        // With nested scrolling off, the list does not take vertical scroll gestures from the
        // surrounding scroll view.
        movieDetailsActivity.binding.recyclerViewRelated.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the list is not reversed.
        movieDetailsActivity.binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
        // A new decoration is added on every emission; addItemDecoration appends rather than
        // replaces.
        movieDetailsActivity.binding.recyclerViewRelated.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(movieDetailsActivity, 0), true));
    }

    public RelatedMoviesObserver(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }
}
