/*
 * Binds the movie item layout: VIEW_ID_MAP gathers the views into a 9-slot array, each slot is
 * cast to MovieItemBinding's parameter types, and the root is tagged with this binding. A dirty
 * flag, guarded by the object's lock, records whether the scheduled binding pass has run. Nothing
 * is bound, so that pass only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class MovieItemBindingImpl extends MovieItemBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot 1 is cast to GridItemImageView, so the item_movie_image view must be of that class.
    VIEW_ID_MAP.put(R.id.item_movie_image, 1);
    VIEW_ID_MAP.put(R.id.mgenres, 2);
    VIEW_ID_MAP.put(R.id.btn_premuim, 3);
    VIEW_ID_MAP.put(R.id.movietitle, 4);
    VIEW_ID_MAP.put(R.id.movie_premuim, 5);
    VIEW_ID_MAP.put(R.id.addToFavorite, 6);
    VIEW_ID_MAP.put(R.id.PlayButtonIcon, 7);
    VIEW_ID_MAP.put(R.id.info_trailer, 8);
  }

  public MovieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots are slot 0 for the root plus mapped slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }

  private MovieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.prinedor.android.util.GridItemImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
    // this.root is MovieItemBinding's FrameLayout field, filled from bindings[0]. On the next
    // line, root means the View parameter.
    this.root.setTag(null);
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

  /**
   * True from construction until executeBindings() resets the flags to 0.
   */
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
    // There are no observable fields (local field count 0), so field changes never trigger a
    // rebind.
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
