/*
 * Binds one row of item_download. mapBindings fills a four-slot array from the row's view tree
 * using viewIdMap. The private constructor casts each slot into its public field, stores itself on
 * the root and calls invalidateAll.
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
 * Binding for item_download, a row of the downloads list (DownloadAdapter): the poster, the title
 * and whether the file has been fetched.
 */
public class ItemDownloadBinding extends UnboundBinding {

  /** Slots 1 to 3; slot 0 is the root. */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.item_download_poster, 1);
    viewIdMap.put(R.id.item_download_title, 2);
    viewIdMap.put(R.id.item_download_status, 3);
  }

  public final LinearLayout rootLayout;
  public final ImageView poster;
  public final TextView title;
  public final TextView status;

  public ItemDownloadBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the three mapped IDs plus slot 0 for the root, so it must grow with viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ItemDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast must match the view's type in the layout, or construction throws
    // ClassCastException; a mapped ID absent from the layout leaves its field null.
    rootLayout = (LinearLayout) bindings[0];
    poster = (ImageView) bindings[1];
    title = (TextView) bindings[2];
    status = (TextView) bindings[3];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
