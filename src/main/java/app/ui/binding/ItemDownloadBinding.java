package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_download. No code reads a view of this layout, so only its root is kept.
 */
public class ItemDownloadBinding extends RootOnlyBinding {

  public ItemDownloadBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
