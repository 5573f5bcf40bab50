package app.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Static view helpers for the screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Colours the status bar. With drawBehind the layout extends under the status bar, so a screen
     * that wants its content below it calls applyStatusBarPadding as well.
     */
    public static void setStatusBar(Activity activity, boolean drawBehind, int color) {
        Window window = activity.getWindow();
        if (drawBehind) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(color);
    }

    /**
     * Adds the status bar's height to the view's top padding.
     */
    public static void applyStatusBarPadding(Activity activity, View view) {
        int statusBarHeight = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }
}
