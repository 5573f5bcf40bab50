/*
 * Builds one category screen from its arguments. newInstance stores the category key and title
 * resource. onCreateView inflates the layout, gets the fragment-scoped MediaListViewModel and sets
 * up the three-column grid. onViewCreated picks the category's paged list through list and
 * observes it with PagedGridObserver. The key is read twice: once to flag the upcoming category on
 * the adapter, and once to choose the list. onDestroyView drops the adapter and binding, which
 * onCreateView builds again if the view returns from the back stack.
 */
package app.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import app.di.Injectable;
import app.player.listeners.GenreAdapter;
import app.presentation.viewmodel.MediaListViewModel;
import app.ui.binding.BrowseFragmentBinding;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import javax.inject.Inject;

/**
 * One category of the search tab (browse_fragment): its paged list of MediaListViewModel, named by
 * the "category" argument, as an endless poster grid (GenreAdapter) under the category's title (the
 * "title" argument, a string resource). A poster opens its title's details screen.
 */
public class BrowseFragment extends Fragment implements Injectable {
    /**
     * Argument keys are read back through requireArguments, so a fragment built without
     * newInstance throws IllegalStateException in onCreateView.
     */
    public static final String ARG_CATEGORY = "category";
    public static final String ARG_TITLE = "title";
    /**
     * The column count is shared by the adapter, the layout manager and the spacing decoration;
     * changing it here keeps all three in step.
     */
    public static final int SPAN_COUNT = 3;

    public BrowseFragmentBinding binding;
    public MediaListViewModel viewModel;
    public GenreAdapter adapter;

    /**
     * This must be set before onCreateView, where it builds the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /** The screen of a category (a CategoryAdapter key other than GENRES) with its title. */
    public static BrowseFragment newInstance(String category, int title) {
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        args.putInt(ARG_TITLE, title);
        BrowseFragment fragment = new BrowseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The paged list of a category key. */
    public static LiveData<PagedList<Media>> list(MediaListViewModel viewModel, String category) {
        // Keys match CategoryAdapter.KEYS except GENRES, so "genres" falls to default and throws.
        // A null key throws NullPointerException at the switch itself, as any String switch does.
        switch (category) {
            case "popular":
                return viewModel.popularList;
            case "top_rated":
                return viewModel.topRatedList;
            case "trending":
                return viewModel.trendingList;
            case "upcoming":
                return viewModel.upcomingList;
            case "latest":
                return viewModel.latestList;
            case "now_playing":
                return viewModel.nowPlayingList;
            case "kids":
                return viewModel.kidsList;
            case "anime":
                return viewModel.animeList;
            case "documentary":
                return viewModel.documentaryList;
            case "comedy":
                return viewModel.comedyList;
            case "drama":
                return viewModel.dramaList;
            case "thriller":
                return viewModel.thrillerList;
            case "horror":
                return viewModel.horrorList;
            case "action":
                return viewModel.actionList;
            case "romance":
                return viewModel.romanceList;
            default:
                throw new IllegalArgumentException("No paged list named " + category);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (BrowseFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);
        // The view model is scoped to this fragment, so it and its loaded lists outlive a view
        // that is rebuilt after returning from the back stack.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MediaListViewModel.class);
        binding.titleText.setText(requireArguments().getInt(ARG_TITLE));
        adapter = new GenreAdapter(requireActivity(), SPAN_COUNT);
        // For example, category "upcoming" sets the flag to true; every other key, or a missing
        // one, leaves it false.
        adapter.upcoming = "upcoming".equals(requireArguments().getString(ARG_CATEGORY));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), SPAN_COUNT));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(SPAN_COUNT, ViewUtils.dpToPx(requireActivity(), 4), true));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner removes this observer when the view is destroyed, so a rebuilt
        // view attaches a fresh observer to the new adapter and empty view instead of stacking
        // them.
        list(viewModel, requireArguments().getString(ARG_CATEGORY)).observe(getViewLifecycleOwner(), new PagedGridObserver(adapter, binding.emptyView));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching first lets the RecyclerView release the adapter before the binding, and with
        // it the old view tree, is dropped while the fragment waits on the back stack.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
