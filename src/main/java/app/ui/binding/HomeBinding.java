/*
 * Gives the home screen's views final fields under two sets of names. The subclass passes the
 * views by position to the constructor, which stores each under its layout-based name. It then
 * copies many of the same references into a second set of fields with screen-oriented names, so
 * two fields often point at one view. Five more fields are looked up by ID in the root after the
 * passed views are stored. Nothing is bound or observed here; the class only holds references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.prinedor.android.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Views of fragment_home, built as HomeFragmentBindingImpl by the mapper; HomeFragment inflates the
 * layout into this type. Fields are named after the view IDs of the layout, and the root
 * DrawerLayout is drawerLayout.
 */
public abstract class HomeBinding extends ViewDataBinding {
  /**
   * The layout-named fields from here to viewPlans are declared in the constructor's parameter
   * order, and each is set from the parameter of the same name.
   */
  public final LinearLayout adChoicesContainer;

  public final ImageView animesAll;

  public final ImageView animesEpisodesAll;

  public final AppBarLayout appbar;

  public final FrameLayout bottomSheet;

  public final RecyclerView choosed;

  public final ImageView choosedAll;

  public final ImageView clearHistory;

  public final ImageView closePlans;

  public final ImageView closeStatus;

  public final RelativeLayout constraintLayout;

  public final ImageView customBanner;

  public final ImageView downloadPinnedImage;

  public final TextView downloads;

  public final DrawerLayout drawerLayout;

  public final ImageView episodesAll;

  public final FrameLayout flAdplaceholder;

  public final ImageView imageAds;

  public final CircleIndicator2 indicator;

  public final ImageView latestSeriesAll;

  public final LinearLayout linearDownload;

  public final LinearLayout linearEpisodesAnimes;

  public final LinearLayout linearEpisodesChannels;

  public final LinearLayout linearLatestChannels;

  public final ImageView linearLatestChannelsImage;

  public final ImageView linearLatestEpisodesImage;

  public final ImageView linearLatestEpisodesImageAnimes;

  public final LinearLayout linearPinned;

  public final ImageView linearPinnedImage;

  public final LinearLayout linearUpcoming;

  public final LinearLayout linearWatch;

  public final ImageView linearWatchImage;

  public final ImageView logoImageTop;

  public final CoordinatorLayout mainContent;

  public final TextView mantenanceModeMessage;

  public final ImageView mostPopularAll;

  public final ImageView movieImage;

  public final TextView nativeAdBody;

  public final Button nativeAdCallToAction;

  public final MediaView nativeAdIcon;

  public final NativeAdLayout nativeAdLayout;

  public final MediaView nativeAdMedia;

  public final TextView nativeAdSocialContext;

  public final TextView nativeAdSponsoredLabel;

  public final TextView nativeAdTitle;

  public final NavigationView navView;

  public final ImageView newReleasesAll;

  public final TextView pinned;

  public final ImageView popularSeriesAll;

  public final ProgressBar progressBar;

  public final ImageView recommendedAll;

  public final RecyclerView recyclerViewPlans;

  public final Button restartApp;

  public final RecyclerView rvAnimes;

  public final LinearLayout rvAnimesLinear;

  public final RecyclerView rvCountinueWatching;

  public final RecyclerView rvDownload;

  public final RecyclerView rvEpisodesLatest;

  public final RecyclerView rvEpisodesLatestAnimes;

  public final RecyclerView rvFeatured;

  public final RecyclerView rvLatest;

  public final RecyclerView rvLatestStreaming;

  public final RecyclerView rvNewthisweek;

  public final RecyclerView rvPinned;

  public final RecyclerView rvPopular;

  public final RecyclerView rvRecommended;

  public final RecyclerView rvSeriesPopular;

  public final RecyclerView rvSeriesRecents;

  public final RecyclerView rvTrending;

  public final RecyclerView rvTvMovies;

  public final RecyclerView rvUpcoming;

