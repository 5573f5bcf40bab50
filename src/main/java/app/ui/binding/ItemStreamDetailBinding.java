package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;

/**
 * Binding of item_stream_detail, the live channel details screen (StreamingetailsActivity and its
 * listeners and observers read these views). Slot 0 is the root LinearLayout, slots 1 to 10 the
 * mapped ids.
 */
public class ItemStreamDetailBinding extends UnboundBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.image_movie_poster, 1);
    VIEW_ID_MAP.put(R.id.text_movie_title, 2);
    VIEW_ID_MAP.put(R.id.play_button, 3);
    VIEW_ID_MAP.put(R.id.favorite_icon, 4);
    VIEW_ID_MAP.put(R.id.share_icon, 5);
    VIEW_ID_MAP.put(R.id.report_icon, 6);
    VIEW_ID_MAP.put(R.id.text_overview, 7);
    VIEW_ID_MAP.put(R.id.recycler_view_streams, 8);
    VIEW_ID_MAP.put(R.id.empty_view, 9);
    VIEW_ID_MAP.put(R.id.banner_container, 10);
  }

  public final LinearLayout rootLayout;

  public final ImageView imageMoviePoster;

  public final TextView textMovieTitle;

  public final Button playButton;

  public final ImageView favoriteIcon;

  public final ImageView shareIcon;

  public final ImageView reportIcon;

  public final TextView textOverview;

  public final RecyclerView recyclerViewStreams;

  /** Shown by StreamsLoadedObserver when the channel row is empty. */
  public final TextView emptyView;

  /** Holds the ad banner; StreamBannerListener shows it once a banner loads. */
  public final FrameLayout bannerContainer;

  public ItemStreamDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the 10 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
  }

  private ItemStreamDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.imageMoviePoster = (ImageView) bindings[1];
    this.textMovieTitle = (TextView) bindings[2];
    this.playButton = (Button) bindings[3];
    this.favoriteIcon = (ImageView) bindings[4];
    this.shareIcon = (ImageView) bindings[5];
    this.reportIcon = (ImageView) bindings[6];
    this.textOverview = (TextView) bindings[7];
    this.recyclerViewStreams = (RecyclerView) bindings[8];
    this.emptyView = (TextView) bindings[9];
    this.bannerContainer = (FrameLayout) bindings[10];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
