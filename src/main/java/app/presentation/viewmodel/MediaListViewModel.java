/*
 * Supplies the media browsing screens. The constructor builds one paged list per category, each
 * from its own data-source factory sharing the injected ApiClient and AppConfig, and exposes them
 * as LiveData that load pages of 12 as they are observed and scrolled. loadMedia fills genres from
 * the repository, and getFavorites turns each value of selectedGenre into a new paged list through
 * GenrePagedListFunction. Network subscriptions share one CompositeDisposable that onCleared
 * empties; the paged lists are not held in it.
 */
package app.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.cache.factory.DataRepository;
import app.cache.paging.featured.AnimeDataSourceFactory;
import app.cache.paging.featured.ComedyDataSourceFactory;
import app.cache.paging.featured.DocumentaryDataSourceFactory;
import app.cache.paging.featured.KidsDataSourceFactory;
import app.cache.paging.featured.NowPlayingDataSourceFactory;
import app.cache.paging.genres.ActionDataSourceFactory;
import app.cache.paging.genres.DramaDataSourceFactory;
import app.cache.paging.genres.HorrorDataSourceFactory;
import app.cache.paging.genres.RomanceDataSourceFactory;
import app.cache.paging.genres.ThrillerDataSourceFactory;
import app.cache.paging.home.LatestDataSourceFactory;
import app.cache.paging.home.PopularDataSourceFactory;
import app.cache.paging.home.TopRatedDataSourceFactory;
import app.cache.paging.home.TrendingDataSourceFactory;
import app.cache.paging.home.UpcomingDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.GenresByID;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class MediaListViewModel extends ViewModel {

    /**
     * Null until loadMedia succeeds; the value is then posted from the main thread.
     */
    public final MutableLiveData<GenresByID> genres;
    public final LiveData<PagedList<Media>> nowPlayingList;
    public final LiveData<PagedList<Media>> animeList;
    public final LiveData<PagedList<Media>> kidsList;
    public final LiveData<PagedList<Media>> documentaryList;
    public final LiveData<PagedList<Media>> comedyList;
    public final LiveData<PagedList<Media>> dramaList;
    public final LiveData<PagedList<Media>> thrillerList;
    public final LiveData<PagedList<Media>> horrorList;
    public final LiveData<PagedList<Media>> actionList;
    public final LiveData<PagedList<Media>> romanceList;
    public final LiveData<PagedList<Media>> latestList;
    public final LiveData<PagedList<Media>> trendingList;
    public final LiveData<PagedList<Media>> topRatedList;
    public final LiveData<PagedList<Media>> popularList;
    public final LiveData<PagedList<Media>> upcomingList;
    /**
     * Drives getFavorites: nothing is paged for a genre until a value is set here.
     */
    public final MutableLiveData<String> selectedGenre;
    public final DataRepository repository;
    /** The paged lists' client, also used for the genre list (GenrePagedListFunction). */
    public final ApiClient apiClient;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PagedList.Config movieConfig;
    public PagedList.Config seriesConfig;

    /**
     * Called by MediaListViewModelFactory or through injection; the parameter named
     * upcomingRepository is the ApiClient that every list uses.
     */
    @Inject
    public MediaListViewModel(final DataRepository repository, final ApiClient upcomingRepository, final AppConfig userInfo) {
        super();
        this.genres = new MutableLiveData<GenresByID>();
        this.selectedGenre = new MutableLiveData<String>();
        new MutableLiveData<>();
        // Each config loads 12 items first, pages by 12 and asks for the next page once the user
        // is within 12 items of the end; with only the first 12 loaded every row is that close, so
        // page two is requested as soon as the list is shown.
        this.movieConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
        this.seriesConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

        this.repository = repository;
        this.apiClient = upcomingRepository;
        // Every factory receives the same ApiClient and AppConfig, so all fifteen lists read the
        // same client and settings.
        final PopularDataSourceFactory popularFactory = new PopularDataSourceFactory(upcomingRepository, userInfo);
        final TopRatedDataSourceFactory topRatedFactory = new TopRatedDataSourceFactory(upcomingRepository, userInfo);
        final TrendingDataSourceFactory trendingFactory = new TrendingDataSourceFactory(upcomingRepository, userInfo);
        final UpcomingDataSourceFactory upcomingFactory = new UpcomingDataSourceFactory(upcomingRepository, userInfo);
        final LatestDataSourceFactory latestFactory = new LatestDataSourceFactory(upcomingRepository, userInfo);
        final KidsDataSourceFactory kidsFactory = new KidsDataSourceFactory(upcomingRepository, userInfo);
        final NowPlayingDataSourceFactory nowPlayingFactory = new NowPlayingDataSourceFactory(upcomingRepository, userInfo);
        final AnimeDataSourceFactory animeFactory = new AnimeDataSourceFactory(upcomingRepository, userInfo);
        final DocumentaryDataSourceFactory documentaryFactory = new DocumentaryDataSourceFactory(upcomingRepository, userInfo);
        final ComedyDataSourceFactory comedyFactory = new ComedyDataSourceFactory(upcomingRepository, userInfo);
        final DramaDataSourceFactory dramaFactory = new DramaDataSourceFactory(upcomingRepository, userInfo);
        final ThrillerDataSourceFactory thrillerFactory = new ThrillerDataSourceFactory(upcomingRepository, userInfo);
        final HorrorDataSourceFactory horrorFactory = new HorrorDataSourceFactory(upcomingRepository, userInfo);
        final ActionDataSourceFactory actionFactory = new ActionDataSourceFactory(upcomingRepository, userInfo);
        final RomanceDataSourceFactory romanceFactory = new RomanceDataSourceFactory(upcomingRepository, userInfo);
        // homeConfig and categoryConfig hold equal values; trending, top rated, popular and
        // upcoming use homeConfig and the rest use categoryConfig, so either group can be retuned
        // alone.
        final PagedList.Config homeConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
        final PagedList.Config categoryConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
        // Built with the home config, its LiveData is not kept
        new LivePagedListBuilder<>(latestFactory, homeConfig).build();
        // build returns the LiveData at once; no request is made until it has an active observer,
        // after which the factory creates the data source that fetches the first 12 items.
        this.nowPlayingList = new LivePagedListBuilder<>(nowPlayingFactory, categoryConfig).build();
        this.animeList = new LivePagedListBuilder<>(animeFactory, categoryConfig).build();
        this.kidsList = new LivePagedListBuilder<>(kidsFactory, categoryConfig).build();
        this.documentaryList = new LivePagedListBuilder<>(documentaryFactory, categoryConfig).build();
        this.comedyList = new LivePagedListBuilder<>(comedyFactory, categoryConfig).build();
        this.dramaList = new LivePagedListBuilder<>(dramaFactory, categoryConfig).build();
        this.thrillerList = new LivePagedListBuilder<>(thrillerFactory, categoryConfig).build();
        this.horrorList = new LivePagedListBuilder<>(horrorFactory, categoryConfig).build();
        this.actionList = new LivePagedListBuilder<>(actionFactory, categoryConfig).build();
        this.romanceList = new LivePagedListBuilder<>(romanceFactory, categoryConfig).build();
        this.latestList = new LivePagedListBuilder<>(latestFactory, categoryConfig).build();
        this.trendingList = new LivePagedListBuilder<>(trendingFactory, homeConfig).build();
        this.topRatedList = new LivePagedListBuilder<>(topRatedFactory, homeConfig).build();
        this.popularList = new LivePagedListBuilder<>(popularFactory, homeConfig).build();
        this.upcomingList = new LivePagedListBuilder<>(upcomingFactory, homeConfig).build();
    }

    /**
     * Each call issues a new request, since the cached chain is subscribed only once; failures
     * only reach ErrorLogConsumer, which logs them, and genres keeps its previous value.
     */
    public void loadMedia() {
        this.disposables.add(this.repository.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(this.genres::postValue, new ErrorLogConsumer(this)));
    }

    /**
     * Returns a new LiveData on each call, so a caller should keep one instance; switchMap calls
     * GenrePagedListFunction for every selectedGenre value and stops forwarding the previous
     * genre's list.
     */
    public LiveData<PagedList<Media>> getFavorites() {
        return Transformations.switchMap(this.selectedGenre, new GenrePagedListFunction(this));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes a genres request still in flight so it cannot post after clearing; clear keeps
        // the container usable.
        this.disposables.clear();
    }
}