  public final NestedScrollView scrollView;

  public final ImageView sreamingAll;

  public final SwipeRefreshLayout swipeContainer;

  public final ImageView thisWeekAll;

  public final Toolbar toolbar;

  public final ImageView top20All;

  public final ImageView trendingAll;

  public final ImageView upcomingPinnedImage;

  public final TextView viewAdText;

  public final FrameLayout viewMantenanceMode;

  public final FrameLayout viewPlans;


  // The names HomeFragment and its listeners read, each the view of fragment_home it stands for.
  public final NestedScrollView contentScroll;

  /**
   * Same ProgressBar as progressBar.
   */
  public final ProgressBar loadingView;

  /**
   * Same SwipeRefreshLayout as swipeContainer.
   */
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Same ImageView as logoImageTop; it is typed ImageView, not TextView.
   */
  public final ImageView toolbarTitle;

  /**
   * Same FrameLayout as bottomSheet.
   */
  public final FrameLayout bottomSheetLayout;

  /**
   * Same RecyclerView as rvFeatured.
   */
  public final RecyclerView sectionRecycler;

  /**
   * Same CircleIndicator2 as indicator.
   */
  public final CircleIndicator2 sectionIndicator;

  /**
   * Same RecyclerView as rvPinned.
   */
  public final RecyclerView sliderRecycler;

  /**
   * Same TextView as pinned.
   */
  public final TextView sliderTitle;

  /**
   * Same LinearLayout as linearPinned.
   */
  public final LinearLayout sliderContainer;

  /**
   * Same RecyclerView as rvCountinueWatching.
   */
  public final RecyclerView menuRecycler;

  /**
   * Same LinearLayout as linearWatch.
   */
  public final LinearLayout menuTitle;

  /**
   * Same RecyclerView as rvUpcoming.
   */
  public final RecyclerView upcomingRecycler;

  /**
   * Same LinearLayout as linearUpcoming.
   */
  public final LinearLayout upcomingTitle;

  /**
   * Same ImageView as upcomingPinnedImage.
   */
  public final ImageView upcomingButton;

  /**
   * Same TextView as downloads; it is typed TextView, not Button.
   */
  public final TextView downloadsButton;

  /**
   * Same ImageView as downloadPinnedImage.
   */
  public final ImageView downloadsMoreButton;

  /**
   * Same RecyclerView as rvLatestStreaming.
   */
  public final RecyclerView liveRecycler;

  /**
   * Same ImageView as sreamingAll.
   */
  public final ImageView liveButton;

  /**
   * Same RecyclerView as rvTvMovies.
   */
  public final RecyclerView channelRecycler;

  /**
   * Same ImageView as top20All.
   */
  public final ImageView channelsButton;

  /**
   * Holds rvLatest, not rvFeatured; rvFeatured is held by sectionRecycler.
   */
  public final RecyclerView featuredRecycler;

  /**
   * Same ImageView as newReleasesAll.
   */
  public final ImageView collectionsButton;

  /**
   * Same RecyclerView as rvEpisodesLatest.
   */
  public final RecyclerView headlineRecycler;

  /**
   * Same ImageView as episodesAll.
   */
  public final ImageView musicButton;

  /**
   * Same RecyclerView as rvEpisodesLatestAnimes.
   */
  public final RecyclerView shortsRecycler;

  /**
   * Same ImageView as animesEpisodesAll.
   */
  public final ImageView documentariesButton;

  /**
   * Same RecyclerView as rvRecommended.
   */
  public final RecyclerView newsRecycler;

  /**
   * Same ImageView as recommendedAll.
   */
  public final ImageView categoriesButton;

  /**
   * Holds rvTrending, whose "see all" image is trendingAll, stored here as trendingButton.
   */
  public final RecyclerView genreRecycler;

  /**
   * Same ImageView as trendingAll.
   */
  public final ImageView trendingButton;

  /**
   * Same RecyclerView as choosed; it is typed RecyclerView, not a layout.
   */
  public final RecyclerView recentLayout;

