/*
 * Observes payment results for the Payment screen. A status of 1 hides both the form and the
 * loader, then opens a success dialog that cannot be dismissed. Its button returns to the splash
 * screen through ReturnToSplashListener. Any other status brings the card form back, hides the
 * loader and shows the shared payment-failed dialog, so the user can try again.
 */
package app.payment;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.DialogUtils;
import app.model.PaymentResult;
import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.ui.payment.Payment;

import androidx.lifecycle.Observer;

public final class PaymentResultObserver implements Observer {
    public final Payment payment;
    public PaymentResultObserver(Payment payment) {
        this.payment=payment;
    }

    @Override
    public final void onChanged(Object object) {
        Payment activity = this.payment;
        // The observed data must hold PaymentResult values. Another type fails this cast, and null
        // fails at the status check.
        PaymentResult paymentResult = (PaymentResult) object;

        // Only status 1 counts as success. For example, a status of 0 or 2 takes the failure
        // branch.
        if(paymentResult.status ==1){
            activity.formContainer.setVisibility(View.GONE);
            activity.loader.setVisibility(View.GONE);
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_payment);
            // The dialog cannot be cancelled, so the only exit is the button, which leaves the
            // screen.
            dialog.setCancelable(false);

            WindowManager.LayoutParams layoutParams = AppHelpers.setWindowBackground(0, dialog.getWindow());
            AppHelpers.copyDialogAttributes(dialog,layoutParams);

            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            View okButton = dialog.findViewById(R.id.btn_start_watching);
            okButton.setOnClickListener(new ReturnToSplashListener(activity));
            dialog.show();
            // The edited size is applied to the window only after show(), in this order.
            dialog.getWindow().setAttributes(layoutParams);
        }else {
            // The form comes back before the dialog, so it is ready once the dialog is closed.
            activity.formContainer.setVisibility(View.VISIBLE);
            activity.loader.setVisibility(View.GONE);

            DialogUtils.showPaymentFailed(activity);
        }

    }
}
