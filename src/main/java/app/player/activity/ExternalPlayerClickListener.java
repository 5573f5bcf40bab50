package app.player.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.util.AppHelpers;
import app.player.controller.PlayerControllerImpl;

import java.util.ArrayList;
import java.util.Objects;

public final class ExternalPlayerClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    /**
     * The dialog's index i is looked up here, so this list must hold the names in the order the
     * dialog shows them.
     */
    public final ArrayList playerNames;

    public ExternalPlayerClickListener(EasyPlexMainPlayer mainPlayer, ArrayList names) {
        this.player = mainPlayer;
        this.playerNames = names;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        Objects.requireNonNull(player);
        final String viewAction = "android.intent.action.VIEW";
        // This option takes its URL, title and poster from the activity's mediaItem.
        if ("VLC".equals(playerNames.get(i))) {
            String url = String.valueOf(player.mediaItem.getUrl());
            intent = new Intent(viewAction);
            AppHelpers.setIntentData(url, intent, "video/*", "org.videolan.vlc");
            intent.putExtra("title", player.mediaItem.title);
            String posterUrl = player.mediaItem.poster;
            Bundle bundle = AppHelpers.putExtraBundle(intent, "poster", posterUrl);
            // The same header bundle, holding the configured User-Agent, is passed under both the
            // platform HTTP headers extra and the "headers" key.
            AppHelpers.putConfigString(player.deviceInfo, bundle, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            // The dialog is dismissed only after a successful start; on failure it stays open
            // while the store page opens.
            try {
                player.startActivity(intent);
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException e) {
                Intent marketIntent = new Intent(viewAction);
                marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                try {
                    player.startActivity(marketIntent);
                } catch (ActivityNotFoundException noStore) {
                    // No store app either: nothing opens.
                }
            }
        } else if ("MX PLAYER".equals(playerNames.get(i))) {
            // This option reads URL, name and cover from the player controller instead of
            // mediaItem, so the controller must be a PlayerControllerImpl.
            String url = String.valueOf(((PlayerControllerImpl) player.getPlayerController()).getMediaUrl());
            intent = new Intent(viewAction);
            intent.setDataAndType(Uri.parse(url), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", ((PlayerControllerImpl) player.getPlayerController()).getMediaName());
            intent.putExtra("poster", ((PlayerControllerImpl) player.getPlayerController()).getMediaCover());
            Bundle headers = new Bundle();
            AppHelpers.putConfigString(player.deviceInfo, headers, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);
            try {
                player.startActivity(intent);
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException e) {
                Intent marketIntent = new Intent(viewAction);
                marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                try {
                    player.startActivity(marketIntent);
                } catch (ActivityNotFoundException noStore) {
                    // No store app either: nothing opens.
                }
            }
        } else if ("Web Video Caster".equals(playerNames.get(i))) {
            Intent castIntent = new Intent(viewAction);
            castIntent.setDataAndType(Uri.parse(String.valueOf(((PlayerControllerImpl) player.getPlayerController()).getMediaUrl())), "video/*");
            castIntent.setPackage("com.instantbits.cast.webvideo");
            castIntent.putExtra("title", ((PlayerControllerImpl) player.getPlayerController()).getMediaName());
            castIntent.putExtra("poster", ((PlayerControllerImpl) player.getPlayerController()).getMediaCover());
            Bundle headers = new Bundle();
            // This option also puts a Referer entry from the config into the header bundle.
            AppHelpers.putConfigStringVersion(player.deviceInfo, headers, "Referer");
            AppHelpers.putConfigString(player.deviceInfo, headers, "User-Agent");
            castIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            castIntent.putExtra("headers", headers);
            castIntent.putExtra("secure_uri", true);
            // This branch does not dismiss the dialog, even after a successful start.
            try {
                player.startActivity(castIntent);
            } catch (ActivityNotFoundException e) {
                Intent marketIntent = new Intent(viewAction);
                marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                try {
                    player.startActivity(marketIntent);
                } catch (ActivityNotFoundException noStore) {
                    // No store app either: nothing opens.
                }
            }
        }
    }
}