  /**
   * Same ImageView as choosedAll.
   */
  public final ImageView moreButton;

  /**
   * Same RecyclerView as rvSeriesPopular.
   */
  public final RecyclerView pageRecycler;

  /**
   * Same ImageView as popularSeriesAll.
   */
  public final ImageView pageTitle;

  /**
   * Same RecyclerView as rvSeriesRecents.
   */
  public final RecyclerView latestSeriesRecycler;

  /**
   * Same ImageView as latestSeriesAll.
   */
  public final ImageView showsButton;

  /**
   * Same RecyclerView as rvNewthisweek.
   */
  public final RecyclerView videoRecycler;

  /**
   * Same ImageView as thisWeekAll.
   */
  public final ImageView sharedButton;

  /**
   * Same RecyclerView as rvAnimes.
   */
  public final RecyclerView radioRecycler;

  /**
   * Same ImageView as mostPopularAll.
   */
  public final ImageView topRatedButton;

  /**
   * Same ImageView as customBanner.
   */
  public final ImageView bannerImage;

  /**
   * Same FrameLayout as viewMantenanceMode.
   */
  public final FrameLayout noticeLayout;

  /**
   * Same TextView as mantenanceModeMessage.
   */
  public final TextView noticeText;

  /**
   * Same ImageView as closeStatus.
   */
  public final ImageView noticeClose;

  /**
   * Same NativeAdLayout as nativeAdLayout.
   */
  public final NativeAdLayout nativeAdContainer;

  /**
   * Same FrameLayout as flAdplaceholder.
   */
  public final FrameLayout adContainer;

  // Views that HomeFragmentBindingImpl's map doesn't hold, looked up in the root: the status bar
  // placeholder that HomeFragment sizes, and the rows of the observers that setupUi doesn't set up.
  public final View statusBar;

  public final RecyclerView featuredItemsRecycler;

  public final RecyclerView trendingItemsRecycler;

  public final LinearLayout subscriberPopularLayout;

  public final RecyclerView subscriberPopularRecycler;

