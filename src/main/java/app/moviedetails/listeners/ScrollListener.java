/*
 * Reacts to every scroll of the details page. It reads the scroll view's vertical offset and uses
 * it directly as the alpha of the toolbar's background colour. The same offset also decides
 * whether the toolbar title is visible.
 */
package app.moviedetails.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Follows the page's scroll: the toolbar turns from transparent to the page's background over the
 * first 255 pixels, and from then on shows the movie's title.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ScrollListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        // Clamped to 0..255: an offset of 100 gives alpha 100, about 39% opaque; 600 gives 255; a
        // negative offset gives 0.
        int alpha = Math.min(Math.max(scrollY, 0), 255);
        int background = ContextCompat.getColor(activity, R.color.app_background);
        activity.binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(background, alpha));
        // The title shows only at full opacity, and scrolling back under 255 pixels hides it
        // again.
        if (alpha == 255) {
            activity.binding.toolbarTitle.setText(media.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        } else {
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        }
    }
}
