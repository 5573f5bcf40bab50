package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_suggest2. No code reads a view of this layout, so only its root is kept.
 */
public class ItemSuggest2Binding extends RootOnlyBinding {

  public ItemSuggest2Binding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
