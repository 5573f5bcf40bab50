package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_search. No code reads a view of this layout, so only its root is kept.
 */
public class FragmentSearchBinding extends RootOnlyBinding {

  public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
