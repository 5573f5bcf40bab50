/*
 * Abstract base for an episode header binding, whose constructor hands the binding component, root
 * view and field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodeHeaderBaseBinding extends ViewDataBinding {

  /**
   * Because it is assigned in the static block and not at its declaration, it is not a
   * compile-time constant, so other classes read it at run time instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public EpisodeHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView currentPosterImage, RelativeLayout layout,
      ImageView next, TextView seasonName, LinearLayout seasonWrapper, TextView showTitle, TextView totalEpisodes) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
