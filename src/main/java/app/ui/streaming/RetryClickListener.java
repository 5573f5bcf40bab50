package app.ui.streaming;

import android.view.View;

/**
 * Retry from the "no results" view: asks for the featured titles again; FeaturedObserver hides the
 * view once titles arrive.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;

    public RetryClickListener(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setupObservers();
    }
}
