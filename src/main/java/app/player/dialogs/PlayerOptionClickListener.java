/*
 * Handles a choice in the player options dialog for a media item. With a connected cast session,
 * it builds cast media from the first video and shows a popup for adding it to the cast queue.
 * Otherwise the chosen video's flags decide how it plays: in an embed activity, through a YouTube
 * quality fetch, through a host resolver whose results reach a QualitySelectionCallback, or
 * directly from its link. The dialog is dismissed at the end unless the cast branch returns early
 * or throws.
 */
package app.player.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.player.cast.queue.PlaybackQueueManager;
import app.util.AppHelpers;

import timber.log.Timber;

public final class PlayerOptionClickListener implements DialogInterface.OnClickListener {
    public final MediaListAdapter.ItemViewHolder.PlayerItemHolder holder;
    public final CastSession castSession;
    public final Media media;
    public final History history;

    public PlayerOptionClickListener(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, CastSession castSession, Media media, History history) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null session, or one that is not connected, falls through to local playback of the
        // chosen video.
        if (castSession != null && castSession.isConnected()) {
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, media.getTitle());
            WebImage image = new WebImage(Uri.parse(media.getPosterPath()));
            // The list returned from the helper is used as the media tracks of the cast item.
            ArrayList mediaTracks = AppHelpers.addImage(movieMetadata.getImages(), image);
            // The cast branch ignores which and always uses the first video.
            String contentId = media.getVideos().get(0).getLink();
            if (contentId == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(contentId)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(movieMetadata)
                    .setMediaTracks(mediaTracks)
                    .build();
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // This returns before the dismiss at the end, so the options dialog stays open when no
            // remote client exists.
            if (remoteMediaClient == null) {
                Timber.tag("WatchingHistoryAdapter").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            PlaybackQueueManager queue = PlaybackQueueManager.getInstance(holder.itemViewHolder.adapter.context);
            PopupMenu popupMenu = new PopupMenu(holder.itemViewHolder.adapter.context, holder.itemViewHolder.binding.popupAnchor);
            int menuId;
            // A detached or empty queue gets the detached menu; only a live queue that holds items
            // gets the full menu.
            if (queue.detached || queue.getCount() == 0) {
                menuId = R.menu.detached_popup_add_to_queue;
            } else {
                menuId = R.menu.popup_add_to_queue;
            }
            popupMenu.getMenuInflater().inflate(menuId, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PlayerQueueMenuItemClickListener(holder, mediaInfo, remoteMediaClient));
            popupMenu.show();



        } else {

            // The flags are checked in order, embed, then YouTube, then supported hosts, so a
            // video with several flags set to 1 takes the first matching branch; which must index
            // into the videos.
            if (media.getVideos().get(which).getEmbed() == 1) {


                Intent embedIntent = new Intent(holder.itemViewHolder.adapter.context, EmbedActivity.class);
                embedIntent.putExtra("link", media.getVideos().get(which).getLink());
                holder.itemViewHolder.adapter.context.startActivity(embedIntent);


            } else if ((media.getVideos().get(which).getYoutubeLink() == 1)) {

                // The default YouTube quality in the settings chooses the stream format that
                // StreamLinkFetcher later looks up through the shared selectedItag field.
                String quality = holder.itemViewHolder.adapter.settingsManager.getSettings().getDefaultYoutubeQuality();

                // format tags of the 360p and 720p streams
                if (quality.equals("360p")) {
                    holder.itemViewHolder.adapter.selectedItag = 18;
                } else if (quality.equals("720p")) {
                    // Any other quality leaves selectedItag at whatever value the adapter already
                    // holds.
                    holder.itemViewHolder.adapter.selectedItag = 22;
                }


                new QualityFetcher(holder, holder.itemViewHolder.adapter.context, media, which, history).extract(media.getVideos().get(which).getLink());


            } else if (media.getVideos().get(which).getSupportedHosts() == 1) {

                // A new resolver replaces any earlier one on the adapter, and its b_3 field is
                // given the callback before b is called with the link.
                holder.itemViewHolder.adapter.videoLinkResolver = new c.l.a.c_2(holder.itemViewHolder.adapter.context);
                holder.itemViewHolder.adapter.videoLinkResolver.b_3 = new QualitySelectionCallback(holder, media, which, history);
                holder.itemViewHolder.adapter.videoLinkResolver.b(media.getVideos().get(which).getLink());


            } else {
                //play from link
                MediaListAdapter.ItemViewHolder.startStream(holder.itemViewHolder, media, which, history, media.getVideos().get(which).getLink());
            }


        }

        // Reached by every local branch and by the cast branch after the popup is shown.
        dialog.dismiss();

    }
}
