package app.presentation.viewmodel;

import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;
import app.cache.model.Episode;
import app.cache.model.suggestion.Suggestion;
import app.presentation.config.AppConfig;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.report.Report;

import e.s.n0;

import k.e.n.c.a;

/**
 * View model for search. Only search writes a value here, and it writes into searchResults.
 */
public class SearchViewModel extends n0 {
    public final e.s.e0<Episode> historyList;

    public final e.s.e0<Suggestion> suggestions;
    public final e.s.e0<Episode> favoriteList;
    public final AppRepository searchRepository;
    public final e.s.e0<Media> searchResults;
    public final e.s.e0<Report> searchReports;
    public final e.s.e0<String> queryText;
    public final DataRepository mediaRepository;
    public final a disposables = new a();

    public e.y.i_2.b searchPagedConfig;
    public final AppConfig userInfo;

    public SearchViewModel(final AppRepository searchRepository, final DataRepository mediaRepository, final AppConfig userInfo) {
        super();
        this.searchResults = new e.s.e0<>();
        this.searchReports = new e.s.e0<>();
        this.queryText = new e.s.e0<>();
        this.suggestions = new e.s.e0<>();
        new e.s.e0<>();
        this.historyList = new e.s.e0<>();
        this.favoriteList = new e.s.e0<>();
        // Built with true as its third argument, where the genre and list configs pass false.
        this.searchPagedConfig = new e.y.i_2.b(12, 12, true, 12, Integer.MAX_VALUE);
        this.searchRepository = searchRepository;
        this.mediaRepository = mediaRepository;
        this.userInfo = userInfo;
    }

    /**
     * The query goes to the repository as given. A null or empty query is not filtered here.
     */
    public void search(final String s) {
        this.disposables.b(this.searchRepository.search(s).g(k.e.n.i.a.b_3).d(k.e.n.a.a.b.a()).c().e(this.searchResults::postValue, new SearchErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
