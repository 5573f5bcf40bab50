/*
 * Extracts playable streams from an episode's video through the YouTubeExtractor library and
 * starts playback with the result. onExtractionComplete looks up the file for the adapter's
 * videoItag. With a URL in hand it either opens the bottom chooser dialog, whose vlc, mxPlayer and
 * in-app buttons get listeners holding this task, the URL, the episode and the dialog, or, when
 * the external player option is not 1, plays at once through playExtractedStream. A null result
 * map, no file for that itag or a file without a URL each fall back to YoutubePlayer with the link
 * of the episode's first source.
 */
package app.player.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.model.Episode;
import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

public class StreamExtractTask extends YouTubeExtractor {

    public final ContentManager.ItemViewHolder.EpisodeItemHolder owner;
    public final Episode media;

    public StreamExtractTask(ContentManager.ItemViewHolder.EpisodeItemHolder owner, Context context, Episode media) {
        super(context);
        this.owner = owner;
        this.media = media;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onExtractionComplete(SparseArray<YtFile> bm, VideoMeta bq) {
        if (bm != null) {

            // SparseArray.get returns null for an itag it lacks, which sends the flow to the
            // YoutubePlayer fallback below.
            YtFile downloadUrl = bm.get(owner.itemHolder.adapter.videoItag);
            if (downloadUrl != null) {
                String downloadLink = downloadUrl.getUrl();

                final String targetUrl = downloadLink;

                if (downloadLink != null) {

                    // As in the quality picker, option 1 shows the chooser and any other value
                    // plays directly.
                    if (owner.itemHolder.adapter.settingsManager.getSettings().getExternalPlayerOption() == 1) {
                        final Dialog dialog = new Dialog(owner.itemHolder.adapter.context);
                        final WindowManager.LayoutParams params = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                        AppHelpers.copyDialogAttributes(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        final LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        final LinearLayout mxLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        final LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);


                        vlcLayout.setOnClickListener(new VlcExtractClickListener(this, targetUrl, media, dialog));
                        mxLayout.setOnClickListener(new MxPlayerExtractClickListener(this, targetUrl, media, dialog));
                        // The in-app button gets the holder's history rather than the URL.
                        easyPlexLayout.setOnClickListener(new EasyPlexClickListener(this, media, owner.history, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);

                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListenerB(dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Plays the extracted URL with the holder's history at source position 0.
                        ContentManager.ItemViewHolder.playExtractedStream(owner.itemHolder, this.media, owner.history, 0, targetUrl);
                    }
                } else {
                    Intent intent = new Intent(owner.itemHolder.adapter.context,
                            YoutubePlayer.class);
                    // The fallback reads index 0 of the videos and of their sources, so the
                    // episode must hold at least one video with at least one source.
                    intent.putExtra("link", this.media.getVideos().get(0).getSources().get(0).getLink());
                    owner.itemHolder.adapter.context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(owner.itemHolder.adapter.context,
                        YoutubePlayer.class);
                intent.putExtra("link", this.media.getVideos().get(0).getSources().get(0).getLink());
                owner.itemHolder.adapter.context.startActivity(intent);
            }
        } else {
            // Reached when the extractor hands back no map at all; the same first-source link
            // opens in YoutubePlayer.
            Intent intent = new Intent(owner.itemHolder.adapter.context,
                    YoutubePlayer.class);
            intent.putExtra("link", media.getVideos().get(0).getSources().get(0).getLink());
            owner.itemHolder.adapter.context.startActivity(intent);

        }

    }
}
