package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.cache.model.Episode;
import app.cache.remote.ApiClient;
import app.presentation.config.AppConfig;
import app.util.AppHelpers;

import com.prinedor.android.data.model.upcoming.Upcoming;

import e.s.n0;

import k.e.n.c.a;

/**
 * View model for upcoming titles. upcomingFilter is assigned by the factory after construction, so
 * it is null inside the constructor.
 */
public class UpcomingViewModel extends n0 {

    public final e.s.e0<Upcoming> upcomingList;
    public final e.s.e0<Episode> upcomingState;
    public final DataRepository repository;
    public final a disposables = new a();

    public ApiClient upcomingFilter;
    public final AppConfig userInfo;

    public UpcomingViewModel(final DataRepository repository, final AppConfig userInfo) {
        super();
        this.repository = repository;
        this.userInfo = userInfo;
        this.upcomingList = new e.s.e0<>();
        this.upcomingState = new e.s.e0<>();
    }

    /**
     * Results go to upcomingState only, and upcomingList is not filled here. The apiKey is read at
     * call time.
     */
    public void loadUpcoming() {
        this.disposables.b(AppHelpers.applyDefaultConfig(this.repository.api.getUpcoming(this.repository.settingsManager.getSettings().apiKey).g(k.e.n.i.a.b_3)).e(AppHelpers.createViewModelHolder(this.upcomingState, this.upcomingState), new UpcomingErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
