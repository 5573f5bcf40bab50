package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for list_item_download. No code reads a view of this layout, so only its root is kept.
 */
public class ListItemDownloadBinding extends RootOnlyBinding {

  public ListItemDownloadBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
