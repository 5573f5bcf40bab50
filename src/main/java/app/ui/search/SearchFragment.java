package app.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.Injectable;
import app.player.listeners.MediaGridAdapter;
import app.presentation.viewmodel.SearchViewModel;
import app.presentation.viewmodel.SearchViewModel2;
import app.ui.binding.FragmentSearchBinding;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import com.prinedor.android.R;

import javax.inject.Inject;

/**
 * The main screen's search tab (fragment_search). While the user types, the titles that match the
 * query (SearchViewModel2.search, its suggestions) are listed in a grid whose posters open their
 * details screens; the search key opens the details of the best match (SearchViewModel.search).
 * With no query, the categories are listed instead: the genre filter (GenresFragment) and the
 * paged lists (BrowseFragment).
 */
public class SearchFragment extends Fragment implements Injectable {
    public FragmentSearchBinding binding;
    public SearchViewModel searchViewModel;
    public SearchViewModel2 suggestionViewModel;
    public MediaGridAdapter resultsAdapter;
    public CategoryAdapter categoryAdapter;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        suggestionViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel2.class);
        // Observed for the fragment's lifetime, not its view's: a best match already opened is not
        // delivered again when the view is recreated (back from a category).
        searchViewModel.searchResults.observe(this, new SearchResultObserver(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        resultsAdapter = new MediaGridAdapter();
        resultsAdapter.context = requireActivity();
        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.firstRecyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(requireActivity(), 4), true));
        binding.firstRecyclerView.setAdapter(resultsAdapter);

        categoryAdapter = new CategoryAdapter(this);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.secondRecyclerView.setAdapter(categoryAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.searchInput.setOnEditorActionListener(new SearchActionListener(this));
        binding.backButton.setOnClickListener(new ClearSearchClickListener(this));
        suggestionViewModel.suggestions.observe(getViewLifecycleOwner(), new SuggestionsObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.firstRecyclerView.setAdapter(null);
        binding.secondRecyclerView.setAdapter(null);
        binding = null;
    }

    /** The query as typed, without surrounding spaces. */
    public final String query() {
        return binding.searchInput.getText().toString().trim();
    }

    /** Shows the categories in place of the results: the state of an empty query. */
    public final void showCategories() {
        binding.progressBar.setVisibility(View.GONE);
        binding.firstSection.setVisibility(View.GONE);
        binding.thirdSection.setVisibility(View.GONE);
        binding.secondSection.setVisibility(View.VISIBLE);
    }

    /** Opens a category's screen over the search tab; the back key returns to the search. */
    public final void open(Fragment screen) {
        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).addToBackStack(null).commit();
    }
}
