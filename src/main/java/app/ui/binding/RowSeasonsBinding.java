package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for row_seasons. No code reads a view of this layout, so only its root is kept.
 */
public class RowSeasonsBinding extends RootOnlyBinding {

  public RowSeasonsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
