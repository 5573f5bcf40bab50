package app.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class PlayInVlcClickListener implements View.OnClickListener
{
	public final StreamingetailsActivity activity;
	public final Media media;
	public final Dialog dialog;
	
	public PlayInVlcClickListener(StreamingetailsActivity streamingetailsActivity,Media media,Dialog dialog)
	{
		activity=streamingetailsActivity;
		this.media=media;
		this.dialog=dialog;
	}
	
	@Override
	public final void onClick(View view)
	{
		StreamingetailsActivity streamingetailsActivity=this.activity;
		Media media=this.media;
		Dialog dialog=this.dialog;
		Objects.requireNonNull(streamingetailsActivity);
		Intent intent=new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(media.getLink()),"video/*");
		// Setting the package restricts the intent to VLC. If VLC is absent, startActivity throws
		// ActivityNotFoundException.
		intent.setPackage("org.videolan.vlc");
		intent.putExtra("title",media.getTitle());
		Bundle headers=AppHelpers.putExtraBundle(intent,"poster",media.getPoster());
		AppHelpers.putConfigStringVersion(streamingetailsActivity.settingsManager,headers,"User-Agent");
		// The same header bundle goes under two keys, so a player reading either key finds the
		// User-Agent.
		intent.putExtra("android.media.intent.extra.HTTP_HEADERS",headers);
		intent.putExtra("headers",headers);
		intent.putExtra("secure_uri",true);
		try
		{
			streamingetailsActivity.startActivity(intent);
			// The dialog is hidden only after a successful launch; on fallback it stays.
			dialog.hide();
		}
		catch(ActivityNotFoundException e)
		{
			// VLC is not installed: open its store page instead
			Intent marketIntent=new Intent(Intent.ACTION_VIEW);
			// The market URI needs a store app to handle it. An exception from this call is not
			// caught by the catch above but by the one below.
			marketIntent.setData(Uri.parse("market://details?id="+"org.videolan.vlc"));
			try
			{
				streamingetailsActivity.startActivity(marketIntent);
			}
			catch(ActivityNotFoundException noStore)
			{
				// No store app either: nothing opens.
			}
		}
	}
}
