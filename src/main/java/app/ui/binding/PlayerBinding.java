/*
 * Binds the player screen: the constructor maps 81 id-keyed views, plus slots 0 to 3 that have no
 * id entry, from the root into an 85-slot array, passes all but slot 0 to ContentBinding and keeps
 * slot 0 as rootFrame. writerText, viewsText and likesText are the only views executeBindings
 * writes. onFieldChange turns a change in one of the four observed local fields into a dirty bit
 * and, by returning true, leads to a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the registrations and texts whose masks include a set bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.views.EasyPlexPlayerView;
import com.prinedor.android.util.GridItemImageView;

import app.main.ui.player.media.controller.PlayerControllerImpl;

/**
 * Binds the player screen's views. Change bits: 1, 4 and 8 follow local fields 0, 2 and 3, bit 2
 * follows the PlayerControllerImpl in field 1, and bit 16 is set by the constructor and makes
 * every branch of executeBindings run.
 */
public class PlayerBinding extends ContentBinding  {

    /**
     * Slots start at 4 here; slots 0 to 3 have no id entry and are filled by mapBindings from the
     * layout's binding tags. Slot 0 becomes rootFrame, and slots 1 to 3 are TextViews passed to
     * the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.coordinator, 4);
        viewIds.put(R.id.tubitv_player, 5);
        viewIds.put(R.id.mediaGenres, 6);
        viewIds.put(R.id.mGenreStart, 7);
        viewIds.put(R.id.view_media_is_premuim, 8);
        viewIds.put(R.id.back_is_premuim, 9);
        viewIds.put(R.id.close_premuim, 10);
        viewIds.put(R.id.wifi_warning, 11);
        viewIds.put(R.id.wifi_bt_close, 12);
        viewIds.put(R.id.view_media_error, 13);
        viewIds.put(R.id.media_error_cover, 14);
        viewIds.put(R.id.close_error_media, 15);
        viewIds.put(R.id.media_error_reload, 16);
        viewIds.put(R.id.info_trailer, 17);
        viewIds.put(R.id.view_media_error_play_embed, 18);
        viewIds.put(R.id.view_start_watching, 19);
        viewIds.put(R.id.view_status, 20);
        viewIds.put(R.id.movie_image, 21);
        viewIds.put(R.id.movietitle, 22);
        viewIds.put(R.id.restartApp, 23);
        viewIds.put(R.id.close_status, 24);
        viewIds.put(R.id.frame_substitles, 25);
        viewIds.put(R.id.close_substitle, 26);
        viewIds.put(R.id.substitle_scroll, 27);
        viewIds.put(R.id.rv_substitles, 28);
        viewIds.put(R.id.frame_qualities, 29);
        viewIds.put(R.id.close_qualities, 30);
        viewIds.put(R.id.qualities_scroll, 31);
        viewIds.put(R.id.rv_qualites, 32);
        viewIds.put(R.id.frame_layout_movies_list, 33);
        viewIds.put(R.id.close_movies_list, 34);
        viewIds.put(R.id.movie_list_btn, 35);
        viewIds.put(R.id.view_text_movie_list_genre_name, 36);
        viewIds.put(R.id.movies_list_spinner, 37);
        viewIds.put(R.id.rv_featured, 38);
        viewIds.put(R.id.noResults, 39);
        viewIds.put(R.id.view_text_genre_name_selected, 40);
        viewIds.put(R.id.frame_layout_series_list, 41);
        viewIds.put(R.id.close_series_list, 42);
        viewIds.put(R.id.serie_list_btn, 43);
        viewIds.put(R.id.view_text_serie_list_genre_name, 44);
        viewIds.put(R.id.series_list_spinner, 45);
        viewIds.put(R.id.rv_series_featured, 46);
        viewIds.put(R.id.noResultsSeries, 47);
        viewIds.put(R.id.view_text_serie_genre_name_selected, 48);
        viewIds.put(R.id.frame_layout_seasons, 49);
        viewIds.put(R.id.filter_btn, 50);
        viewIds.put(R.id.current_selected_seasons, 51);
        viewIds.put(R.id.scrollView, 52);
        viewIds.put(R.id.close_episode, 53);
        viewIds.put(R.id.planets_spinner, 54);
        viewIds.put(R.id.recycler_view_episodes, 55);
        viewIds.put(R.id.frameLayoutStreaming, 56);
        viewIds.put(R.id.closeStreaming, 57);
        viewIds.put(R.id.genreStreamRelative, 58);
        viewIds.put(R.id.currentStreamingGenre, 59);
        viewIds.put(R.id.spinnerMediaStreaming, 60);
        viewIds.put(R.id.recyclerViewStreaming, 61);
        viewIds.put(R.id.framlayout_media_ended, 62);
        viewIds.put(R.id.next_cover_media, 63);
        viewIds.put(R.id.progress_bar, 64);
        viewIds.put(R.id.left_info, 65);
        viewIds.put(R.id.text_view_video_next_name, 66);
        viewIds.put(R.id.rating_bar, 67);
        viewIds.put(R.id.view_movie_rating, 68);
        viewIds.put(R.id.textViewVideoRelease, 69);
        viewIds.put(R.id.text_view_video_next_release_date, 70);
        viewIds.put(R.id.text_overview_label, 71);
        viewIds.put(R.id.close_media_ended, 72);
        viewIds.put(R.id.nextPlayLayout, 73);
        viewIds.put(R.id.image_view_movie_next, 74);
        viewIds.put(R.id.vpaid_webview, 75);
        viewIds.put(R.id.webview_player, 76);
        viewIds.put(R.id.cuepoint_indictor, 77);
        viewIds.put(R.id.frame_layout_ads_remaining, 78);
        viewIds.put(R.id.bottom_sheet, 79);
        viewIds.put(R.id.tubi_tv_controller_guideline_left, 80);
        viewIds.put(R.id.tubi_tv_controller_guideline_right, 81);
        viewIds.put(R.id.tubi_tv_controller_guideline_bottom, 82);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 83);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 84);
    }

    /**
     * Starts with every bit set; the constructor replaces this with 16 before calling requestRebind().
     */
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout rootFrame;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 85 is the highest slot, 84, plus one; with fewer slots, reading bindings[84] in the next
        // constructor would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 85, null, viewIds));
    }

    // the mapped views are passed on to the superclass constructor
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 4, is the number of local fields the base class tracks. It matches
        // the four cases 0 to 3 in onFieldChange and the registration ids 0, 2 and 3 used in
        // executeBindings. Each cast must match the view class in the layout, or
        // ClassCastException is thrown.
        super(bindingComponent, root, 4, (Button) bindings[9], (FrameLayout) bindings[79], (ImageView) bindings[53],
                (ImageView) bindings[15], (ImageView) bindings[72], (ImageView) bindings[34], (ImageView) bindings[10],
                (ImageView) bindings[30], (ImageView) bindings[42], (ImageView) bindings[24], (ImageView) bindings[57],
                (ImageView) bindings[26], (CoordinatorLayout) bindings[4], (TextView) bindings[77],
                (TextView) bindings[51], (TextView) bindings[59], (RelativeLayout) bindings[50],
                (FrameLayout) bindings[78], (FrameLayout) bindings[33], (FrameLayout) bindings[49],
                (FrameLayout) bindings[41], (FrameLayout) bindings[56], (FrameLayout) bindings[29],
                (FrameLayout) bindings[25], (FrameLayout) bindings[62], (RelativeLayout) bindings[58],
                (ImageView) bindings[74], (ImageView) bindings[17], (LinearLayout) bindings[65],
                (TextView) bindings[7], (ImageView) bindings[14], (ImageView) bindings[16],
                (LinearLayout) bindings[6], (ImageView) bindings[21], (RelativeLayout) bindings[35],
                (SmartMaterialSpinner) bindings[37], (TextView) bindings[22], (ImageView) bindings[63],
                (FrameLayout) bindings[73], (LinearLayout) bindings[39], (LinearLayout) bindings[47],
                (SmartMaterialSpinner) bindings[54], (ProgressBar) bindings[64], (NestedScrollView) bindings[31],
                (RatingBar) bindings[67], (RecyclerView) bindings[55], (RecyclerView) bindings[61],
                (Button) bindings[23], (RecyclerView) bindings[38], (RecyclerView) bindings[32],
                (RecyclerView) bindings[46], (RecyclerView) bindings[28], (NestedScrollView) bindings[52],
                (RelativeLayout) bindings[43], (SmartMaterialSpinner) bindings[45],
                (SmartMaterialSpinner) bindings[60], (NestedScrollView) bindings[27], (TextView) bindings[71],
                (TextView) bindings[66], (TextView) bindings[70], (TextView) bindings[69], (TextView) bindings[2],
                (Guideline) bindings[82], (Guideline) bindings[80], (Guideline) bindings[81],
                (Guideline) bindings[83], (Guideline) bindings[84], (EasyPlexPlayerView) bindings[5],
                (FrameLayout) bindings[13], (Button) bindings[18], (FrameLayout) bindings[8],
                (TextView) bindings[68], (TextView) bindings[1], (TextView) bindings[3], (Button) bindings[19],
                (FrameLayout) bindings[20], (TextView) bindings[40], (TextView) bindings[36],
                (TextView) bindings[48], (TextView) bindings[44], (WebView) bindings[75], (WebView) bindings[76],
                (GridItemImageView) bindings[12], (CardView) bindings[11]);
        rootFrame = (FrameLayout) bindings[0];
        // The setTag(null) calls clear the tags these views carried from inflation; root then
        // stores this binding under R.id.dataBinding.
        rootFrame.setTag(null);
        writerText.setTag(null);
        viewsText.setTag(null);
        likesText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 16 alone is enough for a full first pass: the masks 31, 19, 22 and 26 all
            // contain 16, so executeBindings runs every branch.
            dirtyFlags = 16L;
        }
        // Schedules the pass that consumes the 16 just set; hasPendingBindings returns true until
        // it runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field, so every mask test below reads the snapshot taken
        // under the lock rather than any later write.
        long dirtyFlags;
        synchronized(this) {
            // Copy and reset happen in one synchronized block, so a bit set by onFieldChange on
            // another thread either lands in this snapshot or stays in the field for the next
            // pass; none is lost between the read and the clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 31 covers bits 1, 2, 4, 8 and 16, so this block is skipped when none of them is set. For
        // example, with dirtyFlags 4 the block runs, since 4 & 31 = 4, but only the 22 test inside
        // passes.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 19L) != 0L) {
                // updateRegistration with null drops any observable held for local field 0; it
                // runs for bit 1, 2 or 16 because 19 is 16 + 2 + 1.
                updateRegistration(0, (ObservableField<?>) null);
            }
            if ((dirtyFlags & 22L) != 0L) {
                // 22 is 16 + 4 + 2, so the registration for local field 2 is updated, here to
                // null, after its own change, a controller change or a full pass.
                updateRegistration(2, (ObservableField<?>) null);
            }
            if ((dirtyFlags & 26L) != 0L) {
                // 26 is 16 + 8 + 2: field 3's own bit, the controller bit or the full-pass bit.
                updateRegistration(3, (ObservableField<?>) null);
            }
        }
        // The text updates reuse the masks of the registrations above, pairing writerText with
        // field 3 (26), viewsText with field 0 (19) and likesText with field 2 (22). For example,
        // dirtyFlags 8 gives 8 & 26 = 8 but 8 & 19 = 0 and 8 & 22 = 0, so only writerText is set.
        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.writerText, null);
        }
        if ((dirtyFlags & 19L) != 0L) {
            TextViewBindingAdapter.setText(this.viewsText, null);
        }
        if ((dirtyFlags & 22L) != 0L) {
            TextViewBindingAdapter.setText(this.likesText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any of the five bits counts, including 2 from a controller change, until executeBindings
        // takes its snapshot and clears them.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId picks which dirty bit to set: 0 gives 1, 1 gives 2, 2 gives 4 and 3 gives
        // 8; an id outside 0 to 3 falls through to false.
        switch (localFieldId) {
        case 0 : {
            ObservableField<?> observableValue = (ObservableField<?>) observable;
            // fieldId 0 is the id an ObservableField reports when its whole value changes; any
            // other property id returns false, so no rebind is requested.
            if (fieldId == 0) {
                synchronized(this) {
                    // OR keeps bits from other fields that arrived before the next
                    // executeBindings; returning true tells the base class to request a rebind.
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        case 1 : {
            // Field 1 holds a PlayerControllerImpl; its change sets bit 2, which every mask in
            // executeBindings contains, so one controller notification refreshes all three
            // registrations and texts.
            PlayerControllerImpl controller = (PlayerControllerImpl) observable;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        case 2 : {
            ObservableField<?> observableValue = (ObservableField<?>) observable;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            return false;
        }
        case 3 : {
            ObservableField<?> observableValue = (ObservableField<?>) observable;
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 8 matches only the masks 31 and 26, so this change ends up updating just
                    // field 3's registration and writerText.
                    dirtyFlags |= 8L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 16 replaces any pending bits, and 16 alone already selects every branch in
            // executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are accepted, whatever the id.
        return false;
    }

}
