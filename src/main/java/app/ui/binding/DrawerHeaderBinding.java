package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of include_drawer_header as HomeFragment reads them; the root is reached through getRoot().
 * The mapper builds IncludeDrawerHeaderBinding for the layout, so one object serves both names.
 */
public abstract class DrawerHeaderBinding extends ViewDataBinding {
  public final Button accountButton;

  public final Button loginButton;

  public final ImageView profileImage;

  public final TextView profileName;

  public final Button subscribeButton;

  /**
   * Views are matched by position only; IncludeDrawerHeaderBinding passes them in this order.
   */
  public DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accountButton, Button loginButton, ImageView profileImage, TextView profileName,
      Button subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountButton = accountButton;
    this.loginButton = loginButton;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.subscribeButton = subscribeButton;
  }
}
