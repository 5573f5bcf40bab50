package app.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;

/**
 * Static helpers that tell the user why something did not start: a message dialog with an OK
 * button, or a short toast.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** The "stream on Wi-Fi only" setting is on and the device is not on Wi-Fi. */
    public static void showWifiWarning(Context context) {
        showMessage(context, R.string.wifi_only_warning);
    }

    /** Same as {@link #showWifiWarning}. */
    public static void showWifiRequired(Context context) {
        showMessage(context, R.string.wifi_only_warning);
    }

    /** The title has no stream to play. */
    public static void showNoStreamDialog(Context context) {
        showMessage(context, R.string.no_stream_available);
    }

    /** The title has no stream to play. */
    public static void showNoStreamAvailable(Context context) {
        showMessage(context, R.string.no_stream_available);
    }

    /** The title has no source to play. */
    public static void showNoSources(Context context) {
        showMessage(context, R.string.no_stream_available);
    }

    /** The title is for premium members only. */
    public static void showPremiumRequired(Context context) {
        showMessage(context, R.string.premium_required);
    }

    /** The stream cannot be played on this account: it is for premium members only. */
    public static void showError(Context context) {
        showMessage(context, R.string.premium_required);
    }

    /** Asks the user to subscribe to watch the title. */
    public static void showSubscribeDialog(Context context) {
        showMessage(context, R.string.subscribe_to_watch);
    }

    /** Something went wrong. */
    public static void showErrorDialog(Context context) {
        showMessage(context, R.string.error_generic);
    }

    /** The payment failed. */
    public static void showPaymentFailed(Context context) {
        showMessage(context, R.string.payment_failed);
    }

    /** The payment method is not available. */
    public static void showPaymentUnavailable(Context context) {
        showMessage(context, R.string.payment_unavailable);
    }

    /** An ad failed to load or show: a short notice. */
    public static void handleAdError(Context context) {
        Toast.makeText(context, R.string.ad_error, Toast.LENGTH_SHORT).show();
    }

    private static void showMessage(Context context, @StringRes int message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
