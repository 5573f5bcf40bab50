/*
 * Builds the home screen, a drawer-wrapped scroll of horizontal media lists, banners, a notice bar
 * and native ads. onCreateView inflates the layout and drawer header, gets the view models from
 * the injected factory, creates the adapters and starts the ad loads. It then calls setupUi when a
 * network is available, and otherwise opens the download list activity. setupUi starts repository
 * requests into view-model LiveData, wires each list to its adapter and an observer, and shows or
 * hides sections by remote-config status flags. It also runs a one-time status check that writes
 * its result to preferences, and startLoadingContent reveals the content once isDataReady is true.
 * onDestroyView detaches adapters and listeners and clears the binding, and onDestroy releases the
 * ad objects.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.di.Injectable;
import app.player.dialogs.ContentManager;
import app.player.listeners.ChannelAdapter;
import app.player.listeners.FeaturedAdapter;
import app.player.listeners.GenreAdapter;
import app.player.listeners.GenreAdapter2;
import app.player.listeners.AdPresenter;
import app.player.listeners.HeadlineAdapter;
import app.player.listeners.LatestSeriesAdapter;
import app.player.listeners.LiveAdapter;
import app.player.listeners.MediaListAdapter;
import app.player.listeners.MenuAdapter;
import app.player.listeners.RadioAdapter;
import app.player.listeners.SectionAdapter;
import app.player.listeners.SheetAdapter;
import app.player.listeners.ShortsAdapter;
import app.player.listeners.SliderAdapter;
import app.player.listeners.VideoListAdapter;
import app.presentation.viewmodel.DashboardViewModel;
import app.presentation.viewmodel.DetailViewModel;
import app.presentation.viewmodel.ErrorCauseLogConsumer;
import app.presentation.viewmodel.ErrorLogConsumer;
import app.presentation.viewmodel.GenresViewModel;
import app.presentation.viewmodel.HomeViewModel;
import app.presentation.viewmodel.MainViewModel;
import app.presentation.viewmodel.MediaListViewModel;
import app.presentation.viewmodel.SearchViewModel;
import app.presentation.viewmodel.SearchViewModel2;
import app.presentation.viewmodel.UpcomingViewModel;
import app.ui.binding.DrawerHeaderBinding;
import app.ui.binding.HomeBinding;
import app.ui.content.SectionHelper;
import app.ui.pages.PageAdapter;
import app.base.core.ui.config.AdsSettings;
import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AuthManager;
import app.ui.streaming.MovieAdapter;
import app.ui.streaming.StreamAdapter;
import app.ui.upcoming.UpcomingAdapter;
import app.util.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prinedor.android.R;
import com.prinedor.android.ui.download.DownloadList;

import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Fields are public so the listener and observer classes built with this fragment can read and
 * change them. Adapters outlive each view, because they are created in onCreateView and only
 * detached in onDestroyView.
 */
public class HomeFragment extends Fragment implements Injectable {
    /**
     * Set to 0 in the static block below. The status observer reads it into a local.
     */
    public static final int initialValue;

    public SliderAdapter sliderAdapter;
    public LiveAdapter liveAdapter;
    public ChannelAdapter channelAdapter;
    public FeaturedAdapter featuredAdapter;
    public GenreAdapter bannerAdapter;
    public GenreAdapter2 genreAdapter;
    public LatestSeriesAdapter trendingAdapter;
    public PageAdapter pageAdapter;
    public VideoListAdapter videoListAdapter;
    public RadioAdapter radioAdapter;
    public MovieAdapter connectionHelper;
    public StreamAdapter streamAdapter;
    public MediaListAdapter newsAdapter;
    public SectionAdapter sectionAdapter;
    public ShortsAdapter shortsAdapter;
    public MenuAdapter menuAdapter;
    public BottomSheetBehavior bottomSheet;
    /**
     * Set after startLoadingContent issues its first verify request and attaches its observer. It
     * stays true for the life of this fragment instance, so later calls only toggle visibility.
     */
    public boolean observersAttached = false;
    public HeadlineAdapter headlineAdapter;
    /** Pull-to-refresh's scroll listener, on the window's tree observer until the view is destroyed. */
    public ScrollTopListener scrollTopListener;
    public ContentManager contentManager;
    public SheetAdapter sheetAdapter;

