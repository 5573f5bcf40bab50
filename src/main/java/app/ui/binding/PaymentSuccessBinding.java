package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for payment_success. No code reads a view of this layout, so only its root is kept.
 */
public class PaymentSuccessBinding extends RootOnlyBinding {

  public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
