package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binds a layout whose root is a single Button, so there is no id table.
 */
public class ButtonBinding2 extends ButtonBinding {

    public long dirtyFlags = -1L;

    public ButtonBinding2(e.l.e_2 bindingComponent, View root) {
        // Only slot 0 is read, so the count is 1 and no id table is passed.
        super(bindingComponent, root, 0, (Button) ViewDataBinding.n(bindingComponent, root, 1, null)[0]);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(int localFieldId, Object observable, int fieldId) {
        return false;
    }

}
