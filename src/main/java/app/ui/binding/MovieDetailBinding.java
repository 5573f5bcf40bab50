/*
 * Binds the movie detail screen: the constructor maps 48 id-keyed views from the inflated root
 * into a 49-slot array and passes them, with the root ConstraintLayout in slot 0, in the order
 * AdsBinding's constructor takes them. Slot 35 is also kept a second time as favoriteButton. No
 * view values are bound; dirtyFlags only records whether a first or requested rebind is still
 * pending, set to 1 by the constructor and invalidateAll and reset to 0 by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.prinedor.android.R;

/**
 * Binds the movie detail screen, including its native ad and banner containers. Nothing is
 * observed: onFieldChange always returns false, and executeBindings only clears the pending bits.
 */
public class MovieDetailBinding extends AdsBinding {

    /**
     * Keys are layout ids and values are slots in the mapped array; the slots run from 1 to 48
     * without gaps, leaving 0 for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.backbutton, 3);
        viewIds.put(R.id.serie_name, 4);
        viewIds.put(R.id.serieCoordinator, 5);
        viewIds.put(R.id.image_movie_poster, 6);
        viewIds.put(R.id.scrollView, 7);
        viewIds.put(R.id.topResume, 8);
        viewIds.put(R.id.resumePlay, 9);
        viewIds.put(R.id.resumePlayTitle, 10);
        viewIds.put(R.id.timeRemaning, 11);
        viewIds.put(R.id.linear_resume_progress_bar, 12);
        viewIds.put(R.id.resume_progress_bar, 13);
        viewIds.put(R.id.serieTitle, 14);
        viewIds.put(R.id.mrelease, 15);
        viewIds.put(R.id.rating_bar, 16);
        viewIds.put(R.id.view_movie_rating, 17);
        viewIds.put(R.id.view_movie_views, 18);
        viewIds.put(R.id.mseason, 19);
        viewIds.put(R.id.mgenres, 20);
        viewIds.put(R.id.serieOverview, 21);
        viewIds.put(R.id.RecycleViewTrailerLayout, 22);
        viewIds.put(R.id.ButtonPlayTrailer, 23);
        viewIds.put(R.id.nativeAdLayout, 24);
        viewIds.put(R.id.nativeAdLayout2, 25);
        viewIds.put(R.id.native_ad_icon, 26);
        viewIds.put(R.id.native_ad_title, 27);
        viewIds.put(R.id.native_ad_sponsored_label, 28);
        viewIds.put(R.id.ad_choices_container, 29);
        viewIds.put(R.id.native_ad_media, 30);
        viewIds.put(R.id.native_ad_social_context, 31);
        viewIds.put(R.id.native_ad_body, 32);
        viewIds.put(R.id.native_ad_call_to_action, 33);
        viewIds.put(R.id.fl_adplaceholder, 34);
        viewIds.put(R.id.favoriteIcon, 35);
        viewIds.put(R.id.report, 36);
        viewIds.put(R.id.shareIcon, 37);
        viewIds.put(R.id.recycler_view_cast_movie_detail, 38);
        viewIds.put(R.id.planets_spinner, 39);
        viewIds.put(R.id.recycler_view_episodes, 40);
        viewIds.put(R.id.rv_mylike, 41);
        viewIds.put(R.id.related_not_found, 42);
        viewIds.put(R.id.progress_bar, 43);
        viewIds.put(R.id.ad_view_container, 44);
        viewIds.put(R.id.banner_container, 45);
        viewIds.put(R.id.unity_banner_view_container, 46);
        viewIds.put(R.id.startAppBanner, 47);
        viewIds.put(R.id.appodealBannerView, 48);
    }

    /**
     * Starts at -1, all bits set, until the constructor body replaces it with 1; any nonzero value
     * makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    /**
     * The favourite button (favoriteIcon, slot 35) under the name the serie screen's watchlist
     * button reads (WatchlistClickListener); the base class holds the same view as closeImage.
     */
    public final ImageView favoriteButton;

    public MovieDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 49 slots are needed because the highest slot in viewIds is 48 and slot 0 holds the root;
        // with fewer slots, reading index 48 in the next constructor would fall past the end of
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIds));
    }

    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to the class of the view at that slot, so a layout change that
        // swaps a view's class, for example making slot 16 something other than a RatingBar,
        // throws ClassCastException here. The third argument, 0, tells the base class there are no
        // observed local fields.
        super(bindingComponent, root, 0, (Button) bindings[23], (LinearLayout) bindings[22],
                (LinearLayout) bindings[29], (FrameLayout) bindings[44], (AppBarLayout) bindings[1],
                (BannerView) bindings[48], (ImageView) bindings[3], (LinearLayout) bindings[45],
                (ConstraintLayout) bindings[0], (ImageView) bindings[35], (FrameLayout) bindings[34],
                (ImageView) bindings[6], (LinearLayout) bindings[12], (TextView) bindings[20],
                (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[32], (Button) bindings[33],
                (MediaView) bindings[26], (NativeAdLayout) bindings[24], (LinearLayout) bindings[25],
                (MediaView) bindings[30], (TextView) bindings[31], (TextView) bindings[28], (TextView) bindings[27],
                (SmartMaterialSpinner) bindings[39], (ProgressBar) bindings[43], (RatingBar) bindings[16],
                (RecyclerView) bindings[38], (RecyclerView) bindings[40], (LinearLayout) bindings[42],
                (ImageView) bindings[36], (LinearLayout) bindings[9], (TextView) bindings[10],
                (ProgressBar) bindings[13], (RecyclerView) bindings[41], (NestedScrollView) bindings[7],
                (CoordinatorLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[21],
                (TextView) bindings[14], (ImageView) bindings[37], (Banner) bindings[47], (TextView) bindings[11],
                (Toolbar) bindings[2], (LinearLayout) bindings[8], (RelativeLayout) bindings[46],
                (TextView) bindings[17], (TextView) bindings[18]);
        favoriteButton = (ImageView) bindings[35];
        // Clears the inflation tag on constraintLayout; the next line stores this binding on the
        // root under R.id.dataBinding, so a binding lookup from the root view finds this instance.
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings true until the first pass of executeBindings clears it.
            dirtyFlags = 1L;
        }
        // requestRebind schedules a pass that runs executeBindings; until it runs,
        // hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or observed fields there is nothing to apply, so a rebind only
            // resets the pending state to 0.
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
        // Whatever localFieldId arrives, the change is reported as unhandled and dirtyFlags is
        // left as it is.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 1 is the only bit this binding uses; the rebind is
            // then scheduled the same way the constructor does it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

}
