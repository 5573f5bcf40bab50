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

import app.di.Injectable;
import app.player.listeners.GenreAdapter;
import app.presentation.viewmodel.MediaListViewModel;
import app.ui.binding.LayoutGenresBinding;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import com.prinedor.android.R;

import javax.inject.Inject;

/**
 * The genre filter of the search tab (layout_genres): the genres (MediaListViewModel.loadMedia) in
 * a spinner, and the titles of the chosen genre (MediaListViewModel.getFavorites, by
 * selectedGenre) as an endless poster grid (GenreAdapter). The spinner starts on the genre named
 * by the "genre" argument (the home screen's genres row), else on the first genre.
 */
public class GenresFragment extends Fragment implements Injectable {
    public static final String ARG_GENRE = "genre";
    public static final int SPAN_COUNT = 3;

    public LayoutGenresBinding binding;
    public MediaListViewModel viewModel;
    public GenreAdapter adapter;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /** The genre filter with the genre of that name selected. */
    public static GenresFragment newInstance(String genre) {
        Bundle args = new Bundle();
        args.putString(ARG_GENRE, genre);
        GenresFragment fragment = new GenresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (LayoutGenresBinding) DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MediaListViewModel.class);
        viewModel.loadMedia();
        adapter = new GenreAdapter(requireActivity(), SPAN_COUNT);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), SPAN_COUNT));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(SPAN_COUNT, ViewUtils.dpToPx(requireActivity(), 4), true));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.genres.observe(getViewLifecycleOwner(), new GenreListObserver(this));
        viewModel.getFavorites().observe(getViewLifecycleOwner(), new PagedGridObserver(adapter, binding.emptyView));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
