package app.presentation.viewmodel;

import androidx.lifecycle.LiveData;

import app.presentation.config.AppConfig;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Stream;
import com.prinedor.android.data.model.report.Report;

import app.cache.factory.DataRepository;
import app.util.AppHelpers;
import app.cache.model.Episode;

import e.s.n0;

import java.util.List;

import k.e.n.a.a.b;
import k.e.n.c.a;

/**
 * View model for the home screen. The stream list is wired once at construction. Featured data
 * loads only when loadData is called.
 */
public class HomeViewModel extends n0 {

    public final e.s.e0<Episode> featuredMedia;
    public final e.s.e0<Episode> trendingMedia;
    public final e.s.e0<Episode> popularMedia;
    public final e.s.e0<Media> selectedMedia;
    public final DataRepository repository;
    public final a disposables = new a();

    public final AppConfig streamSource;
    public final LiveData<List<Stream>> streams;
    public final e.s.e0<Report> selectedReport;
    public final e.s.e0<Episode> channelState;
    public final e.s.e0<Uti> userInfo;

    public HomeViewModel(final DataRepository repository, final AppConfig streamSource) {
        super();
        this.featuredMedia = new e.s.e0<>();
        this.trendingMedia = new e.s.e0<>();
        this.popularMedia = new e.s.e0<>();
        this.userInfo = new e.s.e0<>();
        new e.s.e0<>();
        this.selectedMedia = new e.s.e0<>();
        this.selectedReport = new e.s.e0<>();
        this.channelState = new e.s.e0<>();
        this.repository = repository;
        this.streamSource = streamSource;
        // The stream query is chained once here, so every observer of streams shares this one
        // source.
        final k.e.n.b.c_2 data = this.repository.streamDao.getStreams().b(i.a.a.a.b.b).e(k.e.n.i.a.c).b(b.a());
        this.streams = new e.s.z<>(data);
    }

    /**
     * The access token is read from the settings on every call, so a token changed between calls
     * is picked up.
     */
    public void loadData() {
        this.disposables.b(AppHelpers.applyDefaultConfig(this.repository.api.getFeatured(this.repository.settingsManager.getSettings().getAccessToken()).g(k.e.n.i.a.b_3)).e(AppHelpers.createViewModelHolder(this.featuredMedia, this.featuredMedia), new HomeErrorConsumer(this)));
    }

    /**
     * Subscriptions added to disposables belong to this instance and are handled here when it is
     * cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
