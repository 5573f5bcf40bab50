package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_plans. No code reads a view of this layout, so only its root is kept.
 */
public class ItemPlansBinding extends RootOnlyBinding {

  public ItemPlansBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
