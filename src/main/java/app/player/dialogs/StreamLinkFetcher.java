/*
 * Handles the result of a YouTube stream extraction for a media item. It looks up the stream for
 * the adapter's selectedItag, a value PlayerOptionClickListener sets from the quality setting.
 * When the stream has a URL, it either offers external player options in a bottom dialog or starts
 * in-app playback, depending on the settings. A null result, a missing format or a null URL each
 * open the YoutubePlayer activity with the first video's link instead.
 */
package app.player.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import app.util.AppHelpers;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

public class StreamLinkFetcher extends YouTubeExtractor {
    public final MediaListAdapter.ItemViewHolder.PlayerItemHolder holder;
    public final Media media1;

    public StreamLinkFetcher(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, Context context, Media media) {
        super(context);
        this.holder = holder;
        this.media1 = media;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta meta) {
        if (sparseArray != null) {
            // The result is keyed by format tag, so a format not in the extraction gives null and
            // falls through to the player activity.
            YtFile streamFile = sparseArray.get(holder.itemViewHolder.adapter.selectedItag);
            if (streamFile != null) {
                String url = streamFile.getUrl();
                if (url != null) {
                    // Only a setting of 1 enables the options dialog; any other value streams in
                    // the app at position 0.
                    if (holder.itemViewHolder.adapter.settingsManager.getSettings().getExternalPlayerEnabled() == 1) {
                        final Dialog dialog = new Dialog(holder.itemViewHolder.adapter.context);

                        final WindowManager.LayoutParams layoutParams = AppHelpers.setWindowBackground(0,
                                AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                        AppHelpers.copyDialogAttributes(dialog, layoutParams);
                        // Gravity and size are set on the params object and take effect when
                        // setAttributes applies it after show.
                        layoutParams.gravity = Gravity.BOTTOM;

                        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;

                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);

                        // Each option row gets the URL and media; the web cast listener is the
                        // only one not handed the dialog.
                        webCast.setOnClickListener(new WebCastClickListener(this, url, media1));

                        vlc.setOnClickListener(new VlcLaunchClickListener(this, url, media1, dialog));

                        mxPlayer.setOnClickListener(new MxPlayerStreamClickListener(this, url, media1, dialog));

                        easyplex.setOnClickListener(new EasyPlexLaunchClickListener(this, media1, url, holder.history, dialog));


                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        // The close button is wired after the first show, and the dialog is then
                        // shown and given the params again.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);


                    } else {
                        // In-app playback uses position 0 and the holder's history.
                        MediaListAdapter.ItemViewHolder.startYoutubeStream(holder.itemViewHolder, media1, 0, url, holder.history);
                    }
                } else {
                    Intent embedIntent = new Intent(holder.itemViewHolder.adapter.context, YoutubePlayer.class);
                    // These fallbacks always use the first video, so the media must have at least
                    // one.
                    embedIntent.putExtra("link", media1.getVideos().get(0).getLink());
                    holder.itemViewHolder.adapter.context.startActivity(embedIntent);
                }
            } else {
                Intent embedIntent = new Intent(holder.itemViewHolder.adapter.context, YoutubePlayer.class);
                embedIntent.putExtra("link", media1.getVideos().get(0).getLink());
                holder.itemViewHolder.adapter.context.startActivity(embedIntent);
            }
        } else {
            Intent embedIntent = new Intent(holder.itemViewHolder.adapter.context, YoutubePlayer.class);
            embedIntent.putExtra("link", media1.getVideos().get(0).getLink());
            holder.itemViewHolder.adapter.context.startActivity(embedIntent);
        }
    }


}
