package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for list_item_cast. No code reads a view of this layout, so only its root is kept.
 */
public class ListItemCastBinding extends RootOnlyBinding {

  public ListItemCastBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
