/*
 * Binds one row of item_fav. mapBindings walks the row's view tree and fills a three-slot array,
 * with the root at 0 and the IDs from viewIdMap at 1 and 2. The private constructor casts these
 * into the public fields, stores itself on the root under R.id.dataBinding and calls
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binding for item_fav, a row of the My List screen (FavoriteAdapter): the poster and the name.
 */
public class ItemFavBinding extends UnboundBinding {

  /** Slots 1 to 2; slot 0 is the root. */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.item_fav_poster, 1);
    viewIdMap.put(R.id.item_fav_title, 2);
  }

  public final LinearLayout rootLayout;
  public final ImageView poster;
  public final TextView title;

  public ItemFavBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the two mapped IDs plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ItemFavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    rootLayout = (LinearLayout) bindings[0];
    poster = (ImageView) bindings[1];
    title = (TextView) bindings[2];
    rootLayout.setTag(null);
    // Lets a lookup from the row's root view return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
