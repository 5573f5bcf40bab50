package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;

/**
 * Binding for layout_genres (GenresFragment): the genre filter, the poster grid of the chosen
 * genre, and the message shown when the genre has no titles.
 */
public class LayoutGenresBinding extends RootOnlyBinding {
  public final Spinner genreSpinner;

  public final RecyclerView recyclerView;

  public final LinearLayout emptyView;

  public LayoutGenresBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    this.genreSpinner = root.findViewById(R.id.genre_spinner);
    this.recyclerView = root.findViewById(R.id.genres_recycler);
    this.emptyView = root.findViewById(R.id.empty_view);
  }
}
