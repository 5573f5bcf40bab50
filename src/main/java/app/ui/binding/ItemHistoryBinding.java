package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_history. No code reads a view of this layout, so only its root is kept.
 */
public class ItemHistoryBinding extends RootOnlyBinding {

  public ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
