package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for row_item_featured_streaming. No code reads a view of this layout, so only its root is kept.
 */
public class RowItemFeaturedStreamingBinding extends RootOnlyBinding {

  public RowItemFeaturedStreamingBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
