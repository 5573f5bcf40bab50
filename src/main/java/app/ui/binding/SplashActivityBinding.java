package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_splash as SplashActivity reads them. The mapper builds ActivitySplashBinding
 * for the layout, so one object serves both names.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
  public final ImageView splashImage;

  public final FrameLayout splashLayout;

  /**
   * Views are matched by position only; ActivitySplashBinding passes them in this order.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImage, FrameLayout splashLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
    this.splashLayout = splashLayout;
  }
}
