/*
 * Gives a media detail screen typed access to its views, so callers use fields instead of looking
 * each view up by id. A subclass finds the views in the inflated tree and passes them to the
 * single constructor, which copies them into public final fields that never change afterward. This
 * class adds no binding logic of its own: dirty tracking and rebinding are done by the subclass
 * and by ViewDataBinding. A field is null when the subclass passes null, which happens when the
 * layout has no view with the matching id.
 */
package app.ui.binding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Abstract, so an instance comes only from a subclass such as DetailScreenBinding, which
 * implements the callbacks ViewDataBinding leaves abstract.
 */
public abstract class DetailScreenBaseBinding extends ViewDataBinding {

  /**
   * Each field below is final and public and points at a view in the inflated tree, so a change
   * made through a field shows on screen.
   */
  public final Button playTrailerButton;
  public final LinearLayout adChoicesContainer;
  public final FrameLayout adContainer;
  public final AppBarLayout appBar;
  public final BannerView bannerView;
  public final ImageView backButton;
  public final LinearLayout bannerContainer;
  public final ConstraintLayout rootLayout;
  public final ImageView favoriteIcon;
  public final FrameLayout adPlaceholder;
  public final ImageView posterImage;
  public final LinearLayout resumeProgressLayout;
  public final TextView genresText;
  public final TextView releaseText;
  public final TextView seasonText;
  /**
   * nativeAdLayout and nativeAdLayout2 are separate views of different types (NativeAdLayout and
   * LinearLayout), not two names for one view.
   */
  public final NativeAdLayout nativeAdLayout;
  public final LinearLayout nativeAdLayout2;
  public final SmartMaterialSpinner planetsSpinner;
  public final ProgressBar progressBar;
  public final RatingBar ratingBar;
  /**
   * The three RecyclerViews are separate lists, and none of them shows items until the caller
   * gives it an adapter and a layout manager.
   */
  public final RecyclerView castRecycler;
  public final RecyclerView episodesRecycler;
  public final LinearLayout relatedNotFoundLayout;
  public final ImageView reportIcon;
  public final LinearLayout resumePlayLayout;
  public final TextView resumePlayTitle;
  public final ProgressBar resumeProgressBar;
  public final RecyclerView myLikeRecycler;
  public final NestedScrollView scrollView;
  public final TextView serieNameText;
  public final TextView serieOverviewText;
  public final TextView serieTitleText;
  public final ImageView shareIcon;
  public final Banner startAppBanner;
  public final TextView timeRemainingText;
  public final Toolbar toolbar;
  public final LinearLayout topResumeLayout;
  public final RelativeLayout unityBannerContainer;
  public final TextView ratingText;
  public final TextView viewsText;

  /**
   * The parameter order is a contract: DetailScreenBinding casts slots of its bindings array in
   * exactly this order, so adding, removing or reordering a parameter needs the same change there.
   * If two parameters of the same type are swapped, the code still compiles and runs but ties a
   * field to the wrong view. A wrong type fails only at run time, with a ClassCastException in the
   * subclass cast.
   */
  public DetailScreenBaseBinding(Object viewRoot, View inflatedRoot, int dataFields,
                                    Button playTrailerButton,
                                    LinearLayout trailerLayout, LinearLayout adChoicesContainer,
                                    FrameLayout adContainer,
                                    AppBarLayout appBar, BannerView bannerView, ImageView backButton,
                                    LinearLayout bannerContainer, ConstraintLayout rootLayout,
                                    ImageView favoriteIcon, FrameLayout adPlaceholder,
                                    ImageView posterImage, LinearLayout resumeProgressLayout,
                                    TextView genresText, TextView releaseText, TextView seasonText,
                                    TextView nativeAdBody, Button nativeAdCallToAction,
                                    MediaView nativeAdIcon, NativeAdLayout nativeAdLayout,
                                    LinearLayout nativeAdLayout2, MediaView nativeAdMedia,
                                    TextView nativeAdSocialContext,
                                    TextView nativeAdSponsoredLabel, TextView nativeAdTitle,
                                    SmartMaterialSpinner planetsSpinner, ProgressBar progressBar,
                                    RatingBar ratingBar, RecyclerView castRecycler,
                                    RecyclerView episodesRecycler, LinearLayout relatedNotFoundLayout,
                                    ImageView reportIcon, LinearLayout resumePlayLayout,
                                    TextView resumePlayTitle, ProgressBar resumeProgressBar,
                                    RecyclerView myLikeRecycler, NestedScrollView scrollView,
                                    CoordinatorLayout serieCoordinator, TextView serieNameText,
                                    TextView serieOverviewText, TextView serieTitleText,
                                    ImageView shareIcon, Banner startAppBanner,
                                    TextView timeRemainingText, Toolbar toolbar,
                                    LinearLayout topResumeLayout, RelativeLayout unityBannerContainer,
                                    TextView ratingText, TextView viewsText) {
    // This call has to come first, as Java requires: viewRoot goes to ViewDataBinding as the
    // binding component, inflatedRoot as the root view, and dataFields as the count of observed
    // local fields, which DetailScreenBinding passes as 0.
    super(viewRoot, inflatedRoot, dataFields);
    // These assignments are the only place the fields get their values, and leaving one out fails
    // to compile because every field is final.
    this.playTrailerButton = playTrailerButton;
    this.adChoicesContainer = adChoicesContainer;
    this.adContainer = adContainer;
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.rootLayout = rootLayout;
    this.favoriteIcon = favoriteIcon;
    this.adPlaceholder = adPlaceholder;
    this.posterImage = posterImage;
    this.resumeProgressLayout = resumeProgressLayout;
    this.genresText = genresText;
    this.releaseText = releaseText;
    this.seasonText = seasonText;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdLayout2 = nativeAdLayout2;
    this.planetsSpinner = planetsSpinner;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.castRecycler = castRecycler;
    this.episodesRecycler = episodesRecycler;
    this.relatedNotFoundLayout = relatedNotFoundLayout;
    this.reportIcon = reportIcon;
    this.resumePlayLayout = resumePlayLayout;
    this.resumePlayTitle = resumePlayTitle;
    this.resumeProgressBar = resumeProgressBar;
    this.myLikeRecycler = myLikeRecycler;
    this.scrollView = scrollView;
    this.serieNameText = serieNameText;
    this.serieOverviewText = serieOverviewText;
    this.serieTitleText = serieTitleText;
    this.shareIcon = shareIcon;
    this.startAppBanner = startAppBanner;
    this.timeRemainingText = timeRemainingText;
    this.toolbar = toolbar;
    this.topResumeLayout = topResumeLayout;
    this.unityBannerContainer = unityBannerContainer;
    this.ratingText = ratingText;
    this.viewsText = viewsText;
  }
}
