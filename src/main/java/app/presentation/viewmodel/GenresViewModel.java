package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import com.prinedor.android.data.model.genres.GenresByID;

import e.s.n0;

import k.e.n.c.a;

/**
 * View model for the genre list. Genres load only when loadGenres is called.
 */
public class GenresViewModel extends n0 {

    public final e.s.e0<String> selectedGenre;
    public final DataRepository repository;
    public final a disposables = new a();

    public e.y.i_2.b genrePagedConfig;
    public final e.s.e0<GenresByID> genres;

    public GenresViewModel(final DataRepository repository) {
        super();
        this.genres = new e.s.e0<>();
        this.selectedGenre = new e.s.e0<>();
        this.repository = repository;
        // Never true for these constant sizes
        if (12 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        this.genrePagedConfig = new e.y.i_2.b(12, 12, false, 12, Integer.MAX_VALUE);
    }

    /**
     * The apiKey is read from the settings at call time. Results are posted to genres, and
     * failures go to GenresLoadErrorConsumer.
     */
    public void loadGenres() {
        this.disposables.b(this.repository.api.getGenres(this.repository.settingsManager.getSettings().apiKey).g(k.e.n.i.a.b_3).d(k.e.n.a.a.b.a()).c().e(this.genres::postValue, new GenresLoadErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
