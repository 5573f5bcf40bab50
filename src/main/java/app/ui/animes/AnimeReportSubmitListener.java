package app.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.ui.details.ReportObserver;

import com.prinedor.android.ui.animes.AnimeDetailsActivity;

/**
 * Sends the report dialog's message about the anime (the view model's sendReport); ReportObserver
 * closes the dialog once the backend has answered.
 */
public final class AnimeReportSubmitListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String title;
    public final Dialog dialog;

    public AnimeReportSubmitListener(AnimeDetailsActivity activity, EditText input, String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.sendReport(title, input.getText().toString());
        activity.viewModel.reportLiveData.observe(activity, new ReportObserver(activity, dialog));
    }
}
