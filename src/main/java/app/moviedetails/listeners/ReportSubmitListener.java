package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.presentation.viewmodel.MovieDetailErrorConsumer;
import app.presentation.viewmodel.MovieDetailsViewModel;

import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * The report dialog's send button: sends the typed message about the title to the backend. The
 * answer closes the dialog (ReportSentConsumer); a failed request is logged and leaves it open.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String title;
    public final Dialog dialog;

    public ReportSubmitListener(MovieDetailsActivity activity, EditText input, String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsViewModel viewModel = activity.movieDetailsViewModel;
        viewModel.compositeDisposable.add(viewModel.sendReport(title, input.getText().toString())
                .subscribe(new ReportSentConsumer(activity, dialog), new MovieDetailErrorConsumer(viewModel)));
    }
}
