package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for ui_controller_view. No code reads a view of this layout, so only its root is kept.
 */
public class UiControllerViewBinding extends RootOnlyBinding {

  public UiControllerViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
