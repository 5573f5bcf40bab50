/*
 * Observes payment results for the PaymentDetails screen. A status of 1 opens a success dialog
 * that cannot be dismissed, whose button leads home through PaymentDetailsHomeClickListener. Any
 * other status shows the shared payment-failed dialog.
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
import com.prinedor.android.ui.payment.PaymentDetails;

import androidx.lifecycle.Observer;

public final class PaymentDetailsResultObserver implements Observer{
    public final PaymentDetails details;
    public PaymentDetailsResultObserver(PaymentDetails details) {
        this.details=details;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentDetails activity = details;
        // The observed data must hold PaymentResult values. Any other type fails this cast, and a
        // null value fails at the status check.
        PaymentResult paymentResult = (PaymentResult) obj;

        if(paymentResult.status ==1){
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_payment);
            // Back and outside taps cannot close the dialog, so its button is the only way out.
            dialog.setCancelable(false);

            WindowManager.LayoutParams layoutParams = AppHelpers.setWindowBackground(0, dialog.getWindow());
            AppHelpers.copyDialogAttributes(dialog,layoutParams);

            // The dialog window is sized to its content instead of the theme's default width.
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            View okButton = dialog.findViewById(R.id.btn_start_watching);
            okButton.setOnClickListener(new PaymentDetailsHomeClickListener(activity));
            dialog.show();
            // The edited layoutParams reach the window only here, after show(). Any later change
            // to them needs another setAttributes call.
            dialog.getWindow().setAttributes(layoutParams);
        }else {
            DialogUtils.showPaymentFailed(activity);
        }

    }
}
