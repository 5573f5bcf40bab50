package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_download_fragment. No code reads a view of this layout, so only its root is kept.
 */
public class LayoutDownloadFragmentBinding extends RootOnlyBinding {

  public LayoutDownloadFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
