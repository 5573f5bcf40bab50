/*
 * Binds the upcoming-titles overview layout: VIEW_ID_MAP places ten views in slots 1 to 10 of an
 * 11-slot array. The constructor casts them to UpcomingTitlesOverviewBinding's parameter types and
 * keeps slot 0 as the root FrameLayout. It then tags the root and schedules a binding pass that
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class UpcomingTitlesOverviewBindingImpl extends UpcomingTitlesOverviewBinding {
  /**
   * play_trailers has no entry here and uses no slot. UpcomingTitlesOverviewBinding's constructor
   * looks it up itself with findViewById on the root.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Holds -1 until the constructor body sets it to 1. executeBindings() resets it to 0, and
   * invalidateAll() sets 1 again.
   */
  public long mDirtyFlags = -1L;

  /**
   * Declared here because UpcomingTitlesOverviewBinding has no field for the top-level view. It holds
   * bindings[0].
   */
  public final android.widget.FrameLayout root;

  static {
    VIEW_ID_MAP.put(R.id.app_bar_layout, 1);
    VIEW_ID_MAP.put(R.id.toolbar, 2);
    VIEW_ID_MAP.put(R.id.logo_image_top, 3);
    VIEW_ID_MAP.put(R.id.movie_image, 4);
    VIEW_ID_MAP.put(R.id.lyt_progress, 5);
    VIEW_ID_MAP.put(R.id.progress_bar, 6);
    VIEW_ID_MAP.put(R.id.movietitle, 7);
    VIEW_ID_MAP.put(R.id.mReleaseDate, 8);
    VIEW_ID_MAP.put(R.id.mplot, 9);
    VIEW_ID_MAP.put(R.id.mtv, 10);
  }

  public UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 is slots 1 to 10 plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
  }

  private UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Indices follow UpcomingTitlesOverviewBinding's parameter order. bindings[6] must be a
      // TubiLoadingView and bindings[5] a LinearLayout, or the cast fails during construction.
      super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.tubitv.ui.TubiLoadingView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    // The field is named root too, so this line's root is the View parameter, while this.root
    // above is the field.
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
    // No observable fields are tracked, so field changes are ignored.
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
    // Returns false for every variable ID, so nothing can be set on this binding.
    return false;
  }

}
