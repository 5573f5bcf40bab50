package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_fav. No code reads a view of this layout, so only its root is kept.
 */
public class ItemFavBinding extends RootOnlyBinding {

  public ItemFavBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
