/*
 * Each call to apply builds a new ListDataSourceFactory and a new paged LiveData for the given
 * genre. It reads the API client, settings manager and paging config from the GenresViewModel that
 * it holds.
 */
package app.presentation.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.cache.paging.ListDataSourceFactory;

import com.prinedor.android.data.local.entity.Media;

/**
 * Maps the selected genre to the paged list of its titles (api/genre/{genre}), paged with the view
 * model's genrePagedConfig.
 */
public final class SeriesQueryFactory implements Function<String, LiveData<PagedList<Media>>> {
    public final GenresViewModel viewModel;

    public SeriesQueryFactory(GenresViewModel genresViewModel) {
        this.viewModel = genresViewModel;
    }

    @Override
    public final LiveData<PagedList<Media>> apply(String genre) {
        ListDataSourceFactory factory = new ListDataSourceFactory(viewModel.apiClient, viewModel.repository.settingsManager, genre, true);
        // LivePagedListBuilder's LiveData creates its first data source only when it becomes
        // active, so pages load once the list is observed.
        return new LivePagedListBuilder<>(factory, viewModel.genrePagedConfig).build();
    }
}
