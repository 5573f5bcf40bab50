package app.plans;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.prinedor.android.data.model.plans.Plan;
import com.prinedor.android.ui.payment.Payment;

/**
 * A plan row's subscribe button: opens the payment screen (card, or PayPal) for the plan, which
 * goes along as JSON under Payment.EXTRA_PLAN.
 */
public final class PlanClickListener implements View.OnClickListener {

    public final Plan plan;

    public PlanClickListener(Plan plan) {
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, Payment.class);
        intent.putExtra(Payment.EXTRA_PLAN, new Gson().toJson(plan));
        context.startActivity(intent);
    }
}
