package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;

/**
 * Binding for browse_fragment (BrowseFragment): the category's title, its poster grid, and the
 * message shown when the category has no titles.
 */
public class BrowseFragmentBinding extends RootOnlyBinding {
  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final LinearLayout emptyView;

  public BrowseFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    this.titleText = root.findViewById(R.id.browse_title);
    this.recyclerView = root.findViewById(R.id.browse_recycler);
    this.emptyView = root.findViewById(R.id.empty_view);
  }
}
