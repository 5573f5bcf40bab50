package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for queue_row. No code reads a view of this layout, so only its root is kept.
 */
public class QueueRowBinding extends RootOnlyBinding {

  public QueueRowBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
