package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for row_player_episodes. No code reads a view of this layout, so only its root is kept.
 */
public class RowPlayerEpisodesBinding extends RootOnlyBinding {

  public RowPlayerEpisodesBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
