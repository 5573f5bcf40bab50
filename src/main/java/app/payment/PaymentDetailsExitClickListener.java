/*
 * Leaves the payment details screen for the splash screen. It starts SplashActivity and then
 * finishes the details activity, so Back does not return to it.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.payment.PaymentDetails;
import com.prinedor.android.ui.splash.SplashActivity;

public final class PaymentDetailsExitClickListener implements View.OnClickListener {
    public final PaymentDetails details;
    public PaymentDetailsExitClickListener(PaymentDetails details) {
        this.details=details;
    }

    @Override
    public final void onClick(View v) {
        Activity activity=details;
        Intent intent = new Intent(activity,SplashActivity.class);
        activity.startActivity(intent);
        // Finishing after startActivity removes the details screen from the back stack.
        activity.finish();
    }
}
