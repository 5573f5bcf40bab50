package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_favourite_movies. No code reads a view of this layout, so only its root is kept.
 */
public class FragmentFavouriteMoviesBinding extends RootOnlyBinding {

  public FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
