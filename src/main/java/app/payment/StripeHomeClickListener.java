/*
 * Returns from the PaymentStripe screen to the splash screen. It starts SplashActivity and then
 * finishes the Stripe screen, so that screen leaves the back stack.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.payment.PaymentStripe;
import com.prinedor.android.ui.splash.SplashActivity;

public final class StripeHomeClickListener implements View.OnClickListener {
    public final PaymentStripe stripe;
    public StripeHomeClickListener(PaymentStripe activity) {
        this.stripe=activity;
    }
    @Override
    public final void onClick(View v) {
        Activity activity=stripe;
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        // The screen is finished only after the new activity has been started.
        activity.finish();
    }
}
