/*
 * Maps the episode dialog's views. The public constructor has ViewDataBinding.mapBindings fill a
 * two-slot array through viewIdMap. The private one casts slot 0 to the root LinearLayout and slot
 * 1 to the close button, registers itself on the root and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binding for dialog_about_no_download_episode, the episode variant of dialog_about_no_download
 * (DownloadEngine.showNotAllowed); its close button.
 */
public class DialogAboutNoDownloadEpisodeBinding extends UnboundBinding {

  /** Slots 1 to 1; slot 0 is the root. */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.bt_close, 1);
  }

  public final LinearLayout rootLayout;
  public final ImageView closeButton;

  public DialogAboutNoDownloadEpisodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private DialogAboutNoDownloadEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    rootLayout = (LinearLayout) bindings[0];
    closeButton = (ImageView) bindings[1];
    rootLayout.setTag(null);
    // The dataBinding tag lets code that holds only the root view get back this binding object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
