package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for payment_paypal. No code reads a view of this layout, so only its root is kept.
 */
public class PaymentPaypalBinding extends RootOnlyBinding {

  public PaymentPaypalBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
