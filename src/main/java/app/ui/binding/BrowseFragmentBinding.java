package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for browse_fragment. No code reads a view of this layout, so only its root is kept.
 */
public class BrowseFragmentBinding extends RootOnlyBinding {

  public BrowseFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
