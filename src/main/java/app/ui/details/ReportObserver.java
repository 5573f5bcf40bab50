package app.ui.details;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prinedor.android.R;
import com.prinedor.android.data.model.report.Report;

/**
 * Closes the report dialog once the backend has answered the report (a non-null Report), and says
 * so; a null answer leaves the dialog open.
 */
public final class ReportObserver implements Observer<Report> {
    public final Context activity;
    public final Dialog dialog;

    public ReportObserver(Context activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Report report) {
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, R.string.report_submitted, Toast.LENGTH_SHORT).show();
        }
    }
}
