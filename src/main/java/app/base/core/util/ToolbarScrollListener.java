package app.base.core.util;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;

import com.prinedor.android.R;

/**
 * Fades the toolbar's background in as the page scrolls: transparent at the top (the screen draws
 * behind a transparent status bar), opaque app_background from 255 px down.
 */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public final void onScrollChanged() {
        int alpha = Math.min(scrollView.getScrollY(), 255);
        int color = ContextCompat.getColor(toolbar.getContext(), R.color.app_background);
        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, alpha));
    }
}
