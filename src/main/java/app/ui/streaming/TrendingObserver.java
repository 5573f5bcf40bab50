/*
 * Fills the fragment's shared trending adapter with the activity, repository and titles. It then
 * sets the adapter on the topContainer recycler with a new horizontal layout manager.
 */
package app.ui.streaming;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Episode;

/**
 * Shows the trending titles in the horizontal row under the carousel.
 */
public final class TrendingObserver implements Observer<Episode> {
    public final StreamingFragment fragment;

    public TrendingObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Episode trending) {
        // A null answer or a null list keeps whatever the row already shows.
        if (trending == null || trending.getMedia() == null) {
            return;
        }
        MovieAdapter adapter = fragment.trendingAdapter;
        adapter.context = fragment.requireActivity();
        adapter.repository = fragment.repository;
        adapter.mediaList = trending.getMedia();
        fragment.binding.topContainer.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.HORIZONTAL, false));
        fragment.binding.topContainer.setAdapter(adapter);
        // Assigning mediaList sends no change notice on its own, so this redraws the row from the
        // new list.
        adapter.notifyDataSetChanged();
    }
}
