package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for bottom_actions_player. No code reads a view of this layout, so only its root is kept.
 */
public class BottomActionsPlayerBinding extends RootOnlyBinding {

  public BottomActionsPlayerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
