/*
 * Sends a report with the dialog's title and the entered text, using the view model's repository
 * and the current access token. The request runs on the io scheduler and delivers on the main
 * thread. Its result is posted to reportLiveData, and failures go to a ContentErrorConsumer. A
 * ReportObserver on that live data then handles the dialog.
 */
package app.ui.details;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.presentation.viewmodel.ContentErrorConsumer;
import app.ui.viewmodel.SeriesViewModel;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TextSubmitClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;

    public final EditText input;

    public final String title;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        input.getText().toString().trim();
        if (input.getText() != null) {
            SeriesViewModel viewModel = activity.viewModel;
            String message = input.getText().toString();
            // The subscription is added to the view model's composite disposable, so it is
            // disposed along with the other subscriptions there.
            viewModel.compositeDisposable.add(viewModel.repository
                    .sendReport(viewModel.tokenManager.getToken().accessToken, title, message)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache()
                    .subscribe(viewModel.reportLiveData::postValue, new ContentErrorConsumer(viewModel)));
            // The observer is bound to the activity's lifecycle, so it stops getting values once
            // the activity is destroyed.
            activity.viewModel.reportLiveData.observe(activity, new ReportObserver(activity, dialog));
        }
    }

    public TextSubmitClickListener(SerieDetailsActivity activity, EditText input,
                                   String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }
}
