package app.ui.streaming;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe to refresh: asks for the featured titles again (setupObservers), then stops the spinner.
 * loadContent is not run again: it attaches the carousel's snap helper and indicator, which a
 * second call would attach twice.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StreamingFragment fragment;

    public RefreshListener(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.setupObservers();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
