package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for registration_sucess. No code reads a view of this layout, so only its root is kept.
 */
public class RegistrationSucessBinding extends RootOnlyBinding {

  public RegistrationSucessBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
