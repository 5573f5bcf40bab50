/*
 * Sets up the fragment's shared popular adapter with the activity, repository and titles. It then
 * builds a new horizontal RecyclerView for the adapter and swaps that row into the container.
 */
package app.ui.streaming;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Episode;

/**
 * Shows the popular titles in a horizontal row placed in the view container (emptied again in
 * StreamingFragment.onDestroyView).
 */
public final class PopularObserver implements Observer<Episode> {
    public final StreamingFragment fragment;

    public PopularObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Episode popular) {
        // A null answer or a null list leaves the current row as it is.
        if (popular == null || popular.getMedia() == null) {
            return;
        }
        SeriesAdapter adapter = fragment.popularAdapter;
        // The adapter is reused across answers, so its context and repository are set again before
        // it is attached.
        adapter.context = fragment.requireActivity();
        adapter.repository = fragment.repository;
        adapter.mediaList = popular.getMedia();
        RecyclerView row = new RecyclerView(fragment.requireContext());
        row.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.HORIZONTAL, false));
        row.setAdapter(adapter);
        // Emptying the container first keeps a single row, so each answer replaces the previous
        // row instead of stacking another one.
        fragment.binding.viewContainer.removeAllViews();
        fragment.binding.viewContainer.addView(row);
    }
}
