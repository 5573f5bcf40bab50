/*
 * Binds a movie card layout by pulling the card frame, poster image, genre, title and release text
 * views from the inflated root by id and handing them, with the root ConstraintLayout, to
 * ItemCardBinding. dirtyFlags is its only state: it starts at -1, the constructor and
 * invalidateAll set it to 1 before requestRebind, and executeBindings sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binds a movie card. onFieldChange returns false for every change, so once executeBindings clears the initial bit 1, hasPendingBindings
 * reports false until dirtyFlags is set elsewhere.
 */
public class MovieCardBinding extends ItemCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.itemMovieImage, 2);
        viewIds.put(R.id.mgenres, 3);
        viewIds.put(R.id.movietitle, 4);
        viewIds.put(R.id.releaseShowCard, 5);
    }

    public long dirtyFlags = -1L;

    public MovieCardBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the largest slot in viewIds, 5, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (ConstraintLayout) bindings[0]);
        // Clears the tag that rootLayout carried from inflation; root.setTag next stores this
        // binding under R.id.dataBinding so it can be found from the root view.
        rootLayout.setTag(null);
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
