package app.presentation.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.prinedor.android.data.local.entity.Media;

import app.cache.paging.ListDataSourceFactory;

/**
 * Turns the genre that MediaListViewModel.selectedGenre holds into the paged list of that genre's
 * titles, from the same paged genre source as the live tab's filter (SeriesQueryFactory).
 */
public final class GenrePagedListFunction implements Function<String, LiveData<PagedList<Media>>> {
    public final MediaListViewModel viewModel;

    public GenrePagedListFunction(MediaListViewModel mediaListViewModel) {
        this.viewModel = mediaListViewModel;
    }

    @Override
    public final LiveData<PagedList<Media>> apply(String genre) {
        ListDataSourceFactory factory = new ListDataSourceFactory(viewModel.apiClient, viewModel.repository.settingsManager, genre, true);
        return new LivePagedListBuilder<>(factory, viewModel.movieConfig).build();
    }
}
