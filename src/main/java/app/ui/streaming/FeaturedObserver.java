/*
 * Takes the featured answer and either shows the no-results view or hands the titles to the
 * carousel adapter.
 */
package app.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import app.data.model.Episode;

/**
 * Fills the carousel with the featured titles; an empty answer shows the "no results" view.
 */
public final class FeaturedObserver implements Observer<Episode> {
    public final StreamingFragment fragment;

    public FeaturedObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Episode featured) {
        // A null answer, a null list and an empty list all count as no results, and the carousel
        // keeps its earlier cards.
        if (featured == null || featured.getMedia() == null || featured.getMedia().isEmpty()) {
            fragment.binding.noResults.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.noResults.setVisibility(View.GONE);
        fragment.streamAdapter.addItems(featured.getMedia());
    }
}
