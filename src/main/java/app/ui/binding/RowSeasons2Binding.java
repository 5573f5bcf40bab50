package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for row_seasons2. No code reads a view of this layout, so only its root is kept.
 */
public class RowSeasons2Binding extends RootOnlyBinding {

  public RowSeasons2Binding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
