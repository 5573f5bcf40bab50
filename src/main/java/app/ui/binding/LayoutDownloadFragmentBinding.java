/*
 * Finds the two views of the download list once, at construction, and keeps them as final fields.
 * The public constructor maps the view tree into a three-slot array, and the private one casts
 * each slot to its field and registers the binding on the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;

/**
 * Binding for layout_download_fragment, a list of downloads (DownloadsFragment): the rows, and
 * the text shown while there is none.
 */
public class LayoutDownloadFragmentBinding extends UnboundBinding {

  /** Slots 1 to 2; slot 0 is the root. */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The number is the slot index that the private constructor reads back, so changing it means
    // changing the matching bindings index too.
    viewIdMap.put(R.id.rv_downloads, 1);
    viewIdMap.put(R.id.empty_downloads, 2);
  }

  public final FrameLayout rootLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyView;

  public LayoutDownloadFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the two mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private LayoutDownloadFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    rootLayout = (FrameLayout) bindings[0];
    recyclerView = (RecyclerView) bindings[1];
    emptyView = (TextView) bindings[2];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
