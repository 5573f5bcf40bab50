/*
 * Maps row_item_latest_movies_series into an eight-slot array and hands the views to
 * MediaGridItemBinding. It has no variables, so its bindings pass only clears a dirty flag: the
 * constructor and invalidateAll set mDirtyFlags to 1 and request a rebind, executeBindings resets
 * it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binding that the mapper builds for row_item_latest_movies_series, read by the app code as
 * MediaGridItemBinding. Slot 0 is the root LinearLayout, slots 1 to 7 the mapped IDs.
 */
public class MovieGridItemBindingImpl extends MediaGridItemBinding {
  /**
   * Each id maps to its slot in the array that mapBindings fills; the static block fills the map
   * at class load, before any constructor reads it.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.poster_image, 1);
    VIEW_ID_MAP.put(R.id.new_label, 2);
    VIEW_ID_MAP.put(R.id.premium_layout, 3);
    VIEW_ID_MAP.put(R.id.title_text, 4);
    VIEW_ID_MAP.put(R.id.genre_text, 5);
    VIEW_ID_MAP.put(R.id.rating_bar, 6);
    VIEW_ID_MAP.put(R.id.rating_text, 7);
  }

  public MovieGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is 7 mapped IDs plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
  }

  /**
   * Example: genre_text sits in slot 5 and genreText is the first superclass parameter, so
   * bindings[5] goes first; rootLayout, the seventh parameter, takes slot 0.
   */
  private MovieGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters, not the map; each index is that view's slot.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (RatingBar) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Within this class mDirtyFlags is set and read only under the lock on this, so a check made
    // on one thread sees a reset made on another.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
