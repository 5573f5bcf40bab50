/*
 * Builds the binding for an inflated fragment_streaming tree. The static VIEW_ID_MAP gives each of
 * 13 view IDs a slot, mapBindings fills a 14-slot array with the root at 0, and the private
 * constructor passes those views to FragmentStreamingBinding. It then tags the root so the binding
 * can be found from the view. No variables or observable fields are bound, so the dirty-flag
 * methods only track one pending bit: the constructor and invalidateAll set 0x1 and request a
 * rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinedor.android.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding that the mapper builds for fragment_streaming, read by the app code as
 * FragmentStreamingBinding. Slot 0 is the root FrameLayout, slots 1 to 13 the mapped IDs.
 */
public class HomeBindingImpl extends FragmentStreamingBinding {
  /**
   * Filled by the static block when the class initializes, so it is complete before any
   * constructor passes it to mapBindings.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1, with all bits set, but the constructor body sets it to 0x1 before any method
   * reads it; 0 means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootLayout;

  static {
    // A mapped ID that is missing from the inflated layout leaves its slot null, and the matching
    // superclass field then stays null.
    VIEW_ID_MAP.put(R.id.swipe_refresh_layout, 1);
    VIEW_ID_MAP.put(R.id.home_content, 2);
    VIEW_ID_MAP.put(R.id.media_recycler_main, 3);
    VIEW_ID_MAP.put(R.id.ll_indicator, 4);
    VIEW_ID_MAP.put(R.id.top_container, 5);
    VIEW_ID_MAP.put(R.id.view_container, 6);
    VIEW_ID_MAP.put(R.id.media_container, 7);
    VIEW_ID_MAP.put(R.id.selected_genre_title, 8);
    VIEW_ID_MAP.put(R.id.media_recycler, 9);
    VIEW_ID_MAP.put(R.id.empty_view, 10);
    VIEW_ID_MAP.put(R.id.shimmer_frame_layout, 11);
    VIEW_ID_MAP.put(R.id.noResults, 12);
    VIEW_ID_MAP.put(R.id.genre_spinner, 13);
  }

  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is 13 mapped IDs plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
  }

  /**
   * The 0 is the local field count: no observable fields are registered, which is why
   * onFieldChange returns false.
   */
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters, not the map; each index is that view's slot.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[2]
        , (CircleIndicator2) bindings[4]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[8]
        , (FrameLayout) bindings[11]
        , (SwipeRefreshLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (FrameLayout) bindings[6]
        , (Spinner) bindings[13]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // mapBindings has already read the root's plain tag, so it is cleared here; the binding itself
    // is stored under the R.id.dataBinding key on the next line.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x1 marks the first binding pass as pending until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only clears the pending bit, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that the constructor, executeBindings and
      // invalidateAll use to write them.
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
    // The layout has no variables, so every variable ID is reported as unknown.
    return false;
  }

}
