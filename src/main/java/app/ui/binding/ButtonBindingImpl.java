/*
 * Binds a layout whose root is a single Button and that holds no variables or observed fields, so
 * its only state is the dirtyFlags word. The constructor and invalidateAll set bit 1 and request a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class ButtonBindingImpl extends ButtonBinding {

    public long dirtyFlags = -1L;

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, so index 0 is the root view itself, cast to Button.
        super(bindingComponent, root, 0, (Button) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
