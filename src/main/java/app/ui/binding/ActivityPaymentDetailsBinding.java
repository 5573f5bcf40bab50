package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_payment_details. No code reads a view of this layout, so only its root is kept.
 */
public class ActivityPaymentDetailsBinding extends RootOnlyBinding {

  public ActivityPaymentDetailsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
