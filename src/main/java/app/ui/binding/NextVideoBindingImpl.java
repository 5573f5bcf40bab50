package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_movie_notification. No code reads a view of this layout, so only its root is kept.
 */
public class NextVideoBindingImpl extends RootOnlyBinding {

  public NextVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
