package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_pinned. No code reads a view of this layout, so only its root is kept.
 */
public class ItemPinnedBinding extends RootOnlyBinding {

  public ItemPinnedBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
