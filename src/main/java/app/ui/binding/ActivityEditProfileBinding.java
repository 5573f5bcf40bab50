package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binding that the mapper builds for activity_edit_profile: the signed-in user's name and email
 * (EditProfileActivity). Slot 0 is the root, slots 1 and 2 the mapped IDs.
 */
public class ActivityEditProfileBinding extends UnboundBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public final TextView profileEmail;

  public final TextView profileName;

  static {
    VIEW_ID_MAP.put(R.id.profile_name, 1);
    VIEW_ID_MAP.put(R.id.profile_email, 2);
  }

  public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is 2 mapped IDs plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
  }

  private ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.profileName = (TextView) bindings[1];
    this.profileEmail = (TextView) bindings[2];
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
