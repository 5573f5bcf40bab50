/*
 * Looks up the episode row's three views once and keeps them as final fields, on top of the root
 * handling that RootOnlyBinding does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinedor.android.R;

/**
 * Binding for row_player_episodes: an episode of the player's episode list, its still, name and
 * overview.
 */
public class RowPlayerEpisodesBinding extends RootOnlyBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.item_episode_cover, 1);
    viewIds.put(R.id.item_episode_title, 2);
    viewIds.put(R.id.item_episode_overview, 3);
  }

  public final ImageView episodeCover;
  public final TextView episodeTitle;
  public final TextView episodeOverview;

  public RowPlayerEpisodesBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the three mapped ids plus slot 0 for the root. The mapping runs while the this(...)
    // arguments are evaluated, so before RootOnlyBinding's constructor clears the root's plain tag
    // and registers the binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private RowPlayerEpisodesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0, the root, is not read here; getRoot() returns it.
    this.episodeCover = (ImageView) bindings[1];
    this.episodeTitle = (TextView) bindings[2];
    this.episodeOverview = (TextView) bindings[3];
  }
}
