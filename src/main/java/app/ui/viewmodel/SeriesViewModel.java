package app.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.factory.DataRepository;
import app.client.core.util.config.TokenManager;
import app.data.model.Episode;
import app.data.model.EpisodeList;
import app.presentation.viewmodel.ContentErrorConsumer;
import app.presentation.viewmodel.SeriesDetailViewModel;
import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.media.Resume;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The view model of the serie and anime details screens (SerieDetailsActivity,
 * AnimeDetailsActivity): the title with its seasons, the stream groups of its episodes (the
 * episode rows), the cast and related rows, the user's resume point of the serie and the episodes
 * that the resume plays. Each load posts its answer into its LiveData on the main thread; errors
 * are logged (ContentErrorConsumer).
 */
public class SeriesViewModel extends SeriesDetailViewModel {

    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    /** One stream group per episode of the title, all seasons. */
    public final MutableLiveData<Episode> streamsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Episode> castLiveData = new MutableLiveData<>();
    public final MutableLiveData<Episode> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeList> episodeListLiveData = new MutableLiveData<>();

    @Inject
    public SeriesViewModel(DataRepository repository, TokenManager tokenManager) {
        super(repository, tokenManager);
    }

    /** The serie of an id, with its seasons. */
    public void loadSerie(String id) {
        load(repository.loadSerie(id), mediaLiveData);
    }

    /** The anime of an id, with its seasons. */
    public void loadAnime(String id) {
        load(repository.loadAnime(id), mediaLiveData);
    }

    /** The stream groups of every episode of a serie or anime. */
    public void loadStreams(String id) {
        load(repository.getEpisodeStreams(id), streamsLiveData);
    }

    /** The cast row and the related titles row. */
    public void loadCastAndRelated() {
        String apiKey = repository.settingsManager.getSettings().getApiKey();
        load(repository.mediaService.getCast(apiKey), castLiveData);
        load(repository.mediaService.getSimilar(apiKey), relatedLiveData);
    }

    /** The user's resume point of a title. */
    public void loadResume(String id) {
        load(repository.fetchResume(id), resumeLiveData);
    }

    /** Every episode of a serie or anime, season after season. */
    public void loadEpisodeList(String serieId) {
        load(repository.apiService.getSerieEpisodes(serieId, repository.settingsManager.getSettings().getApiKey()),
                episodeListLiveData);
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> liveData) {
        compositeDisposable.add(AppHelpers.applyDefaultConfig(request.subscribeOn(Schedulers.io()))
                .subscribe(liveData::postValue, new ContentErrorConsumer(this)));
    }
}
