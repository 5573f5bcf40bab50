/*
 * Holds direct references to the views of one data-binding layout that combines banner and native
 * ad areas, lists, spinners, progress and rating bars and a toolbar, so code using the binding
 * reaches them without lookups. The class is abstract and only wires views. The leading three
 * constructor arguments go to ViewDataBinding, and the views stored here are copied once into
 * final fields, so the references never change afterwards.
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

public abstract class AdsBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final LinearLayout topLayout;

  public final FrameLayout topFrame;

  public final AppBarLayout appBar;

  public final BannerView bannerView;

  public final ImageView logoImage;

  public final LinearLayout bottomLayout;

  public final ConstraintLayout constraintLayout;

  public final ImageView closeImage;

  public final FrameLayout bottomFrame;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView actionText;

  public final NativeAdLayout nativeAdLayout;

  public final LinearLayout rowLayout;

  public final SmartMaterialSpinner categorySpinner;

  public final ProgressBar progressBar;

  public final RatingBar ratingBar;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final LinearLayout gridLayout;

  public final ImageView starImage;

  public final LinearLayout footerLayout;

  public final TextView footerText;

  public final ProgressBar footerProgress;

  public final RecyclerView thirdList;

  public final NestedScrollView scrollView;

  public final TextView headerText;

  public final TextView subheaderText;

  public final TextView captionText;

  public final ImageView badgeImage;

  public final Banner bannerAd;

  public final TextView labelText;

  public final Toolbar toolbar;

  public final LinearLayout tabLayout;

  public final RelativeLayout relativeLayout;

  public final TextView startText;

  public final TextView endText;

  /**
   * Arguments are matched by position, not by name, and several fields receive a parameter with a
   * different name. appBar takes the AppBarLayout passed as bottomLayout, the bottomLayout field
   * takes contentLayout, contentLayout takes infoLayout, scrollView takes the NestedScrollView
   * named appBarLayout, and tabLayout takes the LinearLayout named floatingButton. When the layout
   * changes, keep this argument order in step with the caller.
   */
  public AdsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
      LinearLayout rootLayout, LinearLayout form2Layout, FrameLayout form1Layout,
      AppBarLayout bottomLayout, BannerView bannerView, ImageView logoImage,
      LinearLayout contentLayout, ConstraintLayout constraintLayout, ImageView closeImage,
      FrameLayout fillFrame, ImageView iconImage, LinearLayout infoLayout, TextView titleText,
      TextView bodyText, TextView actionText, TextView priceText, Button storeButton,
      MediaView adIcon, NativeAdLayout nativeAdLayout, LinearLayout headerLayout, MediaView mediaView,
      TextView headlineText, TextView subheadlineText, TextView attributionText,
      SmartMaterialSpinner categorySpinner, ProgressBar progressBar, RatingBar ratingBar,
      RecyclerView firstList, RecyclerView secondList, LinearLayout gridLayout, ImageView starImage,
      LinearLayout spaceLayout, TextView detailText, ProgressBar loadingBar, RecyclerView thirdList,
      NestedScrollView appBarLayout, CoordinatorLayout homeLayout, TextView yearText,
      TextView genreText, TextView countryText, ImageView thumbImage, Banner bannerAd,
      TextView languageText, Toolbar toolbar, LinearLayout floatingButton, RelativeLayout menuLayout,
      TextView dtText, TextView dateText) {
    // Java requires the super call first, so ViewDataBinding receives the binding component, root
    // view and local field count unchanged before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = submitButton;
    // topLayout takes form2Layout and topFrame takes form1Layout, in that crossed order.
    this.topLayout = form2Layout;
    this.topFrame = form1Layout;
    this.appBar = bottomLayout;
    this.bannerView = bannerView;
    this.logoImage = logoImage;
    this.bottomLayout = contentLayout;
    this.constraintLayout = constraintLayout;
    this.closeImage = closeImage;
    this.bottomFrame = fillFrame;
    this.iconImage = iconImage;
    this.contentLayout = infoLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionText = actionText;
    this.nativeAdLayout = nativeAdLayout;
    this.rowLayout = headerLayout;
    this.categorySpinner = categorySpinner;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.firstList = firstList;
    this.secondList = secondList;
    this.gridLayout = gridLayout;
    this.starImage = starImage;
    // The footer group comes from differently named parameters: footerLayout from spaceLayout,
    // footerText from detailText and footerProgress from loadingBar.
    this.footerLayout = spaceLayout;
    this.footerText = detailText;
    this.footerProgress = loadingBar;
    this.thirdList = thirdList;
    this.scrollView = appBarLayout;
    // headerText, subheaderText, captionText and badgeImage take the views passed as yearText,
    // genreText, countryText and thumbImage. Further down, startText and endText take dtText and
    // dateText.
    this.headerText = yearText;
    this.subheaderText = genreText;
    this.captionText = countryText;
    this.badgeImage = thumbImage;
    this.bannerAd = bannerAd;
    this.labelText = languageText;
    this.toolbar = toolbar;
    this.tabLayout = floatingButton;
    this.relativeLayout = menuLayout;
    this.startText = dtText;
    this.endText = dateText;
  }
}
