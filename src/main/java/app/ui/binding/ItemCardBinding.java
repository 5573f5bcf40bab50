/*
 * Binds a card item layout with a container, an icon, two text lines and a constraint root,
 * copying those views into final fields after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout container;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  static {
    // Because DEFAULT_VALUE is assigned in a static block rather than at its declaration, it is
    // not a compile-time constant. Other classes therefore read it at run time after class
    // initialisation instead of having 0 inlined.
    DEFAULT_VALUE = 0;
  }

  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView iconImage, TextView itemText, TextView titleText,
      TextView subtitleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }
}
