/*
 * Handles a tap on one stream choice in the player. It records the chosen url on the player
 * controller and rebuilds a MediaItem from the controller's current metadata plus that url's media
 * size. It then starts playback through the player activity, shows loading and passes the stream
 * title to setStreamUrl. The branch depends on the stream: type "0" with a source name builds a
 * shorter item with the picked title in the second slot. Every other case carries the season id,
 * season number, images, descriptions and backup url. The activity is reached by casting
 * owner.loader.context, so that context must be the player activity.
 */
package player.ads;

import android.net.Uri;
import android.view.View;

import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.links.StreamInfo;
import app.data.model.media.MediaItem;
import app.player.controller.PlayerControllerImpl;
import app.util.ViewUtils;

public final class StreamClickListener implements View.OnClickListener {
    public final PlayerLinkLoader.Owner owner;
    public final StreamInfo item;

    @Override
    public final void onClick(View view) {
        PlayerLinkLoader.Owner owner = this.owner;
        StreamInfo item = this.item;
        String url = item.getUrl();
        String title = item.getTitle();
        String sourceName = item.getSourceName();
        // The controller hands the picked url on as the rebuilt item's link (getYear).
        ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).pickedUrl = url;

        // getStreamType is compared with equals, so it must not be null. A null sourceName sends a
        // type "0" stream to the second branch.
        if (((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getStreamType().equals("0") && sourceName != null){
            // Here the second argument is the stream's title, where the other branch passes the
            // season id. The season, image and text slots are null, as is the slot that takes the
            // backup url. ViewUtils.getMediaSize gets the picked url as a Uri, and year, duration
            // and size go in as text through String.valueOf, so a duration of 120 becomes "120".
            owner.loader.mediaItem = MediaItem.create(((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getMediaId(),
                    title, ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getQuality(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getStreamType(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getGenre(),
                    String.valueOf(((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getYear()),
                    String.valueOf(((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getDuration()),
                    String.valueOf(ViewUtils.getMediaSize(owner.loader.context, Uri.parse(url))),
                    null, null, null, null, null, null, null, null,
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getEpisodeNumber(), 0
                    , sourceName, ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getSubtitle(), ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getRating(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).playlist.get(), ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).trackList.get()
                    , ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getSourceLabel(), null,
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).imageMeta.get());
            ((EasyPlexMainPlayer) owner.loader.context).startPlayback(owner.loader.mediaItem);
            Object selected = ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).selectedStream.get();
            ((EasyPlexMainPlayer) owner.loader.activity).showLoading(true);
            ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).setStreamUrl(title);
        } else {
            // getSeasonNumber() is decimal integer text, or "null" for an item with no season, which
            // passes no season number. Any other text makes
            // Integer.parseInt throw NumberFormatException before anything plays. getOverview()
            // fills two argument positions.
            String seasonNumber = ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getSeasonNumber();
            // Besides the season data, this branch fills the image url twice and puts the quality
            // metadata and getBackupUrl into slots that the first branch leaves null.
            owner.loader.mediaItem = MediaItem.create(((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getMediaId(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getSeasonId(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getQuality(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getStreamType(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getGenre(),
                    String.valueOf(((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getYear()),
                    String.valueOf(((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getDuration()),
                    String.valueOf(ViewUtils.getMediaSize(owner.loader.context, Uri.parse(url))),
                    "null".equals(seasonNumber) ? null : Integer.parseInt(seasonNumber),
                    null, ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getImageUrl(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getOverview(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getDescription(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getOverview(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).qualityMeta.get(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getImageUrl(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getEpisodeNumber(), 0, sourceName,
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getSubtitle(), ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getRating(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).playlist.get(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).trackList.get(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getSourceLabel(), ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).getBackupUrl(),
                    ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).imageMeta.get());
            ((EasyPlexMainPlayer) owner.loader.context).startPlayback(owner.loader.mediaItem);
            Object selected = ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).selectedStream.get();
            ((EasyPlexMainPlayer) owner.loader.activity).showLoading(true);
            ((PlayerControllerImpl) ((EasyPlexMainPlayer) owner.loader.context).getPlayerController()).setStreamUrl(title);
        }
    }

    public StreamClickListener(PlayerLinkLoader.Owner owner, StreamInfo item) {
        this.owner = owner;
        this.item = item;
    }
}
