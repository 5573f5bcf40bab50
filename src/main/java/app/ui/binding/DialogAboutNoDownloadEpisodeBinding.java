package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for dialog_about_no_download_episode. No code reads a view of this layout, so only its root is kept.
 */
public class DialogAboutNoDownloadEpisodeBinding extends RootOnlyBinding {

  public DialogAboutNoDownloadEpisodeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
