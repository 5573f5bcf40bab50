package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.cache.model.Episode;
import app.presentation.settings.AppConfig;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;
import com.prinedor.android.data.model.suggestions.Suggest;

import e.s.e0;
import e.s.n0;

import k.e.n.a.a.b;
import k.e.n.c.a;

/**
 * Holds one result holder per search category. Of these, search() writes only to suggestions.
 */
public class SearchViewModel2 extends n0 {

    public final DataRepository repository;
    public final AppConfig session;
    public final a disposables = new a();

    public final e0<Episode> searchResults = new e0<>();
    public final e0<Episode> movieResults = new e0<>();
    public final e0<Episode> seriesResults = new e0<>();
    public final e0<Episode> liveResults = new e0<>();
    public final e0<Episode> trailerResults = new e0<>();
    public final e0<Episode> castResults = new e0<>();
    public final e0<Episode> genreResults = new e0<>();
    public final e0<Episode> personResults = new e0<>();
    public final e0<Episode> reviewResults = new e0<>();
    public final e0<Episode> similarResults = new e0<>();

    public final e0<Uti> suggestionUtils = new e0<>();
    public final e0<Suggest> suggestions = new e0<>();

    public final e0<Episode> recentResults = new e0<>();
    public final e0<Episode> favoriteResults = new e0<>();
    public final e0<Episode> watchlistResults = new e0<>();

    /**
     * The repository and config are kept as given. Both are read again on every search() call.
     */
    public SearchViewModel2(DataRepository repository, AppConfig session) {
        new e0<>();
        this.repository = repository;
        this.session = session;
    }

    /**
     * query and type are passed straight to getSuggestions. The API token is read from settings at
     * each call, so a changed token applies from the next search. Earlier requests are not
     * cancelled, and every response that arrives is posted to suggestions. Errors go to
     * ErrorCauseLogConsumer.
     */
    public void search(String query, String type) {
        disposables.b(repository.apiService.getSuggestions(session.getSettings().apiToken, query, type)
                .g(k.e.n.i.a.b_3)
                .d(b.a())
                .c().e(suggestions::postValue, new ErrorCauseLogConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
