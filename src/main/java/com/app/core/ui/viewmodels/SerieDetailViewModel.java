package com.app.core.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cache.factory.DataRepository;
import app.presentation.viewmodel.ErrorLogConsumer;
import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * View model of a serie's details as TrailerPreviewActivity reads them: loadDetails requests the
 * serie of an id and posts it to details; a failure is only logged.
 */
public class SerieDetailViewModel extends ViewModel {
    public final DataRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The serie that loadDetails loads. */
    public final MutableLiveData<Media> details = new MutableLiveData<>();

    @Inject
    public SerieDetailViewModel(DataRepository repository) {
        this.repository = repository;
    }

    /** Loads the serie of an id into details. */
    public void loadDetails(String id) {
        compositeDisposable.add(AppHelpers.applyDefaultConfig(repository.loadSerie(id).subscribeOn(Schedulers.io()))
                .subscribe(details::postValue, new ErrorLogConsumer(this)));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