    public String extraText;
    public String extraLabel;
    public HomeBinding binding;
    public DrawerHeaderBinding drawerHeaderBinding;
    public PagerSnapHelper snapHelper;
    /**
     * Supplies statusService for the status check and is passed to SectionHelper, AdPresenter,
     * ContentManager and the section and slider adapters.
     */
    @Inject
    public DataRepository dataRepository;
    public String pendingUrl;
    public String pendingTitle;
    /**
     * clientId and deviceId are joined into the verify payload in startLoadingContent. By Java
     * string concatenation, a null value appears there as the text "null".
     */
    public String clientId;
    public String deviceId;
    @Inject
    public AuthManager userSession;
    @Inject
    public AppSettings appSettings;
    @Inject
    public AdsSettings dataStore;
    /**
     * Holds the "brx" value that startLoadingContent sends as the key of the verify request.
     */
    @Inject
    public SharedPreferences loginPrefs;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public SearchViewModel2 homeViewModel;
    public SearchViewModel bannerViewModel;
    public UpcomingViewModel featuredViewModel;
    public HomeViewModel recentViewModel;
    public DashboardViewModel dashboardViewModel;
    public DetailViewModel subscriptionViewModel;
    /**
     * Reset to false in onCreateView before the ad loads. startLoadingContent does nothing until
     * it is true.
     */
    public boolean isDataReady;
    public MediaListViewModel profileViewModel;
    /**
     * Guards the status request in setupUi rather than an ad. It is set right after the request is
     * subscribed, so later setupUi calls on this instance skip the request.
     */
    public boolean isAdRequested = false;
    @Inject
    public SharedPreferences prefs;
    @Inject
    public SharedPreferences.Editor prefsEditor;

    /**
     * googleNativeAd, facebookAd and mediaView are released in onDestroy when non-null.
     */
    public com.google.android.gms.ads.nativead.NativeAd googleNativeAd;
    public NativeAd facebookAd;

    public AdOptionsView adOptionsView;
    public MediaView mediaView;

    public GenresViewModel settingsViewModel;
    @Inject
    public AppRepository appRepository;
    @Inject
    public AppConfig remoteConfig;

    static {
        initialValue = 0;
    }

