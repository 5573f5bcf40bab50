/*
 * Builds the settings screen's binding: the public constructor walks the inflated view tree once
 * with mapBindings, using VIEW_ID_MAP to put each view in its slot, and the private one casts each
 * slot into a superclass field. The layout declares no variables, so the rest is ViewDataBinding
 * bookkeeping around one dirty flag: the constructor and invalidateAll set it, requestRebind
 * schedules executeBindings, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinedor.android.R;

/**
 * Binding that the mapper builds for activity_setting, read by the app code as
 * SettingsActivityBinding. Slot 0 is the root CoordinatorLayout, slots 1 to 28 the mapped IDs.
 */
public class SettingsBindingImpl extends SettingsActivityBinding {
  /**
   * Maps each view ID to its slot in the bindings array; each slot from 1 to 28 appears once, and
   * 0 is left for the root.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1, every bit set, so the binding counts as pending until the constructor sets it to
   * 1 and the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.app_bar, 1);
    VIEW_ID_MAP.put(R.id.toolbar, 2);
    VIEW_ID_MAP.put(R.id.scroll_view, 3);
    VIEW_ID_MAP.put(R.id.profile_layout, 4);
    VIEW_ID_MAP.put(R.id.login_layout, 5);
    VIEW_ID_MAP.put(R.id.logout_button, 6);
    VIEW_ID_MAP.put(R.id.plans_recycler, 7);
    VIEW_ID_MAP.put(R.id.autoplay_switch, 8);
    VIEW_ID_MAP.put(R.id.wifi_switch, 9);
    VIEW_ID_MAP.put(R.id.extensions_switch, 10);
    VIEW_ID_MAP.put(R.id.push_notification_switch, 11);
    VIEW_ID_MAP.put(R.id.aspect_ratio_layout, 12);
    VIEW_ID_MAP.put(R.id.aspect_ratio_text, 13);
    VIEW_ID_MAP.put(R.id.subtitle_size_layout, 14);
    VIEW_ID_MAP.put(R.id.subtitle_size_text, 15);
    VIEW_ID_MAP.put(R.id.subtitle_background_layout, 16);
    VIEW_ID_MAP.put(R.id.subtitle_background_text, 17);
    VIEW_ID_MAP.put(R.id.storage_layout, 18);
    VIEW_ID_MAP.put(R.id.storage_location_text, 19);
    VIEW_ID_MAP.put(R.id.clear_cache_layout, 20);
    VIEW_ID_MAP.put(R.id.clear_cache_text, 21);
    VIEW_ID_MAP.put(R.id.clear_storage_layout, 22);
    VIEW_ID_MAP.put(R.id.clear_my_list_layout, 23);
    VIEW_ID_MAP.put(R.id.settings_layout, 24);
    VIEW_ID_MAP.put(R.id.share_layout, 25);
    VIEW_ID_MAP.put(R.id.contact_layout, 26);
    VIEW_ID_MAP.put(R.id.gdpr_layout, 27);
    VIEW_ID_MAP.put(R.id.about_layout, 28);
  }

  public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 29 is 28 mapped IDs plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, VIEW_ID_MAP));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters, not the map; each index is that view's slot.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[28]
        , (AppBarLayout) bindings[1]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        , (SwitchCompat) bindings[8]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[21]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[26]
        , (CoordinatorLayout) bindings[0]
        , (SwitchCompat) bindings[10]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[5]
        , (Button) bindings[6]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[4]
        , (SwitchCompat) bindings[11]
        , (NestedScrollView) bindings[3]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[15]
        , (Toolbar) bindings[2]
        , (SwitchCompat) bindings[9]
        );
    // coordinatorLayout is slot 0, the root; its tag is cleared after mapping, and the binding is
    // stored under R.id.dataBinding, the tag DataBindingUtil.getBinding reads.
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flag is read and written only under the binding's lock, as in every method here.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the first executeBindings rather than running it now, so hasPendingBindings
    // reports true until then.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so binding only marks the object clean; no view is
    // touched.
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
