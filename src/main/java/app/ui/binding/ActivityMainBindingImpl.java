/*
 * Binds the main screen: one pass over the inflated layout files the needed views into an array by
 * slot number. Each slot is cast to the type the superclass constructor expects, and the root is
 * tagged with this binding. The dirty flag only records whether a binding pass is still pending.
 * executeBindings() has nothing to apply, so a pass just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * Maps each view's resource ID to its slot in the bindings array, with slots 1 to 8. Slot 0 has
   * no entry and is cast to the root ConstraintLayout below.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout root;

  static {
    VIEW_ID_MAP.put(R.id.app_bar_layout, 1);
    VIEW_ID_MAP.put(R.id.view_pager, 2);
    VIEW_ID_MAP.put(R.id.fragment_container, 3);
    VIEW_ID_MAP.put(R.id.unity_banner_view_container, 4);
    VIEW_ID_MAP.put(R.id.banner_container, 5);
    VIEW_ID_MAP.put(R.id.ad_view_container, 6);
    VIEW_ID_MAP.put(R.id.appodealBannerView, 7);
    VIEW_ID_MAP.put(R.id.navigation, 8);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 9 is the eight mapped slots plus slot 0. A new VIEW_ID_MAP entry needs this count
    // raised to cover its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.appodeal.ads.BannerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Here root is the constructor's View parameter, not the field of the same name. The keyed tag
    // lets this binding be fetched back from that view.
    root.setTag(R.id.dataBinding, this);
    // Held under the lock shared with executeBindings() and hasPendingBindings(), so hasPendingBindings() reports pending work until executeBindings() clears
    // it.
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
    // The local field count passed up is 0, so no observable field exists to report a change.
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
