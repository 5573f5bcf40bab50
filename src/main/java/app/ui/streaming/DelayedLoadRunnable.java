package app.ui.streaming;

import android.view.View;

/**
 * Runs 1.5 s after loadContent: ends the loading state, hides the placeholder and shows the
 * content. Does nothing once the view is gone.
 */
public final class DelayedLoadRunnable implements Runnable {
    public final StreamingFragment fragment;

    public DelayedLoadRunnable(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void run() {
        if (fragment.binding == null) {
            return;
        }
        fragment.isLoading = false;
        fragment.binding.shimmerFrameLayout.setVisibility(View.GONE);
        fragment.binding.homeContent.setVisibility(View.VISIBLE);
    }
}
