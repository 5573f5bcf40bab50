package app.cache.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.cache.remote.ApiClient;
import app.data.model.Episode;
import app.base.core.ui.config.AppConfig;

import com.prinedor.android.data.local.entity.Media;

import retrofit2.Response;

/**
 * Data sources over one of the backend's paged lists (ApiClient): a named list (api/list/{name})
 * or, when built as a genre list, a genre (api/genre/{genre}). The api key is read from the
 * settings at each page.
 */
public class ListDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final ApiClient client;
    public final AppConfig settings;
    public final String name;
    public final boolean genre;

    public ListDataSourceFactory(ApiClient client, AppConfig settings, String name, boolean genre) {
        this.client = client;
        this.settings = settings;
        this.name = name;
        this.genre = genre;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageDataSource(page -> {
            String apiKey = settings.getSettings().getApiKey();
            Response<Episode> response = (genre ? client.getGenre(name, apiKey, page) : client.getList(name, apiKey, page)).execute();
            Episode body = response.body();
            return response.isSuccessful() && body != null ? body.getMedia() : null;
        });
    }
}
