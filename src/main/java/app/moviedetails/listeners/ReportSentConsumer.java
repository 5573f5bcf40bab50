package app.moviedetails.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.prinedor.android.R;
import com.prinedor.android.data.model.report.Report;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the backend's answer to a sent report: closes the report dialog and confirms with a
 * toast.
 */
public final class ReportSentConsumer implements Consumer<Report> {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public ReportSentConsumer(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Report report) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.report_submitted, Toast.LENGTH_SHORT).show();
    }
}
