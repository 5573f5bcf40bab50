package com.prinedor.android.ui.upcoming;

import android.os.Bundle;
import android.view.Window;

import com.app.core.data.repository.MediaRepository;
import app.ui.binding.MovieDetailBinding2;
import com.app.core.ui.manager.AppConfig;
import com.app.core.ui.upcoming.UpcomingDetailObserver;
import com.app.core.ui.viewmodels.UpcomingErrorConsumer;
import app.presentation.viewmodel.UpcomingViewModel;
import com.app.core.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.model.upcoming.Upcoming;

import e.b.c.g_2;
import e.l.f_2;
import e.s.n0;
import e.s.q0;
import e.s.r0;
import e.s.t0;
import e.s.u0;

import h.a.b;

import javax.inject.Inject;

/**
 * Detail screen for an upcoming title, passed as an Upcoming extra under "movie". It fetches the
 * detail by id and hands the result to UpcomingDetailObserver.
 */
public class UpcomingTitlesActivity extends g_2 implements h.a.c_2 {

    @Inject
    public AppConfig upcomingAdapter;
    @Inject
    public b<Object> androidInjector;
    public MovieDetailBinding2 binding;
    public int itemCount;

    @Inject
    public q0 viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        c.a.a.b.B(this);
        super.onCreate(savedInstanceState);
        binding = (MovieDetailBinding2) f_2.e(this, R.layout.upcoming_titles_overview);
        final Upcoming upcoming =  getIntent().getParcelableExtra("movie");
        ViewUtils.hideSystemBars(this, true, 0);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);

        // Same lookup as ViewModelProvider.get
        q0 factory = viewModelFactory;
        u0 viewModelStore = getViewModelStore();
        String canonicalName = UpcomingViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<UpcomingViewModel> modelClass = UpcomingViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        n0 storedModel = viewModelStore.a.get(key);
        if (modelClass.isInstance(storedModel)) {
            if (factory instanceof t0) {
                ((t0) factory).onRequery(storedModel);
            }
        } else {
            storedModel = factory instanceof r0 ? ((r0) factory).create(key, UpcomingViewModel.class) : factory.create(UpcomingViewModel.class);
            n0 previousModel = viewModelStore.a.put(key, storedModel);
            if (previousModel != null) {
                previousModel.onCleared();
            }
        }
        UpcomingViewModel viewModel = (UpcomingViewModel) storedModel;

        // The intent must carry the Upcoming extra, because its id selects the detail request.
        int upcomingId = upcoming.getUpcomingId();
        k.e.n.c.a compositeDisposable = viewModel.compositeDisposable;
        MediaRepository mediaRepository = viewModel.mediaRepository;
        String apiKey = viewModel.settingsManager.getSettings().apiKey;
        // The subscription goes into the view model's composite disposable, so its lifetime
        // follows the model, not this activity. postValue accepts results from any thread. Errors
        // go to UpcomingErrorConsumer.
        compositeDisposable.b(c.b.a.a.a.P1(mediaRepository.apiService.getUpcomingDetail(upcomingId, apiKey).g(k.e.n.i.a.b_3)).e(viewModel.upcomingDetail::postValue, new UpcomingErrorConsumer(viewModel)));
        // With this activity as owner, delivery stops on destroy, and a recreated activity
        // receives the last value already posted.
        viewModel.upcomingDetail.observe(this, new UpcomingDetailObserver(this, upcoming));
    }

    @Override
    public h.a.a<Object> a() {
        return androidInjector;
    }
}
