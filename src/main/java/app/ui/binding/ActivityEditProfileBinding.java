package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_edit_profile. No code reads a view of this layout, so only its root is kept.
 */
public class ActivityEditProfileBinding extends RootOnlyBinding {

  public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
