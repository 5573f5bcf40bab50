package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for row_player_movies_ended. No code reads a view of this layout, so only its root is kept.
 */
public class RowPlayerMoviesEndedBinding extends RootOnlyBinding {

  public RowPlayerMoviesEndedBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
