package app.presentation.viewmodel;

import androidx.lifecycle.LiveData;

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
import app.presentation.config.AppConfig;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.GenresByID;

import e.s.n0;

import k.e.n.c.a;

/**
 * Holds fifteen paged lists, one per category or home row. All of them are built eagerly in the
 * constructor from the same ApiClient and AppConfig, so building this view model starts all
 * fifteen.
 */
public class MediaListViewModel extends n0 {

    public final e.s.e0<GenresByID> genres;
    public final LiveData<e.y.i_2<Media>> nowPlayingList;
    public final LiveData<e.y.i_2<Media>> animeList;
    public final LiveData<e.y.i_2<Media>> kidsList;
    public final LiveData<e.y.i_2<Media>> documentaryList;
    public final LiveData<e.y.i_2<Media>> comedyList;
    public final LiveData<e.y.i_2<Media>> dramaList;
    public final LiveData<e.y.i_2<Media>> thrillerList;
    public final LiveData<e.y.i_2<Media>> horrorList;
    public final LiveData<e.y.i_2<Media>> actionList;
    public final LiveData<e.y.i_2<Media>> romanceList;
    public final LiveData<e.y.i_2<Media>> latestList;
    public final LiveData<e.y.i_2<Media>> trendingList;
    public final LiveData<e.y.i_2<Media>> topRatedList;
    public final LiveData<e.y.i_2<Media>> popularList;
    public final LiveData<e.y.i_2<Media>> upcomingList;
    public final e.s.e0<String> selectedGenre;
    public final DataRepository repository;
    public final a disposables = new a();

    /**
     * None of the constructor's lists use movieConfig or seriesConfig; they are built with the
     * locals homeConfig and categoryConfig. Because these fields are public and non-final,
     * replacing them has no effect on lists that already exist.
     */
    public e.y.i_2.b movieConfig;
    public e.y.i_2.b seriesConfig;

    public MediaListViewModel(final DataRepository repository, final ApiClient upcomingRepository, final AppConfig userInfo) {
        super();
        this.genres = new e.s.e0<GenresByID>();
        this.selectedGenre = new e.s.e0<String>();
        new e.s.e0<>();
        // Never true for these constant sizes
        if (12 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        this.movieConfig = new e.y.i_2.b(12, 12, false, 12, Integer.MAX_VALUE);
        if (12 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        this.seriesConfig = new e.y.i_2.b(12, 12, false, 12, Integer.MAX_VALUE);

        // The repository is read only by loadMedia. The paged lists draw on upcomingRepository and
        // userInfo instead.
        this.repository = repository;
        // Every factory receives the same client and config, so all lists share one source of
        // settings.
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
        if (12 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        // homeConfig feeds the trending, top rated, popular and upcoming lists, and categoryConfig
        // feeds the rest. They are built with equal values but are separate objects, so changing
        // one leaves the other's lists alone.
        final e.y.i_2.b homeConfig = new e.y.i_2.b(12, 12, false, 12, Integer.MAX_VALUE);
        if (12 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        final e.y.i_2.b categoryConfig = new e.y.i_2.b(12, 12, false, 12, Integer.MAX_VALUE);
        // Built with the home config, its LiveData is not kept
        new e.y.f_2(e.c.a.a.a.c, null, latestFactory, homeConfig, e.c.a.a.a.b, e.c.a.a.a.c);
        this.nowPlayingList = new e.y.f_2(e.c.a.a.a.c, null, nowPlayingFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.animeList = new e.y.f_2(e.c.a.a.a.c, null, animeFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.kidsList = new e.y.f_2(e.c.a.a.a.c, null, kidsFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.documentaryList = new e.y.f_2(e.c.a.a.a.c, null, documentaryFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.comedyList = new e.y.f_2(e.c.a.a.a.c, null, comedyFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.dramaList = new e.y.f_2(e.c.a.a.a.c, null, dramaFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.thrillerList = new e.y.f_2(e.c.a.a.a.c, null, thrillerFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.horrorList = new e.y.f_2(e.c.a.a.a.c, null, horrorFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.actionList = new e.y.f_2(e.c.a.a.a.c, null, actionFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.romanceList = new e.y.f_2(e.c.a.a.a.c, null, romanceFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        // latestFactory is passed to two builders. This is the one whose list is kept, and it uses
        // categoryConfig rather than homeConfig.
        this.latestList = new e.y.f_2(e.c.a.a.a.c, null, latestFactory, categoryConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.trendingList = new e.y.f_2(e.c.a.a.a.c, null, trendingFactory, homeConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.topRatedList = new e.y.f_2(e.c.a.a.a.c, null, topRatedFactory, homeConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.popularList = new e.y.f_2(e.c.a.a.a.c, null, popularFactory, homeConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        this.upcomingList = new e.y.f_2(e.c.a.a.a.c, null, upcomingFactory, homeConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
    }

    /**
     * Genres come from the repository rather than straight from the api. Results are posted to
     * genres, and ErrorLogConsumer only logs failures.
     */
    public void loadMedia() {
        this.disposables.b(this.repository.getGenres().g(k.e.n.i.a.b_3).d(k.e.n.a.a.b.a()).c().e(this.genres::postValue, new ErrorLogConsumer(this)));
    }

    /**
     * The only input read here is selectedGenre, handed to GenrePagedListFunction.
     */
    public LiveData<e.y.i_2<Media>> getFavorites() {
        return e.p.a.f(this.selectedGenre, new GenrePagedListFunction(this));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
