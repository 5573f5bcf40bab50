package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_download_home. No code reads a view of this layout, so only its root is kept.
 */
public class ItemDownloadHomeBinding extends RootOnlyBinding {

  public ItemDownloadHomeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
