/*
 * Finds a search-result row's poster and title once, when the binding is built, and keeps them as
 * final fields so callers never search the row again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinedor.android.R;

/**
 * Binding for row_player_movies_list: a title of the player's search results, its poster and name.
 */
public class RowPlayerMoviesListBinding extends RootOnlyBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.item_movie_image, 1);
    viewIds.put(R.id.item_movie_title, 2);
  }

  public final ImageView movieImage;
  public final TextView movieTitle;

  public RowPlayerMoviesListBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root, and 1 and 2 for the IDs in viewIds; each ID lands at the index
    // it maps to.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private RowPlayerMoviesListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    this.movieImage = (ImageView) bindings[1];
    this.movieTitle = (TextView) bindings[2];
  }
}
