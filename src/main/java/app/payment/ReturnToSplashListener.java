/*
 * Returns from the Payment screen to the splash screen. It starts SplashActivity and then finishes
 * the payment activity, so Back does not lead to it.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.payment.Payment;
import com.prinedor.android.ui.splash.SplashActivity;

public final class ReturnToSplashListener implements View.OnClickListener {
    public final Payment payment;
    public ReturnToSplashListener(Payment payment) {
        this.payment=payment;
    }
    @Override
    public final void onClick(View v) {
        Activity activity = this.payment;

        Intent intent = new Intent(activity,SplashActivity.class);
        activity.startActivity(intent);
        // Finishing after startActivity takes the payment screen off the back stack.
        activity.finish();
    }
}
