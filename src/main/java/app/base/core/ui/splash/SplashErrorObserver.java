package app.base.core.ui.splash;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prinedor.android.ui.splash.SplashActivity;

/**
 * Shows a failed configuration load (backend unreachable, bad answer) as a toast with the error's
 * message. The splash goes on to the main screen with the configuration kept from before.
 */
public class SplashErrorObserver implements Observer<Throwable> {
    public final SplashActivity activity;

    public SplashErrorObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Throwable error) {
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
