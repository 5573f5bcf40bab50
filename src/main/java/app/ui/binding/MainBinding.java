/*
 * Binds the main tabs screen by mapping its app bar, toolbar, logo image, tab layout and view
 * pager from the inflated root and passing them to TabsBinding. Pending work is tracked in
 * dirtyFlags alone: the constructor and invalidateAll set it to 1 and call requestRebind, and
 * executeBindings resets it to 0 without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinedor.android.R;

/**
 * Binds the main tabs screen. It observes nothing: onFieldChange always returns false, so no change bit ever
 * comes through onFieldChange.
 */
public class MainBinding extends TabsBinding {

    /**
     * Maps each layout id to its slot in the array from mapBindings; slot 0 is left for the root,
     * so the highest slot, 5, plus one gives the array size of 6 used below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.logo_image_top, 3);
        viewIds.put(R.id.tab_layout, 4);
        viewIds.put(R.id.view_pager, 5);
    }

    public long dirtyFlags = -1L;
    // views
    public final CoordinatorLayout rootLayout;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields, and each cast must match
        // the view's real class or the constructor throws ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3],
                (TabLayout) bindings[4], (Toolbar) bindings[2], (ViewPager2) bindings[5]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 marks the first pass; executeBindings clears it and has nothing else to apply.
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
        // Accepts no variables: every id returns false, so callers see the variable as not
        // handled.
        return false;
    }

}
