/*
 * Builds the app's Dagger component against a local backend server loaded from the sample JSON
 * data, and checks the data layer it provides: the repository's movie list and single-movie load,
 * the paged list data source page by page, and the stream table of the local database. Each test
 * starts a fresh server on a free port. The server's base URL is written to shared preferences
 * before the component is created, so the component's network clients target it. The pages helper
 * drives a PageKeyedDataSource by hand: it loads the first page, then follows next-page keys until
 * one is null.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.paging.PageKeyedDataSource;

import app.cache.factory.DataRepository;
import app.cache.paging.ListDataSourceFactory;
import app.base.core.ui.config.AppConfig;

import backend.BackendServer;

import com.google.gson.Gson;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Stream;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data layer from the app's Dagger component, against the backend stand-in and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private BackendServer backend;
    private SharedPreferences prefs;
    private AppComponent component;

    @Before
    public void startBackendAndComponent() throws Exception {
        // Port 0 lets the server take any free port, and the relative sample path resolves against
        // the working directory of the test run.
        backend = BackendServer.start(0, BackendServer.readData(Paths.get("stubs/backend/sample-data.json")));
        Application app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(AppModule.PREFS, Context.MODE_PRIVATE);
        // The base URL is stored with commit, which writes it before returning, and this must
        // happen before the component is built, or its clients would not point at this server.
        prefs.edit().putString(AppModule.BASE_URL_KEY, backend.baseUrl()).commit();
        component = DaggerAppComponent.factory().create(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void repositoryLoadsAListAndAMovieById() {
        DataRepository repository = component.dataRepository();
        // blockingFirst waits for the first emission, so the count of four is checked after the
        // local server has answered.
        assertEquals(4, repository.mediaService.getMovies(null).blockingFirst().getMedia().size());
        Media movie = repository.loadMovie("2", null).blockingFirst();
        assertEquals("Fast Lane", movie.getTitle());
        // The poster path comes back as an absolute URL on the local server, so it is compared
        // with the base URL plus the image path.
        assertEquals(backend.baseUrl() + "img/movie-2.png", movie.getPosterPath());
    }

    @Test
    public void pagedListEndsWithAnEmptyPage() {
        // The trending list comes in pages of three and two titles, then an empty page; nothing
        // follows that empty page, so its next key is null and ends the loop in pages.
        assertEquals(Arrays.asList(Arrays.asList("Fast Lane", "North Station", "Harbour Lights"),
                Arrays.asList("Sky Garden", "The Wrong Wedding"), Arrays.asList()), pages("trending", false));
    }

    @Test
    public void streamDaoKeepsARowInTheDatabase() {
        DataRepository repository = component.dataRepository();
        repository.streamDao.insert(new Stream("31", "31", "poster", "City News", "Local news.", ""));
        // The row was inserted with the string id "31", and hasStream is asked with the number 31.
        assertTrue(repository.hasStream(31));
        assertEquals("City News", repository.streamDao.getStreams().blockingFirst().get(0).getTitle());
    }

    /** The pages of a paged list as the app's data source loads them, until its end. */
    @SuppressWarnings("unchecked")
    private List<List<String>> pages(String name, boolean genre) {
        // create returns the general data source type, so the unchecked cast is what allows the
        // PageKeyedDataSource calls.
        PageKeyedDataSource<Integer, Media> source = (PageKeyedDataSource<Integer, Media>)
                new ListDataSourceFactory(component.apiClient(), new AppConfig(prefs, new Gson()), name, genre).create();
        List<List<String>> pages = new ArrayList<>();
        // A one-element array holds the next key so the anonymous callbacks can change it, since
        // they may only capture effectively final locals.
        Integer[] next = new Integer[1];
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(20, false), new PageKeyedDataSource.LoadInitialCallback<Integer, Media>() {
            @Override
            public void onResult(List<Media> data, int position, int totalCount, Integer previousPageKey, Integer nextPageKey) {
                // The position and total count are dropped, so both onResult forms record a page
                // the same way.
                onResult(data, previousPageKey, nextPageKey);
            }

            @Override
            public void onResult(List<Media> data, Integer previousPageKey, Integer nextPageKey) {
                pages.add(names(data));
                next[0] = nextPageKey;
            }
        });
        // The loop relies on each load calling back before it returns; a load that did not would
        // leave the key unchanged and request the same page again.
        while (next[0] != null) {
            source.loadAfter(new PageKeyedDataSource.LoadParams<>(next[0], 20), new PageKeyedDataSource.LoadCallback<Integer, Media>() {
                @Override
                public void onResult(List<Media> data, Integer adjacentPageKey) {
                    pages.add(names(data));
                    next[0] = adjacentPageKey;
                }
            });
        }
        return pages;
    }

    private static List<String> names(List<Media> titles) {
        List<String> names = new ArrayList<>();
        // Each entry's title is used, or its name when the title is null.
        titles.forEach(title -> names.add(title.getTitle() != null ? title.getTitle() : title.getName()));
        return names;
    }
}
