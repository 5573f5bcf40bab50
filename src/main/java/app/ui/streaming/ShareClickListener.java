/*
 * Shares a Media's title as plain text through the system send intent. The message is built from
 * the share_msg string, the title and an IMDb search URL for that title.
 */
package app.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener
{
	public final StreamingetailsActivity activity;
	public final Media media;
	
	public ShareClickListener(StreamingetailsActivity streamingetailsActivity,Media media)
	{
		activity=streamingetailsActivity;
		this.media=media;
	}
	
	@Override public final void onClick(View view)
	{
		StreamingetailsActivity streamingetailsActivity=activity;
		Media media=this.media;
		Objects.requireNonNull(streamingetailsActivity);
		Intent sendIntent=new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT,streamingetailsActivity.getResources().getString(R.string.share_msg)+" "+media.getTitle()+
			" For more information please check"+"https://www.imdb.com/find?q="+media.getTitle());
		sendIntent.setType("text/plain");
		// The bare intent is started without a chooser. If no app accepts text/plain ACTION_SEND,
		// startActivity throws ActivityNotFoundException, which this method does not catch.
		streamingetailsActivity.startActivity(sendIntent);
	}
}
