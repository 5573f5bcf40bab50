package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinedor.android.R;

/**
 * Binds the main tabs screen. It observes nothing: o always returns false, so no change bit ever
 * comes through o.
 */
public class MainBinding extends TabsBinding {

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

    public MainBinding(e.l.e_2 bindingComponent, View root) {
        // 6 covers slots 0 to 5. Slot 0 is the CoordinatorLayout root and needs no id entry.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 6, viewIds));
    }

    private MainBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3],
                (TabLayout) bindings[4], (Toolbar) bindings[2], (ViewPager2) bindings[5]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 marks the first pass; h clears it and has nothing else to apply.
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
