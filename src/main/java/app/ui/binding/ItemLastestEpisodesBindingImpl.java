/*
 * Binds a layout rooted at a ConstraintLayout: one pass over its views fills a 7-slot array, and
 * each slot is cast to the superclass's parameter type. The binding then tags the root with
 * itself. There are no variables or observed fields, so the scheduled binding pass only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class ItemLastestEpisodesBindingImpl extends ItemLastestEpisodesBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.cardView, 1);
    VIEW_ID_MAP.put(R.id.itemMovieImage, 2);
    VIEW_ID_MAP.put(R.id.info_serie, 3);
    VIEW_ID_MAP.put(R.id.movietitle, 4);
    VIEW_ID_MAP.put(R.id.rating_bar, 5);
    VIEW_ID_MAP.put(R.id.view_movie_rating, 6);
  }

  public ItemLastestEpisodesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots are slot 0, cast to ConstraintLayout below, plus the six mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
  }

  private ItemLastestEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 2 (itemMovieImage) and 3 (info_serie) are both cast to GridItemImageView, and the
      // superclass takes slot 3 before slot 2. Swapping them still compiles but binds each view to
      // the other's field.
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.prinedor.android.util.GridItemImageView) bindings[3]
            , (com.prinedor.android.util.GridItemImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
    // Clears the plain tag on the rootLayout view. The keyed tag set next is how the binding is
    // found again from root.
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
