/*
 * Takes the stream table that the YouTube extractor produces for one episode source and picks the
 * entry keyed by the adapter's youtubeQuality value, which StreamItemClickListener sets before it
 * calls extract. With a usable URL and a connected cast session that has a remote media client, it
 * builds cast MediaInfo and shows the queue popup. Otherwise it opens the three-button player
 * chooser when the external-player setting is 1, or plays the stream in the app. A null table, a
 * missing entry or a null URL each fall back to YoutubePlayer with the raw source link at
 * this.position.
 */
package app.player.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import app.data.model.Episode;
import app.player.cast.queue.PlaybackQueueManager;
import app.util.AppHelpers;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import java.util.ArrayList;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import timber.log.Timber;

/**
 * Receives the extracted YouTube streams for an episode source. With a cast session it first
 * offers the queue options; without one it goes on to the chooser or to in-app playback.
 */
public class CastAwareStreamLoader extends YouTubeExtractor {
    /**
     * Holder whose itemViewHolder.adapter supplies the context, the settings, the chosen quality
     * key and the popup anchor.
     */
    public final MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder;
    public final Episode streamInfo;
    public final History history;
    /**
     * Index into the first stream group's sources; it picks the fallback link and is passed on to
     * in-app playback.
     */
    public final int position;

    public CastAwareStreamLoader(MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder, Context base, Episode streamInfo, History history, int position) {
        super(base);
        this.holder = holder;
        this.streamInfo = streamInfo;
        this.history = history;
        this.position = position;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta video) {
        if (sparseArray != null) {
            // The key is read from the shared adapter field when extraction finishes, not when
            // extract was started; a key absent from the table yields null and leads to the
            // YoutubePlayer fallback below.
            YtFile ytFile = sparseArray.get(holder.itemViewHolder.adapter.youtubeQuality);
            if (ytFile != null) {
                String url = ytFile.getUrl();
                if (url != null) {
                    // A null result is handled by the check below the same way as a disconnected
                    // session.
                    CastSession mCastSession = AppHelpers.getClientInstance(this.holder.itemViewHolder.adapter.context);
                    // The queue popup is built only when a session exists and its isConnected() check
                    // passes.
                    if (mCastSession != null && mCastSession.isConnected()) {
                        MediaListAdapter.ItemViewHolder itemViewHolder = holder.itemViewHolder;
                        Episode streamInfo = this.streamInfo;

                        // Movie-type metadata: title and subtitle both take the first stream
                        // group's title, and its poster path becomes a WebImage with width and
                        // height 0.
                        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

                        movieMetadata.putString(MediaMetadata.KEY_TITLE, streamInfo.getStreamGroups().get(0).getTitle());
                        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, streamInfo.getStreamGroups().get(0).getTitle());

                        Uri imageUrl = Uri.parse(streamInfo.getStreamGroups().get(0).getPosterPath());

                        WebImage image = new WebImage(imageUrl, 0, 0);
                        // The list returned for the metadata's images plus the poster image is
                        // what goes into setMediaTracks below.
                        ArrayList addImage = AppHelpers.addImage(movieMetadata.getImages(), image);

                        // Stream type, metadata and images are set through the builder below.
                        if (url == null) {
                            throw new IllegalArgumentException("contentID cannot be null");
                        }

                        // The extracted stream URL is the content ID of the cast item.
                        MediaInfo selectedMedia = new MediaInfo.Builder(url)
                                // stream type: buffered
                                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                .setMetadata(movieMetadata)
                                .setMediaTracks(addImage)
                                .build();

                        RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
                        // Without a remote media client only a warning is logged, and control
                        // drops through to the chooser or in-app playback below.
                        if (remoteMediaClient == null) {
                            Timber.tag("WatchingHistoryAdapter").w("showQueuePopup(): null RemoteMediaClient");
                        } else {
                            PlaybackQueueManager playbackQueue = PlaybackQueueManager.getInstance(itemViewHolder.adapter.context);
                            PopupMenu popup = new PopupMenu(itemViewHolder.adapter.context, itemViewHolder.binding.menuAnchor);
                            MenuInflater inflater = popup.getMenuInflater();

                            // The attached queue menu is used only when the queue is not detached
                            // and already holds items; an empty queue (count 0) or a detached one
                            // gets the detached menu.
                            if (!playbackQueue.detached && playbackQueue.getCount() != 0) {
                                inflater.inflate(R.menu.popup_add_to_queue, popup.getMenu());
                            } else {
                                inflater.inflate(R.menu.detached_popup_add_to_queue, popup.getMenu());
                            }

                            // The listener receives the built MediaInfo and the remote client
                            // along with the item holder.
                            popup.setOnMenuItemClickListener(new QueueMenuItemClickListener(itemViewHolder, selectedMedia, remoteMediaClient));
                            popup.show();
                            // Returning here keeps the chooser and in-app playback from also
                            // opening while the popup is up.
                            return;
                        }
                    }
                    // Where no queue popup was shown, the chooser or in-app playback also
                    // runs while a session is casting.
                    if (holder.itemViewHolder.adapter.settingsManager.getSettings().getExternalPlayerChoice() == 1) {
                        // Bottom-anchored dialog at full width and height; each button's listener
                        // carries the resolved URL rather than the source index.
                        Dialog chooser = new Dialog(holder.itemViewHolder.adapter.context);
                        WindowManager.LayoutParams lp = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(chooser, 1, R.layout.dialog_bottom_stream, false));
                        AppHelpers.copyDialogAttributes(chooser, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout mVlc = (LinearLayout) chooser.findViewById(R.id.vlc);
                        LinearLayout mMx = (LinearLayout) chooser.findViewById(R.id.mxPlayer);
                        LinearLayout mEasy = (LinearLayout) chooser.findViewById(R.id.easyplexPlayer);
                        Episode streamInfo = this.streamInfo;

                        mVlc.setOnClickListener(new VlcLaunchClickListener2(this, url, streamInfo, chooser));
                        mMx.setOnClickListener(new MxPlayerLaunchClickListener(this, url, streamInfo, chooser));
                        History history = this.history;
                        int position = this.position;

                        // Only the in-app button's listener also receives history and position,
                        // which the two external-player listeners do not.
                        mEasy.setOnClickListener(new EpisodeInAppPlayerClickListener(this, history, streamInfo, position, url, chooser));

                        // show and setAttributes run twice with the close button wired in between,
                        // so the layout params are applied once the dialog is showing.
                        chooser.show();
                        chooser.getWindow().setAttributes(lp);
                        chooser.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(chooser));
                        chooser.show();
                        chooser.getWindow().setAttributes(lp);
                        return;
                    }
                    // With the external-player setting other than 1, the URL goes straight to
                    // in-app YouTube playback with this source position.
                    MediaListAdapter.ItemViewHolder.playYoutubeEpisode(holder.itemViewHolder, this.streamInfo, this.history, this.position, url);
                    return;
                }
            }
            // Reached when the chosen quality is not in the table or its URL is null:
            // YoutubePlayer gets the original source link instead of an extracted stream.
            Intent intent = new Intent(holder.itemViewHolder.adapter.context, YoutubePlayer.class);
            intent.putExtra("link", this.streamInfo.getStreamGroups().get(0).getSources().get(this.position).getLink());
            holder.itemViewHolder.adapter.context.startActivity(intent);
            return;
        }
        // Same fallback when the extractor delivers no table.
        Intent intent = new Intent(holder.itemViewHolder.adapter.context, YoutubePlayer.class);
        intent.putExtra("link", this.streamInfo.getStreamGroups().get(0).getSources().get(this.position).getLink());
        holder.itemViewHolder.adapter.context.startActivity(intent);
    }
}
