/*
 * Watches the result of a report submission. Once a non-null Report arrives, it dismisses the
 * report dialog and shows a short confirmation toast.
 */
package app.ui.streaming;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prinedor.android.data.model.report.Report;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class ReportSubmittedObserver implements Observer<Object>
{
	public final StreamingetailsActivity activity;
	public final Dialog dialog;
	
	public ReportSubmittedObserver(StreamingetailsActivity streamingetailsActivity,Dialog dialog)
	{
		activity=streamingetailsActivity;
		this.dialog=dialog;
	}
	
	@Override
	public final void onChanged(Object obj)
	{
		StreamingetailsActivity streamingetailsActivity=activity;
		Dialog dialog=this.dialog;
		// The cast throws ClassCastException if anything other than a Report or null is posted.
		Report report=(Report)obj;
		Objects.requireNonNull(streamingetailsActivity);
		// A null value leaves the dialog open and shows nothing.
		if(report!=null)
		{
			dialog.dismiss();
			Toast.makeText(streamingetailsActivity,"Your report has been submitted successfully",Toast.LENGTH_SHORT).show();
		}
	}
}
