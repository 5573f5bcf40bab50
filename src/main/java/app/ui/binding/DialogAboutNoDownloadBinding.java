package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_about_no_download. No code reads a view of this layout, so only its root is kept.
 */
public class DialogAboutNoDownloadBinding extends RootOnlyBinding {

  public DialogAboutNoDownloadBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
