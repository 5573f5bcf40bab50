/*
 * Fills MovieCardBaseBinding with the views of a card layout. viewIdMap gives eight view ids the
 * slots 1 to 8, mapBindings fills a nine-slot array, and the constructor casts each slot in the
 * order the base constructor takes them. After tagging the root with this binding it starts dirty
 * and requests a rebind. A binding pass assigns no data and only resets dirtyFlags, and the
 * binding accepts no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class ItemAnimeBinding extends MovieCardBaseBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.itemMovieImage, 2);
        viewIdMap.put(R.id.movie_premuim, 3);
        viewIdMap.put(R.id.mgenres, 4);
        viewIdMap.put(R.id.hasNewEpisodes, 5);
        viewIdMap.put(R.id.movietitle, 6);
        viewIdMap.put(R.id.rating_bar, 7);
        viewIdMap.put(R.id.view_movie_rating, 8);
    }

    public long dirtyFlags = -1L;

    public ItemAnimeBinding(DataBindingComponent bindingComponent, View root) {
        // The size 9 is the eight mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ItemAnimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's, not slot order: 1 (cardView), 5 (hasNewEpisodes),
        // 2, 4, 3, 6, 7, 0, 8. Four TextView slots (4, 3, 6, 8) are mixed in among them, so a
        // wrong index still compiles.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (RatingBar) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            );
        // rootLayout is declared in MovieCardBaseBinding and must be non-null here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Starts the pass that clears the flag set above; hasPendingBindings stays true until it
        // runs.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {


        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
