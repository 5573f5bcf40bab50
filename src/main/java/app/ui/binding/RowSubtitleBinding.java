package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for row_substitle. No code reads a view of this layout, so only its root is kept.
 */
public class RowSubtitleBinding extends RootOnlyBinding {

  public RowSubtitleBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
