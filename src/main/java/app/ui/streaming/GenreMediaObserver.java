/*
 * Reaches the fragment through the GenreSelectedListener that built it and uses the genre title
 * only for logging. Each paged answer goes to the media adapter, and then either the grid
 * container or the empty view is shown.
 */
package app.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.prinedor.android.data.local.entity.Media;

import timber.log.Timber;

/**
 * Shows the paged titles of the selected genre in the two-column grid; an empty page shows the
 * empty view instead.
 */
public final class GenreMediaObserver implements Observer<PagedList<Media>> {
    public final GenreSelectedListener listener;
    public final String title;

    public GenreMediaObserver(GenreSelectedListener genreSelectedListener, String title) {
        this.listener = genreSelectedListener;
        this.title = title;
    }

    @Override
    public final void onChanged(PagedList<Media> media) {
        StreamingFragment fragment = listener.fragment;
        // After the view is destroyed the binding is null, so a late answer is dropped and no
        // views are touched.
        if (fragment.binding == null) {
            return;
        }
        // The list is submitted before the empty check, so the adapter holds the latest answer
        // whatever the outcome.
        fragment.mediaAdapter.submitList(media);
        fragment.binding.mediaRecycler.setAdapter(fragment.mediaAdapter);
        // A null list is handled the same way as an empty page.
        if (media == null || media.isEmpty()) {
            Timber.i("No titles for genre %s", title);
            fragment.binding.mediaContainer.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.mediaContainer.setVisibility(View.VISIBLE);
        }
    }
}
