package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_upcoming. No code reads a view of this layout, so only its root is kept.
 */
public class FragmentUpcomingBinding extends RootOnlyBinding {

  public FragmentUpcomingBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
