/*
 * Builds the streaming home screen: a horizontal carousel that snaps one page at a time and has a
 * page indicator, plus genres, trending, popular and featured data from HomeViewModel and
 * GenresViewModel. onCreateView inflates the binding, gets both view models, starts the genre
 * load, shows the shimmer and creates the adapters. onViewCreated then calls loadContent and sets
 * up the genre observer and pull-to-refresh. loadContent subscribes to the trending and popular
 * requests on the io scheduler, keeps their disposables in the view model, and observes the
 * results with the view lifecycle owner. onDestroyView clears the binding, so binding is null
 * until the next onCreateView.
 */
package app.ui.streaming;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.factory.DataRepository;
import app.presentation.viewmodel.ErrorLogConsumer;
import app.presentation.viewmodel.GenresViewModel;
import app.presentation.viewmodel.HomeViewModel;
import app.rater.ConditionsListener;
import app.ui.binding.FragmentStreamingBinding;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.util.AppHelpers;

import com.prinedor.android.R;

import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class StreamingFragment extends Fragment implements ConditionsListener {
    /**
     * Null between onDestroyView and the next onCreateView.
     */
    public FragmentStreamingBinding binding;
    /**
     * This adapter and the next three are created again in every onCreateView, so each new view
     * gets fresh adapters.
     */
    public SeriesAdapter popularAdapter;
    public MovieAdapter trendingAdapter;
    public ChannelAdapter streamAdapter;

    public MediaAdapter mediaAdapter;
    public HomeViewModel streamViewModel;
    public GenresViewModel genresViewModel;
    /**
     * Reset to false in onCreateView and set to true once loadContent posts the delayed load.
     */
    public boolean isLoading;

    /**
     * Field-injected. It and viewModelFactory must be set before onCreateView, which needs the
     * factory to build the view models.
     */
    @Inject
    public DataRepository repository;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public PagerSnapHelper snapHelper;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = (FragmentStreamingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);

        // Obtain the HomeViewModel from this fragment's ViewModelStore, creating it on first use
        // A stored instance of the right type is reused, so its data survives the view being
        // recreated.
        streamViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);


        // Same lookup for the GenresViewModel
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        // The genres request starts before the view exists. Its observer is added in
        // onViewCreated, and LiveData hands that observer the latest value at that point.
        genresViewModel.loadGenres();



        // Each new view starts in the loading state: the shimmer is visible at full opacity and
        // the content is hidden.
        isLoading = false;
        binding.shimmerFrameLayout.setVisibility(View.VISIBLE);
        binding.shimmerFrameLayout.setAlpha(1.0f);
        binding.homeContent.setVisibility(View.GONE);
        // ChannelAdapter takes the activity, so requireActivity throws IllegalStateException if
        // the fragment is not attached.
        streamAdapter = new ChannelAdapter(requireActivity());
        trendingAdapter = new MovieAdapter();
        popularAdapter = new SeriesAdapter();
        mediaAdapter = new MediaAdapter(getContext());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter is detached and the child views removed before the binding reference is
        // dropped.
        binding.topContainer.setAdapter(null);
        binding.viewContainer.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Clearing the menu leaves this fragment with an empty options menu, including items added
        // by other screens.
        menu.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);



        loadContent();
        // The genre spinner gets its genres and its GenreSelectedListener once the genres arrive.
        genresViewModel.genres.observe(getViewLifecycleOwner(), new GenresObserver(this));


        // Pull-to-refresh goes through RefreshListener, which holds this fragment.
        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        binding.swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light)
        );

    }



    public final void loadContent() {

        setupObservers();

        HomeViewModel homeVm = streamViewModel;
        // The trending request reads the API key from the settings and runs on the io scheduler.
        // After applyDefaultConfig its result goes into trendingMedia, and errors go to
        // ErrorLogConsumer. The disposable is added to the view model's disposables.
        homeVm.disposables.add(AppHelpers.applyDefaultConfig(
                homeVm.repository.apiService.getTrending(
                        homeVm.repository.settingsManager.getSettings().apiKey
                ).subscribeOn(Schedulers.io())
        ).subscribe(
                AppHelpers.createViewModelHolder(homeVm.trendingMedia, homeVm.trendingMedia),
                new ErrorLogConsumer(homeVm)
        ));

        // The carousel's size does not depend on its contents, and its scrolling is left to the
        // enclosing layout.
        binding.mediaRecyclerMain.setHasFixedSize(true);
        binding.mediaRecyclerMain.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.mediaRecyclerMain.setLayoutManager(layoutManager);
        binding.mediaRecyclerMain.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        binding.mediaRecyclerMain.setItemAnimator(new DefaultItemAnimator());
        binding.mediaRecyclerMain.setAdapter(streamAdapter);
        // PagerSnapHelper makes each fling settle on a single item. The indicator is given the
        // same helper so it can tell which page is current.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.mediaRecyclerMain);
        binding.llIndicator.attachToRecyclerView(binding.mediaRecyclerMain, snapHelper);

        // Indicators are created for the item count at this moment. The registered data observer
        // keeps the indicator in step with later adapter changes.
        binding.llIndicator.createIndicators(streamAdapter.getItemCount(), 0);
        streamAdapter.registerAdapterDataObserver(binding.llIndicator.getAdapterDataObserver());


        streamViewModel.trendingMedia.observe(getViewLifecycleOwner(), new TrendingObserver(this));

        setupObservers();
        HomeViewModel homeVm2 = streamViewModel;
        // The popular request follows the same path as the trending one, with its result going
        // into popularMedia.
        homeVm2.disposables.add(AppHelpers.applyDefaultConfig(
                homeVm2.repository.apiService.getPopular(
                        homeVm2.repository.settingsManager.getSettings().apiKey
                ).subscribeOn(Schedulers.io())
        ).subscribe(
                AppHelpers.createViewModelHolder(homeVm2.popularMedia, homeVm2.popularMedia),
                new ErrorLogConsumer(homeVm2)
        ));

        streamViewModel.popularMedia.observe(getViewLifecycleOwner(), new PopularObserver(this));

        // DelayedLoadRunnable is posted to the main looper and runs after 1500 ms.
        isLoading = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedLoadRunnable(this), 1500);
    }


    public final void setupObservers() {
        // Starts the view model's load, then observes featuredMedia and makes the no-results view
        // retry through RetryClickListener.
        streamViewModel.loadData();
        streamViewModel.featuredMedia.observe(getViewLifecycleOwner(), new FeaturedObserver(this));
        binding.noResults.setOnClickListener(new RetryClickListener(this));

    }


}
