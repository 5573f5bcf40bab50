package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_genres. No code reads a view of this layout, so only its root is kept.
 */
public class LayoutGenresBinding extends RootOnlyBinding {

  public LayoutGenresBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