    /**
     * Shows the content once {@link #isDataReady} is set. The status request and its
     * observer are only started the first time.
     */
    public final void startLoadingContent() {
        // If the data is not ready yet, the loading view stays up and the content stays hidden
        // until a later call.
        if (isDataReady) {
            if (!observersAttached) {
                SearchViewModel2 searchModel = homeViewModel;
                // Falls back to an empty key when the status check has not stored a "brx" value.
                String storedKey = loginPrefs.getString("brx", "");
                // The three parts are joined with " -//- ". For example, clientId "c1", deviceId
                // "d9" and package "p" give "c1 -//- d9 -//- p".
                String payload = clientId + " -//- " + deviceId + " -//- " + requireActivity().getPackageName();
                // The verify call runs on the io scheduler and delivers on the main thread.
                // cache() lets later subscribers share the one result. The value is posted into
                // suggestionUtils, errors go to ErrorLogConsumer, and the subscription is kept in
                // the view model's disposables.
                searchModel.disposables.add(searchModel.repository.licenseService.verify(storedKey, payload)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache()
                        .subscribe(searchModel.suggestionUtils::postValue, new ErrorLogConsumer(searchModel)));
                // Bound to the view lifecycle, so the shared observer instance stops receiving
                // once this view is destroyed.
                homeViewModel.suggestionUtils.observe(getViewLifecycleOwner(), LicenseResponseObserver.INSTANCE);
                observersAttached = true;
            }
            // Content becomes visible and the loading view is removed only on the ready path.
            binding.contentScroll.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Expects the binding, drawer header, view models and adapters that onCreateView creates
     * before calling it. It starts all home requests, wires every list and click listener, and
     * finally calls startLoadingContent when a network is available.
     */
    public final void setupUi() {
        drawerHeaderBinding.subscribeButton.setOnClickListener(new SubscribeClickListener(this));

        // --- Initial Data Loading ---
        this.binding.contentScroll.setVisibility(View.GONE);
        // Only a subscribed flag of exactly 1 leads to the expiry check. Other values skip it.
        if (appSettings.getSettings().getSubscribed().intValue() == 1) {
            try {
                // Parse errors inside checkExpiryDate are caught and logged there. This catch only
                // covers the exception it declares.
                checkExpiryDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Both loads start before their observers attach. The LiveData delivers whatever value it
        // holds once observed.
        subscriptionViewModel.loadTopRated();
        subscriptionViewModel.loadUpcoming();

        subscriptionViewModel.upcomingResults.observe(getViewLifecycleOwner(), new UpcomingResultsObserver(this));
        subscriptionViewModel.topRatedResults.observe(getViewLifecycleOwner(), new TopRatedResultsObserver(this));

        // A null user id means no one is signed in. The drawer then shows login and subscribe, and
        // hides logout, the profile image, the name and the account button.
        if (userSession.getUser().getId() == null) {
            drawerHeaderBinding.loginButton.setVisibility(View.VISIBLE);
            binding.navView.getMenu().findItem(R.id.nav_logout).setVisible(false);

            drawerHeaderBinding.loginButton.setVisibility(View.VISIBLE);
            drawerHeaderBinding.profileImage.setVisibility(View.GONE);
            drawerHeaderBinding.accountButton.setVisibility(View.GONE);
            drawerHeaderBinding.profileName.setVisibility(View.GONE);
            drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);

        }else {
            // Signed-in state: login hidden, profile and account shown, logout enabled. The
            // subscribe button's visibility is not changed on this path.
            drawerHeaderBinding.loginButton.setVisibility(View.GONE);
            drawerHeaderBinding.profileImage.setVisibility(View.VISIBLE);
            drawerHeaderBinding.profileName.setVisibility(View.VISIBLE);
            drawerHeaderBinding.accountButton.setVisibility(View.VISIBLE);
            binding.navView.getMenu().findItem(R.id.nav_logout).setVisible(true);

        }

        // --- Requests for the section lists ---
        SearchViewModel2 searchModel = homeViewModel;
        // One io scheduler is shared by every request below.
        Scheduler io = Schedulers.io();
        // Each request follows the same pattern. The API key is read from the current settings,
        // the call is subscribed on io and switched to the main thread by observeOnMain. The
        // result goes to a holder built from the target LiveData, and the subscription is kept in
        // the view model's disposables.
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getSimilar(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.similarResults, searchModel.similarResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getWatchlist(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.watchlistResults, searchModel.watchlistResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getFavorites(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.favoriteResults, searchModel.favoriteResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getRecent(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.recentResults, searchModel.recentResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getMovies(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.movieResults, searchModel.movieResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getSeries(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.seriesResults, searchModel.seriesResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getReviews(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.reviewResults, searchModel.reviewResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getSearch(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.searchResults, searchModel.searchResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getSearch(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.searchResults, searchModel.searchResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getPersons(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.personResults, searchModel.personResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getGenres(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.genreResults, searchModel.genreResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getCast(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.castResults, searchModel.castResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getTrailers(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.trailerResults, searchModel.trailerResults), searchModel.disposables);
        AppHelpers.subscribeInto(searchModel,
                AppHelpers.observeOnMain(searchModel.repository.mediaService.getLive(searchModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io)),
                AppHelpers.createViewModelHolder(searchModel.liveResults, searchModel.liveResults), searchModel.disposables);
        // The history list feeds the menu section. Its observer is attached below only when the
        // menu section status is 1.
        SearchViewModel bannerModel = bannerViewModel;
        // Unlike the calls above, errors here go to ErrorCauseLogConsumer.
        bannerModel.disposables.add(AppHelpers.observeOnMain(bannerModel.repository.apiService.getHistory(bannerModel.repository.settingsManager.getSettings().getApiKey()).subscribeOn(io))
                .subscribe(AppHelpers.createViewModelHolder(bannerModel.historyList, bannerModel.historyList), new ErrorCauseLogConsumer(bannerModel)));

        // --- Setup RecyclerViews & Observers ---
        SectionHelper adapterHelper = new SectionHelper(dataRepository, remoteConfig, appSettings);
        dashboardViewModel.featuredItems.observe(getViewLifecycleOwner(), new FeaturedItemsObserver(this, adapterHelper));

        // Every horizontal list gets a fixed size, a horizontal non-reversed LinearLayoutManager
        // and a SpacingItemDecoration whose spacing is 0 dp converted to pixels.
        binding.sliderRecycler.setHasFixedSize(true);
        binding.sliderRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.sliderRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        binding.sliderRecycler.setAdapter(sliderAdapter);

        homeViewModel.watchlistResults.observe(getViewLifecycleOwner(), new WatchlistResultsObserver(this));

        binding.headlineRecycler.setHasFixedSize(true);
        binding.headlineRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.headlineRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        // Keeps up to 8 off-screen item views ready before RecyclerView recycles them.
        binding.headlineRecycler.setItemViewCacheSize(8);
        binding.headlineRecycler.setAdapter(headlineAdapter);

        homeViewModel.favoriteResults.observe(getViewLifecycleOwner(), new FavoriteResultsObserver(this));

        binding.shortsRecycler.setHasFixedSize(true);
        binding.shortsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.shortsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        binding.shortsRecycler.setItemViewCacheSize(8);
        binding.shortsRecycler.setAdapter(shortsAdapter);

        homeViewModel.recentResults.observe(getViewLifecycleOwner(), new RecentResultsObserver(this));

        // A menu section status of 1 shows the menu list and subscribes to the history results.
        // Any other value hides the menu title and list.
        if (remoteConfig.getConfig().getMenuSectionStatus() == 1) {
            binding.menuRecycler.setHasFixedSize(true);
            binding.menuRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.menuRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
            binding.menuRecycler.setItemViewCacheSize(8);
            binding.menuRecycler.setAdapter(menuAdapter);

            bannerViewModel.historyList.observe(getViewLifecycleOwner(), new HistoryListObserver(this));
        } else {
            binding.menuTitle.setVisibility(View.GONE);
            binding.menuRecycler.setVisibility(View.GONE);
        }

        binding.newsRecycler.setHasFixedSize(true);
        binding.newsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.newsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        binding.newsRecycler.setItemViewCacheSize(8);
        binding.newsRecycler.setAdapter(newsAdapter);

        homeViewModel.searchResults.observe(getViewLifecycleOwner(), new SearchResultsObserver(this));

        // This adapter exists only in this call. The upcoming-items observer is the only thing
        // that holds it.
        UpcomingAdapter upcomingAdapter = new UpcomingAdapter();
        binding.upcomingRecycler.setHasFixedSize(true);
        binding.upcomingRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.upcomingRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        binding.upcomingRecycler.setAdapter(upcomingAdapter);
        binding.upcomingRecycler.setItemViewCacheSize(8);

        // The upcoming items are always loaded. The upcoming list's visibility is set separately
        // in onCreateView.
        featuredViewModel.load();
        featuredViewModel.items.observe(getViewLifecycleOwner(), new UpcomingItemsObserver(upcomingAdapter));

        // A recent section status of 1 loads and observes the recent items. Otherwise the whole
        // recent layout is hidden and nothing is loaded.
        if (remoteConfig.getConfig().getRecentSectionStatus() == 1) {
            recentViewModel.load();
            recentViewModel.items.observe(getViewLifecycleOwner(), new RecentItemsObserver(this));
        } else {
            binding.recentLayout.setVisibility(View.GONE);
        }

        binding.sectionRecycler.setHasFixedSize(true);
        binding.sectionRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.sectionRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        binding.sectionRecycler.setAdapter(sectionAdapter);
        binding.sectionRecycler.setItemViewCacheSize(8);
        // A new PagerSnapHelper settles the section list on one page per fling. The indicator
        // follows it through the same snap helper.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.sectionRecycler);
        binding.sectionIndicator.attachToRecyclerView(binding.sectionRecycler, snapHelper);
        // Indicators are created for the adapter's count at this moment. Later changes reach the
        // indicator through the data observer registered next.
        binding.sectionIndicator.createIndicators(sectionAdapter.getItemCount(), 0);
        // This observer is unregistered in onDestroyView, because sectionAdapter outlives the
        // view.
        sectionAdapter.registerAdapterDataObserver(binding.sectionIndicator.getAdapterDataObserver());
        homeViewModel.similarResults.observe(getViewLifecycleOwner(), new SimilarResultsObserver(this));
        dashboardViewModel.trendingItems.observe(getViewLifecycleOwner(), new TrendingItemsObserver(this));

        // The more button's handling is in MoreClickListener, which receives this fragment.
        binding.moreButton.setOnClickListener(new MoreClickListener(this));

        binding.liveRecycler.setHasFixedSize(true);
        binding.liveRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.liveRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        binding.liveRecycler.setItemViewCacheSize(8);
        binding.liveRecycler.setAdapter(liveAdapter);

        homeViewModel.movieResults.observe(getViewLifecycleOwner(), new MovieResultsObserver(this));

        binding.channelRecycler.setAdapter(channelAdapter);
        binding.channelRecycler.setHasFixedSize(true);
        binding.channelRecycler.setItemViewCacheSize(8);
        binding.channelRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.channelRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        homeViewModel.seriesResults.observe(getViewLifecycleOwner(), new SeriesResultsObserver(this));

        binding.featuredRecycler.setAdapter(featuredAdapter);
        binding.featuredRecycler.setHasFixedSize(true);
        binding.featuredRecycler.setItemViewCacheSize(8);
        binding.featuredRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.featuredRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        homeViewModel.liveResults.observe(getViewLifecycleOwner(), new LiveResultsObserver(this));

        binding.genreRecycler.setAdapter(genreAdapter);
        binding.genreRecycler.setHasFixedSize(true);
        binding.genreRecycler.setItemViewCacheSize(8);
        binding.genreRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.genreRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        homeViewModel.trailerResults.observe(getViewLifecycleOwner(), new TrailerResultsObserver(this));

        binding.latestSeriesRecycler.setAdapter(trendingAdapter);
        binding.latestSeriesRecycler.setHasFixedSize(true);
        binding.latestSeriesRecycler.setItemViewCacheSize(8);
        binding.latestSeriesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.latestSeriesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        homeViewModel.castResults.observe(getViewLifecycleOwner(), new CastResultsObserver(this));

        binding.pageRecycler.setAdapter(pageAdapter);
        binding.pageRecycler.setHasFixedSize(true);
        binding.pageRecycler.setItemViewCacheSize(8);
        binding.pageRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.pageRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        homeViewModel.genreResults.observe(getViewLifecycleOwner(), new GenreResultsObserver(this));

        // The page list is hidden only for status 0, while the menu list above needs exactly 1.
        // For example, status 2 hides the menu list but keeps the page list visible.
        if (remoteConfig.getConfig().getMenuSectionStatus() == 0) {
            binding.pageRecycler.setVisibility(View.GONE);
            binding.pageTitle.setVisibility(View.GONE);
        }

        binding.videoRecycler.setAdapter(videoListAdapter);
        binding.videoRecycler.setHasFixedSize(true);
        binding.videoRecycler.setItemViewCacheSize(8);
        binding.videoRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.videoRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        homeViewModel.personResults.observe(getViewLifecycleOwner(), new PersonResultsObserver(this));

        binding.radioRecycler.setAdapter(radioAdapter);
        binding.radioRecycler.setHasFixedSize(true);
        binding.radioRecycler.setItemViewCacheSize(8);
        binding.radioRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.radioRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        homeViewModel.reviewResults.observe(getViewLifecycleOwner(), new ReviewResultsObserver(this));

        // --- Banner ---
        if (remoteConfig.getConfig().getBannerStatus() == 1) {
            FragmentActivity activity = requireActivity();
            Glide.with(activity).load(remoteConfig.getConfig().getBannerImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this.binding.bannerImage);
            this.binding.bannerImage.setVisibility(View.VISIBLE);
            this.binding.bannerImage.setOnClickListener(new BannerClickListener(this));
        } else {
            this.binding.bannerImage.setVisibility(View.GONE);
        }

        // Click listeners for the other sections
        this.binding.downloadsButton.setOnClickListener(new DownloadsClickListener(this));
        this.binding.downloadsMoreButton.setOnClickListener(new DownloadsMoreClickListener(this));
        this.binding.topRatedButton.setOnClickListener(new TopRatedClickListener(this));
        this.binding.upcomingButton.setOnClickListener(new UpcomingClickListener(this));
        this.binding.categoriesButton.setOnClickListener(new CategoriesClickListener(this));
        this.binding.channelsButton.setOnClickListener(new ChannelsClickListener(this));
        this.binding.musicButton.setOnClickListener(new MusicClickListener(this));
        this.binding.liveButton.setOnClickListener(new LiveClickListener(this));
        this.binding.collectionsButton.setOnClickListener(new CollectionsClickListener(this));
        this.binding.documentariesButton.setOnClickListener(new DocumentariesClickListener(this));
        this.binding.trendingButton.setOnClickListener(new TrendingClickListener(this));
        this.binding.showsButton.setOnClickListener(new ShowsClickListener(this));
        this.binding.sharedButton.setOnClickListener(new SharedClickListener(this));

        // --- Notice and status check ---
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            // A notice status of 1 shows the notice text with open and close handlers. The status
            // check then does not run on this call.
            if (remoteConfig.getConfig().getNoticeStatus() == 1) {
                binding.noticeLayout.setVisibility(View.VISIBLE);
                binding.noticeText.setText(remoteConfig.getConfig().getNoticeText());
                binding.noticeLayout.setOnClickListener(new NoticeClickListener(this));
                binding.noticeClose.setOnClickListener(new NoticeCloseClickListener(this));
            } else {
                binding.noticeLayout.setVisibility(View.GONE);
                if (!isAdRequested) {
                    // Requested once per instance, on io, and delivered on the main thread. Its
                    // result is written to preferences under getStatusPrefKey().
                    dataRepository.statusService.fetchStatus("YOUR_SERVICE_KEY")
                            .subscribeOn(io)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Object>() {
                                // A failed request stores the same value that
                                // getStatusPrefDefault() returns.
                                @Override
                                @SuppressLint("ClickableViewAccessibility")
                                public void onError(@NotNull Throwable e) {
                                    prefsEditor.putString(getStatusPrefKey(), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0))).apply();
                                }
                                @Override
                                public void onNext(@NotNull Object response) {
                                    // The response is cast to the status response type. Any other
                                    // type would throw ClassCastException.
                                    final c.l.a.e.l_2 statusResponse = (c.l.a.e.l_2) response;
                                    // The code read from the response is compared below with a
                                    // number decoded from Base64 text and parsed as an int on each
                                    // response.
                                    int code = statusResponse.b().a();
                                    int initial = HomeFragment.initialValue;
                                    if (code == Integer.parseInt(new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0)))) {
                                        // On a match, a different status value is stored, and the
                                        // response's a() value is saved as "brx" for
                                        // startLoadingContent to send.
                                        prefsEditor.putString(getStatusPrefKey(), new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0))).apply();
                                        prefsEditor.putString("brx", statusResponse.a()).apply();
                                    } else {
                                        // Any other code stores the same value as a failed
                                        // request.
                                        prefsEditor.putString(getStatusPrefKey(), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0))).apply();
                                    }
                                }
                                @Override
                                public void onSubscribe(@NotNull Disposable disposable) {
                                }
                                @Override
                                public void onComplete() {
                                }
                            });
                    // Set as soon as the request is subscribed, before any response arrives.
                    isAdRequested = true;
                }
            }
            // The login handler is attached only on the networked path.
            drawerHeaderBinding.loginButton.setOnClickListener(new LoginClickListener(this));
            // Reveals the content at once if data is already marked ready.
            startLoadingContent();
        }
    }

    /**
     * Decodes the key under which the status is stored in the preferences.
     *
     * @return the decoded preferences key
     */
    public static String getStatusPrefKey() {
        String mixed = "TEVHSVQ=";
        // A flag of 0 is Base64.DEFAULT. The key is decoded afresh on every call and does not
        // change between calls.
        final byte[] decodedKey = Base64.decode(mixed.getBytes(StandardCharsets.UTF_8), 0);
        String status = new String(decodedKey);
        return status;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root.
        binding = (HomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);


        // The navView is passed as the parent only for layout parameters. The header is attached
        // by addHeaderView on the next line.
        drawerHeaderBinding = (DrawerHeaderBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_drawer_header, binding.navView, false);

        binding.navView.addHeaderView(drawerHeaderBinding.getRoot());

        // Each view model is looked up in the view model store and created by the factory when missing.
        MainViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MainViewModel.class);
        // The main view model starts loading before its config and risk observers attach below.
        viewModel.load();

        dashboardViewModel = new ViewModelProvider(this, viewModelFactory).get(DashboardViewModel.class);

        recentViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);

        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);

        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel2.class);

        featuredViewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);

        bannerViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);

        subscriptionViewModel = new ViewModelProvider(this, viewModelFactory).get(DetailViewModel.class);

        dashboardViewModel = new ViewModelProvider(this, viewModelFactory).get(DashboardViewModel.class);

        profileViewModel = new ViewModelProvider(this, viewModelFactory).get(MediaListViewModel.class);

        // Config responses are handled by ConfigObserver, which receives this fragment.
        viewModel.configResponse.observe(getViewLifecycleOwner(), new ConfigObserver(this));

        setHasOptionsMenu(true);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // The toolbar and status bar are set up through ViewUtils on the hosting activity.
        ViewUtils.setupToolbar(activity, binding.toolbar, binding.toolbarTitle);
        ViewUtils.setupStatusBar(requireActivity(), binding.statusBar);
        // Kept in a field so onDestroyView can remove the same instance.
        scrollTopListener = new ScrollTopListener(this);
        binding.contentScroll.getViewTreeObserver().addOnScrollChangedListener(scrollTopListener);

        // A slider status of 1 shows the slider list, title and container. Other values hide all
        // three.
        if (remoteConfig.getConfig().getSliderStatus() == 1) {
            binding.sliderRecycler.setVisibility(View.VISIBLE);
            binding.sliderTitle.setVisibility(View.VISIBLE);
            binding.sliderContainer.setVisibility(View.VISIBLE);
        } else {
            binding.sliderRecycler.setVisibility(View.GONE);
            binding.sliderTitle.setVisibility(View.GONE);
            binding.sliderContainer.setVisibility(View.GONE);
        }

        // An upcoming status of 1 shows the upcoming list and title. setupUi still loads their
        // data either way.
        if (remoteConfig.getConfig().getUpcomingStatus() == 1) {
            binding.upcomingRecycler.setVisibility(View.VISIBLE);
            binding.upcomingTitle.setVisibility(View.VISIBLE);
        } else {
            binding.upcomingRecycler.setVisibility(View.GONE);
            binding.upcomingTitle.setVisibility(View.GONE);
        }

        // The content starts hidden behind the loading view. Only startLoadingContent reverses
        // this.
        binding.contentScroll.setVisibility(View.GONE);
        viewModel.riskResponse.observe(getViewLifecycleOwner(), new RiskResponseObserver(this));
        binding.loadingView.setVisibility(View.VISIBLE);

        // Adapters must exist before setupUi runs below, because setupUi sets them on the lists
        // and reads sectionAdapter's item count.
        connectionHelper = new MovieAdapter();
        shortsAdapter = new ShortsAdapter();
        menuAdapter = new MenuAdapter();
        sliderAdapter = new SliderAdapter();
        liveAdapter = new LiveAdapter();
        newsAdapter = new MediaListAdapter();
        sectionAdapter = new SectionAdapter();
        channelAdapter = new ChannelAdapter();
        featuredAdapter = new FeaturedAdapter();
        genreAdapter = new GenreAdapter2();
        trendingAdapter = new LatestSeriesAdapter();
        pageAdapter = new PageAdapter();
        videoListAdapter = new VideoListAdapter();
        radioAdapter = new RadioAdapter();
        headlineAdapter = new HeadlineAdapter();
        // The headline adapter gets its presenter right after construction, before any list uses
        // it.
        headlineAdapter.presenter = new AdPresenter(requireActivity(), dataRepository, userSession);
        contentManager = new ContentManager(dataRepository, appSettings, remoteConfig, userSession, requireActivity(), appRepository);
        // The back-reference lets the content manager reach this fragment.
        contentManager.home = this;
        bannerAdapter = new GenreAdapter(requireActivity(), 2);
        sheetAdapter = new SheetAdapter(requireActivity(), dataRepository, remoteConfig, appSettings, userSession, appRepository);
        streamAdapter = new StreamAdapter(requireActivity());
        // The featured and pinned rows play their titles: with the settings, the session and the
        // repository that keeps the watch history.
        sectionAdapter.attach(dataRepository, remoteConfig, userSession);
        sliderAdapter.attach(dataRepository, remoteConfig, userSession);

        // --- Native ads ---
        isDataReady = false;
        // The Google Mobile Ads native ad loads only when getItemCount(appSettings) is not 1, the
        // status is 1 and an ad unit id is set.
        if (AppHelpers.getItemCount(appSettings) != 1 && remoteConfig.getConfig().getAdmobNativeStatus() == 1 && remoteConfig.getConfig().getAdmobNativeId() != null) {
            AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), remoteConfig.getConfig().getAdmobNativeId());
            builder.forNativeAd(new AdmobNativeAdListener(this));
            // Default video options are used. The ad is handled by AdmobNativeAdListener, and load
            // events by AdmobAdListener.
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdmobAdListener(this)).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // The Audience Network native ad follows the same three conditions. If any of them fails,
        // the native ad container is hidden, whatever happened with the Google ad.
        if (AppHelpers.getItemCount(appSettings) != 1 && remoteConfig.getConfig().getFacebookNativeStatus() == 1 && remoteConfig.getConfig().getFacebookNativeId() != null) {
            NativeAd nativeAd = new NativeAd(requireActivity(), remoteConfig.getConfig().getFacebookNativeId());
            // Stored in a field so onDestroy can unregister and destroy it.
            facebookAd = nativeAd;
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(this)).build());
        } else {
            binding.nativeAdContainer.setVisibility(View.GONE);
        }

        // --- Drawer toggle: register it on the drawer and sync its indicator ---
        ActionBarDrawerToggle drawerToggle = new HomeDrawerToggle(this, requireActivity(), binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerLayout drawerLayout = this.binding.drawerLayout;
        drawerLayout.addDrawerListener(drawerToggle);
        // Syncs the toggle's indicator with the drawer's current open or closed state.
        drawerToggle.syncState();
        // Drawer menu selections are handled by DrawerItemListener, which receives this fragment.
        binding.navView.setNavigationItemSelectedListener(new DrawerItemListener(this));

        drawerHeaderBinding.accountButton.setOnClickListener(new AccountClickListener(this));

        // Offline, setupUi is skipped and the download list activity opens instead. The lists then
        // have no adapters, which onDestroyView allows for.
        if (ViewUtils.isNetworkAvailable(requireActivity())) {
            setupUi();
        } else {
            startActivity(new Intent(requireActivity(), DownloadList.class));
        }

        // The refresh handling is in HomeRefreshListener, which receives this fragment.
        binding.swipeRefresh.setOnRefreshListener(new HomeRefreshListener(this));

        // The refresh spinner cycles through these four colors.
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(
                android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light)
        );

        // BottomSheetBehavior.from requires the view to be a child of a CoordinatorLayout with a
        // bottom sheet behavior, and otherwise throws.
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetLayout);

        return binding.getRoot();
    }

    /**
     * Loads and observes the subscription data when the stored expiry date is today or later.
     *
     * @throws ParseException declared for callers; parse errors are logged here
     */
    public final void checkExpiryDate() throws ParseException {
        // The current time wrapped as java.sql.Date. Its toString gives year-month-day text that
        // the pattern below parses back to today at midnight.
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // A null or blank expiry date returns without loading anything.
        if (appSettings.getSettings().getExpiryDate() == null || appSettings.getSettings().getExpiryDate().trim().isEmpty()) {
            return;
        }
        // Both dates are parsed with the same day pattern, so the comparison ignores the time of
        // day.
        final SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            final java.util.Date formatDate = currentDateFormat.parse(appSettings.getSettings().getExpiryDate());
            final java.util.Date compareFormatDate = currentDateFormat.parse(String.valueOf(date));
            // An expiry equal to today attaches the expires-today observers. Any later day
            // attaches the active observers. An earlier day loads and observes nothing.
            if (formatDate.equals(compareFormatDate)) {
                subscriptionViewModel.loadData();
                subscriptionViewModel.featuredMedia.observe(getViewLifecycleOwner(), new ExpiresTodayFeaturedObserver(this));
                subscriptionViewModel.loadPopular();
                subscriptionViewModel.popularMedia.observe(getViewLifecycleOwner(), new ExpiresTodayPopularObserver(this));
            } else if (formatDate.after(compareFormatDate)) {
                subscriptionViewModel.loadData();
                subscriptionViewModel.featuredMedia.observe(getViewLifecycleOwner(), new ActiveFeaturedObserver(this));
                subscriptionViewModel.loadPopular();
                subscriptionViewModel.popularMedia.observe(getViewLifecycleOwner(), new ActivePopularObserver(this));
            }
        } catch (ParseException parseException) {
            // Only the stack trace is logged, at debug level through Timber.
            final StackTraceElement[] stackTrace = parseException.getStackTrace();
            Timber.d("%s", Arrays.toString(stackTrace));
        }
    }

    @Override
    public void onDestroy() {
        // The media view and the Google native ad are destroyed only if they were set.
        MediaView view = mediaView;
        if (view != null) {
            view.destroy();
        }
        com.google.android.gms.ads.nativead.NativeAd nativeAd = googleNativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        NativeAdBase adBase = facebookAd;
        // The Audience Network ad is unregistered from its views before it is destroyed.
        if (adBase != null) {
            adBase.unregisterView();
            facebookAd.destroy();
        }
        // The superclass runs last, after the ad objects are released.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // sectionAdapter is a fragment field, so the indicator's observer would otherwise stay
        // registered on it after this view is gone.
        // Offline, setupUi neither set the adapter nor registered the observer.
        if (binding.sectionRecycler.getAdapter() == sectionAdapter) {
            sectionAdapter.unregisterAdapterDataObserver(binding.sectionIndicator.getAdapterDataObserver());
        }
        // Detaching the fragment-held adapters releases their hold on the destroyed lists. Setting
        // null is harmless where no adapter was set.
        binding.sectionRecycler.setAdapter(null);
        binding.featuredRecycler.setAdapter(null);
        binding.liveRecycler.setAdapter(null);
        binding.channelRecycler.setAdapter(null);
        binding.genreRecycler.setAdapter(null);
        binding.latestSeriesRecycler.setAdapter(null);
        binding.videoRecycler.setAdapter(null);
        binding.radioRecycler.setAdapter(null);
        binding.pageRecycler.setAdapter(null);
        binding.sliderRecycler.setAdapter(null);
        binding.headlineRecycler.setAdapter(null);
        binding.shortsRecycler.setAdapter(null);
        binding.menuRecycler.setAdapter(null);
        binding.newsRecycler.setAdapter(null);
        // The window's tree observer outlives this view, so the scroll listener is taken off it.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollTopListener);
        // Child views are removed from the ad container and the scroll content before the binding
        // is dropped.
        binding.adContainer.removeAllViews();
        binding.contentScroll.removeAllViews();
        // binding is null from here until the next onCreateView, so code that runs after this must
        // not touch it.
        binding = null;
    }

    /**
     * The status value that the status check stores when the request fails or is refused (see
     * onError in setupUi). The gates that read the stored status compare with it, also as the
     * default for a status never stored.
     *
     * @return the decoded status value
     */
    public static String getStatusPrefDefault() {
        // Decoded with Base64.DEFAULT on every call. The same text is decoded inline in the status
        // observer's onError and mismatch branches, so all three produce the same value.
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
    }
}
