package app.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cache.factory.DataRepository;
import app.client.core.util.config.TokenManager;

import com.prinedor.android.data.model.report.Report;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The view model of the serie and anime details screens, under the name its error consumer
 * (ContentErrorConsumer) takes: the repository and the user's token that its requests use, and the
 * answer to a report the user sent (TextSubmitClickListener). The screens obtain it as
 * app.ui.viewmodel.SeriesViewModel.
 */
public class ContentViewModel extends ViewModel {
    public final DataRepository repository;
    public final TokenManager tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The backend's answer to the last report sent. */
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();

    public ContentViewModel(DataRepository repository, TokenManager tokenManager) {
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    /** Sends the user's report about a title; the answer goes to reportLiveData. */
    public void sendReport(String title, String message) {
        compositeDisposable.add(repository.sendReport(tokenManager.getToken().accessToken, title, message)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportLiveData::postValue, new ContentErrorConsumer(this)));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
