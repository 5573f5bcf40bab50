/*
 * Abstract ViewDataBinding base whose constructor takes a ProgressBar and hands the binding
 * component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOnlyBaseBinding extends ViewDataBinding {

  public ProgressOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
