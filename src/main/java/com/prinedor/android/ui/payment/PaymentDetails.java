package com.prinedor.android.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.prinedor.android.R;
import com.prinedor.android.data.model.plans.Plan;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import app.base.core.ui.config.AppConfig;
import app.payment.PaymentDetailsExitClickListener;
import app.payment.PaymentDetailsResultObserver;

import dagger.android.AndroidInjection;

/**
 * The details of a payment that PayPal's checkout approved (activity_payment_details), opened by
 * the payment screen with PayPal's confirmation JSON under EXTRA_DETAILS and the plan under
 * Payment.EXTRA_PLAN: it shows the payment's id, state and amount and confirms the payment with
 * the backend (answered to PaymentDetailsResultObserver). The exit button returns to the splash
 * screen.
 */
public class PaymentDetails extends AppCompatActivity {

    /** PayPal's confirmation, as JSON ({"response": {"id": ..., "state": ...}}). */
    public static final String EXTRA_DETAILS = "PaymentDetails";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfig preferences;

    public PaymentViewModel viewModel;
    public Plan plan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PaymentViewModel.class);
        plan = new Gson().fromJson(getIntent().getStringExtra(Payment.EXTRA_PLAN), Plan.class);

        JSONObject response;
        try {
            response = new JSONObject(getIntent().getStringExtra(EXTRA_DETAILS)).getJSONObject("response");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String paymentId = response.optString("id");
        ((TextView) findViewById(R.id.payment_details_id)).setText(getString(R.string.label_payment_id, paymentId));
        ((TextView) findViewById(R.id.payment_details_status)).setText(getString(R.string.label_payment_status, response.optString("state")));
        ((TextView) findViewById(R.id.payment_details_amount)).setText(getString(R.string.label_payment_amount,
                plan.getPrice(), preferences.getAppConfig().getCurrency()));
        findViewById(R.id.payment_details_exit).setOnClickListener(new PaymentDetailsExitClickListener(this));

        viewModel.paymentResult.observe(this, new PaymentDetailsResultObserver(this));
        viewModel.confirmPayment("paypal", paymentId, plan.getPrice());
    }
}
