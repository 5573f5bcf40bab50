package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.prinedor.android.R;
import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.data.model.media.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

    /**
     * Makes the given placeholder view exactly as tall as the status bar (for layouts drawn
     * behind it).
     */
    public static void setupStatusBar(Activity activity, View statusBarView) {
        int statusBarHeight = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        } else {
            params.height = statusBarHeight;
        }
        statusBarView.setLayoutParams(params);
    }

    /**
     * Makes the toolbar the activity's action bar. When the screen passes a header view of its
     * own (a title text or the app bar holding the title), the action bar's built-in title is
     * turned off so the name does not show twice.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View header) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null && header != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /** Makes the toolbar the activity's action bar. */
    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
    }

    /**
     * Hides the status and navigation bars, laying the content out full screen. With immersive
     * the bars stay hidden after a swipe shows them briefly. A positive delay hides them that many
     * milliseconds later, 0 hides them now.
     */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMs) {
        final View decorView = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        final int uiFlags = flags;
        if (delayMs > 0) {
            decorView.postDelayed(() -> decorView.setSystemUiVisibility(uiFlags), delayMs);
        } else {
            decorView.setSystemUiVisibility(uiFlags);
        }
    }

    /** Same as {@link #hideSystemUi}. */
    public static void hideSystemBars(Activity activity, boolean immersive, int delayMs) {
        hideSystemUi(activity, immersive, delayMs);
    }

    /** Converts density-independent pixels to whole pixels for this screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Whether a network connection is up. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Loads the image at url into the view. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads a poster image at url into the view. */
    public static void loadPosterImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Shows the app's logo in the view. */
    public static void loadLogo(Context context, ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_logo);
    }

    /** Shows the logo at logoUrl in the view, or the app's own logo when logoUrl is null. */
    public static void loadLogo(Context context, ImageView imageView, String logoUrl) {
        if (logoUrl == null) {
            loadLogo(context, imageView);
        } else {
            Glide.with(context).load(logoUrl).into(imageView);
        }
    }

    /**
     * Plays the link in the in-app player: an item of the link with its title and poster, as
     * MovieDetailsActivity.startInternalPlayer builds one.
     */
    public static void startPlayer(Context context, String link, String title, String poster) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaItem.create(null, title, null, "0", title, link, poster, null, null,
                null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Size in bytes of the media at uri when it can be known without downloading it: a local file
     * or a content URI that reports its size. -1 otherwise (for example a network stream).
     */
    public static long getMediaSize(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            if (path == null) {
                return -1;
            }
            File file = new File(path);
            return file.isFile() ? file.length() : -1;
        }
        if ("content".equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            } catch (RuntimeException e) {
                return -1;
            }
        }
        return -1;
    }

    /** Total size in bytes of the files under dir, sub-folders included; 0 for null. */
    public static long getFolderSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    /** A count in short form: 950 → "950", 1250 → "1.3K", 2500000 → "2.5M", 3100000000 → "3.1B". */
    public static String formatCount(Integer count) {
        if (count == null) {
            return "0";
        }
        long value = count;
        if (Math.abs(value) < 1000) {
            return String.valueOf(value);
        }
        String[] units = {"K", "M", "B"};
        double scaled = value;
        int unit = -1;
        while (Math.abs(scaled) >= 1000 && unit < units.length - 1) {
            scaled /= 1000;
            unit++;
        }
        String text = String.format(Locale.US, "%.1f", scaled);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + units[unit];
    }

    /**
     * A duration in milliseconds as h:mm:ss, e.g. 3723000 → "1:02:03". With showHours false the
     * hour part is left out below one hour ("2:03"). Negative values count as 0.
     */
    public static String formatTime(long millis, boolean showHours) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        if (showHours || hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /** The remaining playback time (milliseconds) as h:mm:ss; see {@link #formatTime}. */
    public static String formatRemaining(long millis, boolean showHours) {
        return formatTime(millis, showHours);
    }

    /**
     * The signed-in user's id, read from the app's preferences where sign-in stores the user
     * (AuthManager); -1 when no user is signed in.
     */
    public static Integer currentUserId(DataRepository repository) {
        AppConfig config = repository.settingsManager;
        Integer id = new AuthManager(config.prefs, config.gson).getUser().getId();
        return id != null ? id : -1;
    }

    /** This device's id (Settings.Secure.ANDROID_ID). */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The names of a title's genres, joined by ", " (empty for none). */
    public static String genreNames(List<Genre> genres) {
        List<String> names = new ArrayList<>();
        if (genres != null) {
            for (Genre genre : genres) {
                names.add(genre.getName());
            }
        }
        return String.join(", ", names);
    }
}
