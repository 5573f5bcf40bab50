/*
 * Sends the user from the payment details screen back to the splash screen. SplashActivity is
 * started first, then the details activity is finished, so it leaves the back stack.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.payment.PaymentDetails;
import com.prinedor.android.ui.splash.SplashActivity;

public final class PaymentDetailsHomeClickListener implements View.OnClickListener {
    public final PaymentDetails details;
    public PaymentDetailsHomeClickListener(PaymentDetails details) {
        this.details = details;
    }

    @Override
    public final void onClick(View v) {
        // Only Activity methods are needed, so the details screen is used through its Activity
        // type.
        Activity activity =details;
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
