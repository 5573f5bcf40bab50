package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_movie. No code reads a view of this layout, so only its root is kept.
 */
public class ItemMovieBinding extends RootOnlyBinding {

  public ItemMovieBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
