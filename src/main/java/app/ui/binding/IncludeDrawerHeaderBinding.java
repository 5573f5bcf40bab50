package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binding that the mapper builds for include_drawer_header, read by the app code as
 * DrawerHeaderBinding. Slot 0 is the root LinearLayout, slots 1 to 5 the mapped IDs.
 */
public class IncludeDrawerHeaderBinding extends DrawerHeaderBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  static {
    VIEW_ID_MAP.put(R.id.profile_image, 1);
    VIEW_ID_MAP.put(R.id.profile_name, 2);
    VIEW_ID_MAP.put(R.id.login_button, 3);
    VIEW_ID_MAP.put(R.id.account_button, 4);
    VIEW_ID_MAP.put(R.id.subscribe_button, 5);
  }

  public IncludeDrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is 5 mapped IDs plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  private IncludeDrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters, not the map; each index is that view's slot.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (Button) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
