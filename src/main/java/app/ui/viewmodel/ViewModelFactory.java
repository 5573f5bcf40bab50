package app.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success consumer of a view model's request (built by AppHelpers.createViewModelHolder): posts
 * each value the subscription delivers into the view model's LiveData, whose observers then see it
 * on the main thread.
 */
public final class ViewModelFactory<T> implements Consumer<T> {

    public final MutableLiveData<T> liveData;

    public ViewModelFactory(MutableLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(T value) {
        liveData.postValue(value);
    }
}
