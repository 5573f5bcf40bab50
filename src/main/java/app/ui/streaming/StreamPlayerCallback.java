/*
 * Receives the YouTube extraction result for one Media and decides how to play it. If the
 * activity's chosen videoFormat yields a URL, playback goes to a connected Cast session.
 * Otherwise, when the player chooser mode is 1, a bottom dialog of player choices opens; in any
 * other mode the activity's startStreaming runs directly. If the result or that format's URL is
 * missing, the original link goes to the YoutubePlayer activity instead. The activity supplies
 * videoFormat, castSession and settingsManager.
 */
package app.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.AppHelpers;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;
import com.google.android.gms.cast.framework.CastSession;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.YoutubePlayer;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

public class StreamPlayerCallback extends YouTubeExtractor
{
	public final StreamingetailsActivity activity;
	
	public StreamPlayerCallback(StreamingetailsActivity streamingetailsActivity,Context context,Media media)
	{
		super(context);
		activity=streamingetailsActivity;
		this.media=media;
	}
	
	public final Media media;
	
	@Override
	public void onExtractionComplete(SparseArray<YtFile> sparseArray,VideoMeta meta)
	{
		final String url;
		if(sparseArray!=null)
		{
			// The array is keyed by format number, and videoFormat picks the key. A key with no
			// entry gives null, which leads to the YoutubePlayer fallback.
			YtFile ytFile=sparseArray.get(activity.videoFormat);
			if(ytFile!=null&&(url=ytFile.getUrl())!=null)
			{
				CastSession session=activity.castSession;
				// A connected Cast session takes priority over the chooser setting.
				if(session!=null&&session.isConnected())
				{
					activity.playOnCast(media,url);
				}
				else if(activity.settingsManager.getSettings().getPlayerChooserMode()==1)
				{
					Dialog dialog=new Dialog(activity);
					WindowManager.LayoutParams params=AppHelpers.setWindowBackground(Color.TRANSPARENT,AppHelpers.configureDialogWindow(dialog,Window.FEATURE_NO_TITLE,R.layout.dialog_bottom_stream,false));
					AppHelpers.copyDialogAttributes(dialog,params);
					params.gravity=Gravity.BOTTOM;
					params.width=WindowManager.LayoutParams.MATCH_PARENT;
					params.height=WindowManager.LayoutParams.MATCH_PARENT;
					// Each option gets a listener holding this callback and the extracted URL. All
					// options except web cast also hold the Media and the dialog.
					LinearLayout vlcOption=dialog.findViewById(R.id.vlc),mxOption=dialog.findViewById(R.id.mxPlayer),inAppOption=dialog.findViewById(R.id.easyplexPlayer),webCastOption=dialog.findViewById(R.id.webCast);
					webCastOption.setOnClickListener(new WebCastClickListener(this,url));
					vlcOption.setOnClickListener(new VlcClickListener(this,url,media,dialog));
					mxOption.setOnClickListener(new ExternalPlayerClickListener(this,url,media,dialog));
					inAppOption.setOnClickListener(new EasyPlexClickListener(this,media,url,dialog));
					dialog.show();
					dialog.getWindow().setAttributes(params);
					dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog));
					dialog.show();
					dialog.getWindow().setAttributes(params);
				}
				else
				{
					// For any chooser mode other than 1, streaming starts at once with the
					// extracted URL.
					StreamingetailsActivity.startStreaming(activity,media,url);
				}
			}
			else
			{
				// When the chosen format has no URL, the link stored on the Media is used instead
				// of the extracted one.
				Intent intent=new Intent(activity,YoutubePlayer.class);
				intent.putExtra("link",media.getLink());
				activity.startActivity(intent);
			}
		}
		else
		{
			Intent intent=new Intent(activity,YoutubePlayer.class);
			intent.putExtra("link",media.getLink());
			activity.startActivity(intent);
		}
	}
}
