package app.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Entrance animation of a grid row (GenreAdapter's posters): the row fades in. Rows of one grid
 * line start together and each next line a little later, so the first screen fills line by line;
 * a row bound after the list has scrolled (position -1) fades in at once.
 */
public final class ItemAnimator {

    /** Length of the fade. */
    public static final long DURATION = 300;
    /** Added start delay per grid line. */
    public static final long LINE_DELAY = 100;

    private ItemAnimator() {
    }

    /**
     * Fades view in; position is the row's adapter position or -1, spanCount the number of rows per
     * grid line. A spanCount of 0 (GenreAdapter's default) plays no animation.
     */
    public static void animate(View view, int position, int spanCount) {
        if (spanCount == 0) {
            return;
        }
        view.setAlpha(0f);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fade.setDuration(DURATION);
        if (position != -1) {
            fade.setStartDelay(position / spanCount * LINE_DELAY);
        }
        fade.start();
    }
}