  /**
   * Views are matched by position only; HomeFragmentBindingImpl passes them in this order.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adChoicesContainer, ImageView animesAll, ImageView animesEpisodesAll,
      AppBarLayout appbar, FrameLayout bottomSheet, RecyclerView choosed, ImageView choosedAll,
      ImageView clearHistory, ImageView closePlans, ImageView closeStatus,
      RelativeLayout constraintLayout, ImageView customBanner, ImageView downloadPinnedImage,
      TextView downloads, DrawerLayout drawerLayout, ImageView episodesAll,
      FrameLayout flAdplaceholder, ImageView imageAds, CircleIndicator2 indicator,
      ImageView latestSeriesAll, LinearLayout linearDownload, LinearLayout linearEpisodesAnimes,
      LinearLayout linearEpisodesChannels, LinearLayout linearLatestChannels,
      ImageView linearLatestChannelsImage, ImageView linearLatestEpisodesImage,
      ImageView linearLatestEpisodesImageAnimes, LinearLayout linearPinned,
      ImageView linearPinnedImage, LinearLayout linearUpcoming, LinearLayout linearWatch,
      ImageView linearWatchImage, ImageView logoImageTop, CoordinatorLayout mainContent,
      TextView mantenanceModeMessage, ImageView mostPopularAll, ImageView movieImage,
      TextView nativeAdBody, Button nativeAdCallToAction, MediaView nativeAdIcon,
      NativeAdLayout nativeAdLayout, MediaView nativeAdMedia, TextView nativeAdSocialContext,
      TextView nativeAdSponsoredLabel, TextView nativeAdTitle, NavigationView navView,
      ImageView newReleasesAll, TextView pinned, ImageView popularSeriesAll,
      ProgressBar progressBar, ImageView recommendedAll, RecyclerView recyclerViewPlans,
      Button restartApp, RecyclerView rvAnimes, LinearLayout rvAnimesLinear,
      RecyclerView rvCountinueWatching, RecyclerView rvDownload, RecyclerView rvEpisodesLatest,
      RecyclerView rvEpisodesLatestAnimes, RecyclerView rvFeatured, RecyclerView rvLatest,
      RecyclerView rvLatestStreaming, RecyclerView rvNewthisweek, RecyclerView rvPinned,
      RecyclerView rvPopular, RecyclerView rvRecommended, RecyclerView rvSeriesPopular,
      RecyclerView rvSeriesRecents, RecyclerView rvTrending, RecyclerView rvTvMovies,
      RecyclerView rvUpcoming, NestedScrollView scrollView, ImageView sreamingAll,
      SwipeRefreshLayout swipeContainer, ImageView thisWeekAll, Toolbar toolbar, ImageView top20All,
      ImageView trendingAll, ImageView upcomingPinnedImage, TextView viewAdText,
      FrameLayout viewMantenanceMode, FrameLayout viewPlans) {
    // localFieldCount is passed through unchanged; this class registers no observables.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows the parameter list one to one. Because many parameters share a type, a
    // caller that swaps two same-typed arguments still compiles but puts views under the wrong
    // names.
    this.adChoicesContainer = adChoicesContainer;
    this.animesAll = animesAll;
    this.animesEpisodesAll = animesEpisodesAll;
    this.appbar = appbar;
    this.bottomSheet = bottomSheet;
    this.choosed = choosed;
    this.choosedAll = choosedAll;
    this.clearHistory = clearHistory;
    this.closePlans = closePlans;
    this.closeStatus = closeStatus;
    this.constraintLayout = constraintLayout;
    this.customBanner = customBanner;
    this.downloadPinnedImage = downloadPinnedImage;
    this.downloads = downloads;
    this.drawerLayout = drawerLayout;
    this.episodesAll = episodesAll;
    this.flAdplaceholder = flAdplaceholder;
    this.imageAds = imageAds;
    this.indicator = indicator;
    this.latestSeriesAll = latestSeriesAll;
    this.linearDownload = linearDownload;
    this.linearEpisodesAnimes = linearEpisodesAnimes;
    this.linearEpisodesChannels = linearEpisodesChannels;
    this.linearLatestChannels = linearLatestChannels;
    this.linearLatestChannelsImage = linearLatestChannelsImage;
    this.linearLatestEpisodesImage = linearLatestEpisodesImage;
    this.linearLatestEpisodesImageAnimes = linearLatestEpisodesImageAnimes;
    this.linearPinned = linearPinned;
    this.linearPinnedImage = linearPinnedImage;
    this.linearUpcoming = linearUpcoming;
    this.linearWatch = linearWatch;
    this.linearWatchImage = linearWatchImage;
    this.logoImageTop = logoImageTop;
    this.mainContent = mainContent;
    this.mantenanceModeMessage = mantenanceModeMessage;
    this.mostPopularAll = mostPopularAll;
    this.movieImage = movieImage;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.navView = navView;
    this.newReleasesAll = newReleasesAll;
    this.pinned = pinned;
    this.popularSeriesAll = popularSeriesAll;
    this.progressBar = progressBar;
    this.recommendedAll = recommendedAll;
    this.recyclerViewPlans = recyclerViewPlans;
    this.restartApp = restartApp;
    this.rvAnimes = rvAnimes;
    this.rvAnimesLinear = rvAnimesLinear;
    this.rvCountinueWatching = rvCountinueWatching;
    this.rvDownload = rvDownload;
    this.rvEpisodesLatest = rvEpisodesLatest;
    this.rvEpisodesLatestAnimes = rvEpisodesLatestAnimes;
    this.rvFeatured = rvFeatured;
    this.rvLatest = rvLatest;
    this.rvLatestStreaming = rvLatestStreaming;
    this.rvNewthisweek = rvNewthisweek;
    this.rvPinned = rvPinned;
    this.rvPopular = rvPopular;
    this.rvRecommended = rvRecommended;
    this.rvSeriesPopular = rvSeriesPopular;
    this.rvSeriesRecents = rvSeriesRecents;
    this.rvTrending = rvTrending;
    this.rvTvMovies = rvTvMovies;
    this.rvUpcoming = rvUpcoming;
    this.scrollView = scrollView;
    this.sreamingAll = sreamingAll;
    this.swipeContainer = swipeContainer;
    this.thisWeekAll = thisWeekAll;
    this.toolbar = toolbar;
    this.top20All = top20All;
    this.trendingAll = trendingAll;
    this.upcomingPinnedImage = upcomingPinnedImage;
    this.viewAdText = viewAdText;
    this.viewMantenanceMode = viewMantenanceMode;
    this.viewPlans = viewPlans;
    // From here each alias receives a reference already stored above, so no view is looked up
    // twice. Any change made to a view, such as its visibility, shows through both of its names;
    // contentScroll shares scrollView's NestedScrollView.
    this.contentScroll = scrollView;
    this.loadingView = progressBar;
    this.swipeRefresh = swipeContainer;
    this.toolbarTitle = logoImageTop;
    this.bottomSheetLayout = bottomSheet;
    this.sectionRecycler = rvFeatured;
    this.sectionIndicator = indicator;
    this.sliderRecycler = rvPinned;
    this.sliderTitle = pinned;
    this.sliderContainer = linearPinned;
    this.menuRecycler = rvCountinueWatching;
    this.menuTitle = linearWatch;
    this.upcomingRecycler = rvUpcoming;
    this.upcomingTitle = linearUpcoming;
    this.upcomingButton = upcomingPinnedImage;
    this.downloadsButton = downloads;
    this.downloadsMoreButton = downloadPinnedImage;
    this.liveRecycler = rvLatestStreaming;
    this.liveButton = sreamingAll;
    this.channelRecycler = rvTvMovies;
    this.channelsButton = top20All;
    this.featuredRecycler = rvLatest;
    this.collectionsButton = newReleasesAll;
    this.headlineRecycler = rvEpisodesLatest;
    this.musicButton = episodesAll;
    this.shortsRecycler = rvEpisodesLatestAnimes;
    this.documentariesButton = animesEpisodesAll;
    this.newsRecycler = rvRecommended;
    this.categoriesButton = recommendedAll;
    this.genreRecycler = rvTrending;
    this.trendingButton = trendingAll;
    this.recentLayout = choosed;
    this.moreButton = choosedAll;
    this.pageRecycler = rvSeriesPopular;
    this.pageTitle = popularSeriesAll;
    this.latestSeriesRecycler = rvSeriesRecents;
    this.showsButton = latestSeriesAll;
    this.videoRecycler = rvNewthisweek;
    this.sharedButton = thisWeekAll;
    this.radioRecycler = rvAnimes;
    this.topRatedButton = mostPopularAll;
    this.bannerImage = customBanner;
    this.noticeLayout = viewMantenanceMode;
    this.noticeText = mantenanceModeMessage;
    this.noticeClose = closeStatus;
    this.nativeAdContainer = nativeAdLayout;
    this.adContainer = flAdplaceholder;
    // findViewById searches the whole tree under the root and returns null when no view has the
    // ID, so these five fields may be null and need a check before use.
    this.statusBar = _root.findViewById(R.id.status_bar);
    this.featuredItemsRecycler = _root.findViewById(R.id.rv_featured_items);
    this.trendingItemsRecycler = _root.findViewById(R.id.rv_trending_items);
    this.subscriberPopularLayout = _root.findViewById(R.id.subscriber_popular_layout);
    // Construction still succeeds if the root lacks any of these IDs; only the matching field
    // stays null.
    this.subscriberPopularRecycler = _root.findViewById(R.id.rv_popular_subscriber);
  }
}
