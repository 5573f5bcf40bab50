/*
 * Backs the home screen. loadData fetches the featured titles and load fetches the recent ones;
 * each reads its credential from the settings at call time and reports failures to
 * HomeErrorConsumer. streams mirrors the local stream table as LiveData, so the database query
 * runs only while something observes it. Network subscriptions go into one CompositeDisposable,
 * also exposed as compositeDisposable, which onCleared empties.
 */
package app.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import app.base.core.ui.config.AppConfig;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Stream;
import com.prinedor.android.data.model.report.Report;

import app.cache.factory.DataRepository;
import app.util.AppHelpers;
import app.data.model.Episode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {

    public final MutableLiveData<Episode> featuredMedia;
    public final MutableLiveData<Episode> trendingMedia;
    public final MutableLiveData<Episode> popularMedia;
    public final MutableLiveData<Media> selectedMedia;
    public final DataRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final AppConfig streamSource;
    /**
     * Set once in the constructor; its value stays null until the first database emission arrives.
     */
    public final LiveData<List<Stream>> streams;
    public final MutableLiveData<Report> selectedReport;
    public final MutableLiveData<Episode> channelState;
    public final MutableLiveData<Uti> userInfo;

    @Inject
    public HomeViewModel(final DataRepository repository, final AppConfig streamSource) {
        super();
        this.featuredMedia = new MutableLiveData<>();
        this.trendingMedia = new MutableLiveData<>();
        this.popularMedia = new MutableLiveData<>();
        this.userInfo = new MutableLiveData<>();
        new MutableLiveData<>();
        this.selectedMedia = new MutableLiveData<>();
        this.selectedReport = new MutableLiveData<>();
        this.channelState = new MutableLiveData<>();
        this.repository = repository;
        this.streamSource = streamSource;
        // The query runs on the io scheduler and delivers on the main thread; fromPublisher
        // subscribes when streams gains an active observer and cancels when it loses the last one.
        final Flowable data = this.repository.streamDao.getStreams().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        this.streams = LiveDataReactiveStreams.fromPublisher(data);
    }

    public void loadData() {
        // Sends the settings' access token, whereas load sends the api key; featuredMedia is
        // passed to createViewModelHolder for both of its arguments.
        this.disposables.add(AppHelpers.applyDefaultConfig(this.repository.api.getFeatured(this.repository.settingsManager.getSettings().getAccessToken()).subscribeOn(Schedulers.io())).subscribe(AppHelpers.createViewModelHolder(this.featuredMedia, this.featuredMedia), new HomeErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear rather than dispose, so the container stays usable; both names for it refer to the
        // same emptied set.
        this.disposables.clear();
    }

    /** The same disposables under the name the stream details listeners use. */
    public final CompositeDisposable compositeDisposable = disposables;

    /** The titles of the home screen's recent row (the backend's recent list), filled by load. */
    public final MutableLiveData<Episode> items = new MutableLiveData<>();

    /**
     * Requests the recent titles. Like loadData, the key is read from the settings on every call;
     * the result goes to items and failures to HomeErrorConsumer.
     */
    public void load() {
        // Goes through mediaService rather than api, and passes items for both
        // createViewModelHolder arguments.
        this.disposables.add(AppHelpers.applyDefaultConfig(this.repository.mediaService.getRecent(this.repository.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io())).subscribe(AppHelpers.createViewModelHolder(this.items, this.items), new HomeErrorConsumer(this)));
    }
}
