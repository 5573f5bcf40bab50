package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static checks of the kind of the active network connection.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether the active connection is a mobile (cellular) one. */
    public static boolean isMobileConnection(Context context) {
        return activeNetworkType(context) == ConnectivityManager.TYPE_MOBILE;
    }

    /** Whether the active connection is a mobile (cellular) one. */
    public static boolean isOnCellular(Context context) {
        return isMobileConnection(context);
    }

    /** Whether the active connection is Wi-Fi. */
    public static boolean isWifi(Context context) {
        return activeNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /** Whether the device is not on Wi-Fi (on another network, or on none). */
    public static boolean isNotOnWifi(Context context) {
        return !isWifi(context);
    }

    /** ConnectivityManager type of the active connection, or -1 when there is none. */
    private static int activeNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return -1;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }
}
