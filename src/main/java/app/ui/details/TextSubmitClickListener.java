package app.ui.details;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.presentation.viewmodel.ErrorLogConsumer2;
import app.ui.viewmodel.SeriesViewModel;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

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
            viewModel.compositeDisposable.b(viewModel.repository
                    .sendReport(viewModel.tokenManager.getToken().accessToken, title, message)
                    .g(k.e.n.i.a.b_3).d(k.e.n.a.a.b.a()).c()
                    .e(viewModel.reportLiveData::postValue, new ErrorLogConsumer2(viewModel)));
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
