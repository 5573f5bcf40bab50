/*
 * Turns the inflated search layout into an ActivityListBinding. mapBindings fills fourteen slots
 * from VIEW_ID_MAP, and the private constructor casts slots 1 to 13 in order into the parent's
 * view parameters. The root is then tagged with this binding, and invalidateAll queues a rebind.
 * The layout has no variables or observables, so a rebind only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binding for fragment_search (SearchFragment): the list/search layout of ActivityListBinding. The
 * toolbar (toolbox) holds the search input and its clear button (backButton) in searchContainer;
 * under it the progress bar, then in scrollView the results (firstSection, firstRecyclerView), the
 * no-results message (thirdSection) and the categories (secondSection, secondRecyclerView).
 */
public class FragmentSearchBinding extends ActivityListBinding {
  /**
   * Maps each view ID to its slot in the bindings array; a slot number here must match the index
   * cast to that view's type in the private constructor, or the cast can throw ClassCastException.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1, all bits set, and becomes 1 through the constructor's invalidateAll call;
   * executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.back_button, 1);
    VIEW_ID_MAP.put(R.id.search_container, 2);
    VIEW_ID_MAP.put(R.id.search_input, 3);
    VIEW_ID_MAP.put(R.id.first_section, 4);
    VIEW_ID_MAP.put(R.id.second_section, 5);
    VIEW_ID_MAP.put(R.id.second_section_title, 6);
    VIEW_ID_MAP.put(R.id.third_section, 7);
    VIEW_ID_MAP.put(R.id.progress_bar, 8);
    VIEW_ID_MAP.put(R.id.first_recycler_view, 9);
    VIEW_ID_MAP.put(R.id.second_recycler_view, 10);
    VIEW_ID_MAP.put(R.id.scroll_view, 11);
    VIEW_ID_MAP.put(R.id.section_layout, 12);
    VIEW_ID_MAP.put(R.id.toolbox, 13);
  }

  public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
    // 14 is thirteen mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
  }

  private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: the layout has no observable fields for onFieldChange to track.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Every read and write of mDirtyFlags in this class happens under this object's lock.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until executeBindings has run.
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
