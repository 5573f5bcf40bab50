/*
 * Loads the detail record for one upcoming title passed in the intent and hands it to an observer
 * that fills the screen. onCreate issues the API request itself, using the view model's
 * repository, settings and disposable container. It posts the result into the view model's
 * upcomingDetail LiveData and observes that LiveData with UpcomingDetailObserver, which also
 * receives this activity and the Upcoming.
 */
package com.prinedor.android.ui.upcoming;

import android.os.Bundle;
import android.view.Window;

import com.app.core.data.repository.MediaRepository;
import app.ui.binding.UpcomingTitlesOverviewBinding;
import app.base.core.ui.config.AppConfig;
import com.app.core.ui.upcoming.UpcomingDetailObserver;
import com.app.core.ui.viewmodels.UpcomingErrorConsumer;
import app.presentation.viewmodel.UpcomingViewModel;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.model.upcoming.Upcoming;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppHelpers;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public AppConfig upcomingAdapter;
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    public UpcomingTitlesOverviewBinding binding;
    public int itemCount;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (UpcomingTitlesOverviewBinding) DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        final Upcoming upcoming =  getIntent().getParcelableExtra("movie");
        ViewUtils.hideSystemBars(this, true, 0);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);

        UpcomingViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);

        // Requires an Upcoming under the "movie" extra. Its id and the apiKey from the view
        // model's settings form the request.
        int upcomingId = upcoming.getUpcomingId();
        CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
        MediaRepository mediaRepository = viewModel.mediaRepository;
        String apiKey = viewModel.settingsManager.getSettings().apiKey;
        // The request is subscribed on the io scheduler and passed through
        // AppHelpers.applyDefaultConfig. A success is posted with postValue, which LiveData
        // accepts from any thread, and an error goes to UpcomingErrorConsumer. The subscription is
        // kept in the view model's CompositeDisposable, so disposing that container cancels it.
        compositeDisposable.add(AppHelpers.applyDefaultConfig(mediaRepository.apiService.getUpcomingDetail(upcomingId, apiKey).subscribeOn(Schedulers.io())).subscribe(viewModel.upcomingDetail::postValue, new UpcomingErrorConsumer(viewModel)));
        // With this activity as owner, the observer gets values only while the activity is at
        // least started and is removed when it is destroyed.
        viewModel.upcomingDetail.observe(this, new UpcomingDetailObserver(this, upcoming));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
