package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for payment_stripe. No code reads a view of this layout, so only its root is kept.
 */
public class PaymentStripeBinding extends RootOnlyBinding {

  public PaymentStripeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
