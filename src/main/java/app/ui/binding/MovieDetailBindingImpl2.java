package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_movie_detail. No code reads a view of this layout, so only its root is kept.
 */
public class MovieDetailBindingImpl2 extends RootOnlyBinding {

  public MovieDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
