/*
 * Finishes YouTube extraction for a CastItemHolder's episode, always for the first source of the
 * first stream group. It takes the table entry keyed by the shared adapter.youtubeQuality value.
 * With a usable URL it opens the bottom player chooser when the external-player setting is 1, or
 * plays the stream in the app at position 0. Unlike CastAwareStreamLoader it never checks for a
 * cast session, and it takes the history from the holder rather than from its own field. A null
 * table, a missing entry or a null URL opens YoutubePlayer with the raw source link.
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

import app.data.model.Episode;
import app.util.AppHelpers;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

public class YoutubeStreamLoader extends YouTubeExtractor {

    public final Episode streamInfo;

    public final MediaListAdapter.ItemViewHolder.CastItemHolder holder;

    public YoutubeStreamLoader(MediaListAdapter.ItemViewHolder.CastItemHolder holder, Context base, Episode streamInfo) {
        super(base);
        this.holder = holder;
        this.streamInfo = streamInfo;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta video) {
        if (sparseArray != null) {
            // The key is read when extraction finishes, so it is whatever value the adapter holds
            // at that moment; an absent key yields null.
            YtFile ytFile = sparseArray.get(this.holder.itemViewHolder.adapter.youtubeQuality);
            if (ytFile != null) {
                String url = ytFile.getUrl();
                if (url != null) {
                    if (this.holder.itemViewHolder.adapter.settingsManager.getSettings().getExternalPlayerChoice() == 1) {
                        Dialog chooser = new Dialog(this.holder.itemViewHolder.adapter.context);
                        WindowManager.LayoutParams lp = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(chooser, 1, R.layout.dialog_bottom_stream, false));
                        AppHelpers.copyDialogAttributes(chooser, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout mVlc = (LinearLayout) chooser.findViewById(R.id.vlc);
                        LinearLayout mMx = (LinearLayout) chooser.findViewById(R.id.mxPlayer);
                        LinearLayout mEasy = (LinearLayout) chooser.findViewById(R.id.easyplexPlayer);
                        Episode streamInfo = this.streamInfo;
                        History history = this.holder.history;

                        // All three player buttons get the extracted URL; only the in-app one also
                        // gets the holder's history, and the close button has its own dismiss
                        // listener.
                        mVlc.setOnClickListener(new YoutubeVlcClickListener(this, url, streamInfo, chooser));
                        mMx.setOnClickListener(new YoutubeMxPlayerClickListener(this, url, streamInfo, chooser));
                        mEasy.setOnClickListener(new YoutubeInAppPlayerClickListener(this, streamInfo, history,url,chooser));

                        chooser.show();
                        chooser.getWindow().setAttributes(lp);
                        chooser.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListenerC(chooser));
                        chooser.show();
                        chooser.getWindow().setAttributes(lp);
                        return;
                    }
                    // Position 0 matches the source that this loader always uses.
                    MediaListAdapter.ItemViewHolder.playYoutubeStream(this.holder.itemViewHolder, this.streamInfo, this.holder.history, 0, url);
                    return;
                }
            }
            // Reached when the quality key is missing or its URL is null; the original link goes
            // to YoutubePlayer instead of an extracted stream.
            Intent intent = new Intent(this.holder.itemViewHolder.adapter.context, YoutubePlayer.class);
            intent.putExtra("link", this.streamInfo.getStreamGroups().get(0).getSources().get(0).getLink());
            this.holder.itemViewHolder.adapter.context.startActivity(intent);
            return;
        }
        // Same fallback when the extractor delivers no table.
        Intent intent = new Intent(this.holder.itemViewHolder.adapter.context, YoutubePlayer.class);
        intent.putExtra("link", this.streamInfo.getStreamGroups().get(0).getSources().get(0).getLink());
        this.holder.itemViewHolder.adapter.context.startActivity(intent);
    }
}
