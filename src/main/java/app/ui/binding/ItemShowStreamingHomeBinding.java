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
 * Binding for item_show_streaming_home, built by the mapper and read by StreamAdapter under the
 * same name. Slot 0 is the root LinearLayout, slots 1 to 3 the mapped IDs.
 */
public class ItemShowStreamingHomeBinding extends UnboundBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public final TextView genre;

  public final ImageView image;

  public final LinearLayout itemLayout;

  public final TextView title;

  static {
    VIEW_ID_MAP.put(R.id.image, 1);
    VIEW_ID_MAP.put(R.id.title, 2);
    VIEW_ID_MAP.put(R.id.genre, 3);
  }

  public ItemShowStreamingHomeBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is 3 mapped IDs plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  private ItemShowStreamingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.genre = (TextView) bindings[3];
    this.image = (ImageView) bindings[1];
    this.itemLayout = (LinearLayout) bindings[0];
    this.title = (TextView) bindings[2];
    this.itemLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
