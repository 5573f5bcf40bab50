package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prinedor.android.R;

/**
 * Binding of a layout of which no code reads a view: it keeps only the root, which getRoot()
 * returns, and has nothing to bind.
 */
public class RootOnlyBinding extends UnboundBinding {
  public RootOnlyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
