package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_episodes_genres. No code reads a view of this layout, so only its root is kept.
 */
public class ItemEpisodesGenresBinding extends RootOnlyBinding {

  public ItemEpisodesGenresBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
