package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for row_player_movies_list. No code reads a view of this layout, so only its root is kept.
 */
public class RowPlayerMoviesListBinding extends RootOnlyBinding {

  public RowPlayerMoviesListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
