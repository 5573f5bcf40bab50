package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_stream_detail. No code reads a view of this layout, so only its root is kept.
 */
public class ItemStreamDetailBinding extends RootOnlyBinding {

  public ItemStreamDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
