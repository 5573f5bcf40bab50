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

/**
 * Opens the current stream in an external player picked from a dialog. The clicked index selects a
 * label in playerNames, and labels must equal the strings compared below exactly. Unknown labels
 * do nothing.
 */
public final class ExternalPlayerClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final ArrayList playerNames;

    public ExternalPlayerClickListener(EasyPlexMainPlayer easyPlexMainPlayer, ArrayList arrayList) {
        this.player = easyPlexMainPlayer;
        this.playerNames = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        ArrayList arrayList = this.playerNames;
        Objects.requireNonNull(easyPlexMainPlayer);
        final String str2 = "android.intent.action.VIEW";
        // The first option reads URL and title from mediaItem. The other two read URL, name and
        // cover from the controller, which must be attached.
        if ("VLC".equals(arrayList.get(i))) {
            String valueOf = String.valueOf(easyPlexMainPlayer.mediaItem.getUrl());
            intent = new Intent(str2);
            AppHelpers.setIntentData(valueOf, intent, "video/*", "org.videolan.vlc");
            intent.putExtra("title", easyPlexMainPlayer.mediaItem.title);
            String s = easyPlexMainPlayer.mediaItem.poster;
            Bundle bundle = AppHelpers.putExtraBundle(intent, "poster", s);
            AppHelpers.putConfigString(easyPlexMainPlayer.deviceInfo, bundle, "User-Agent");
            // The same header bundle goes under both the platform HTTP-headers extra and
            // "headers", so a receiver reading either key gets it.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                easyPlexMainPlayer.startActivity(intent);
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent(str2);
                intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                try {
                    easyPlexMainPlayer.startActivity(intent2);
                } catch (ActivityNotFoundException noStore) {
                    // No store app either: nothing opens.
                }
            }
        } else if ("MX PLAYER".equals(arrayList.get(i))) {
            String valueOf2 = String.valueOf(((PlayerControllerImpl) easyPlexMainPlayer.getPlayerController()).getMediaUrl());
            intent = new Intent(str2);
            intent.setDataAndType(Uri.parse(valueOf2), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", ((PlayerControllerImpl) easyPlexMainPlayer.getPlayerController()).getMediaName());
            intent.putExtra("poster", ((PlayerControllerImpl) easyPlexMainPlayer.getPlayerController()).getMediaCover());
            Bundle bundle2 = new Bundle();
            AppHelpers.putConfigString(easyPlexMainPlayer.deviceInfo, bundle2, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
            intent.putExtra("headers", bundle2);
            intent.putExtra("secure_uri", true);
            try {
                easyPlexMainPlayer.startActivity(intent);
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException unused2) {
                Intent intent3 = new Intent(str2);
                intent3.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                try {
                    easyPlexMainPlayer.startActivity(intent3);
                } catch (ActivityNotFoundException noStore) {
                    // No store app either: nothing opens.
                }
            }
        } else if ("Web Video Caster".equals(arrayList.get(i))) {
            Intent intent4 = new Intent(str2);
            intent4.setDataAndType(Uri.parse(String.valueOf(((PlayerControllerImpl) easyPlexMainPlayer.getPlayerController()).getMediaUrl())), "video/*");
            intent4.setPackage("com.instantbits.cast.webvideo");
            intent4.putExtra("title", ((PlayerControllerImpl) easyPlexMainPlayer.getPlayerController()).getMediaName());
            intent4.putExtra("poster", ((PlayerControllerImpl) easyPlexMainPlayer.getPlayerController()).getMediaCover());
            Intent intent5 = intent4;
            Bundle bundle3 = new Bundle();
            // This option is the only one that also sends a Referer header.
            AppHelpers.putConfigStringVersion(easyPlexMainPlayer.deviceInfo, bundle3, "Referer");
            AppHelpers.putConfigString(easyPlexMainPlayer.deviceInfo, bundle3, "User-Agent");
            intent5.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle3);
            intent5.putExtra("headers", bundle3);
            intent5.putExtra("secure_uri", true);
            // Here the dialog is not dismissed after a successful start.
            try {
                easyPlexMainPlayer.startActivity(intent4);
            } catch (ActivityNotFoundException unused3) {
                Intent intent6 = new Intent(str2);
                intent6.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                try {
                    easyPlexMainPlayer.startActivity(intent6);
                } catch (ActivityNotFoundException noStore) {
                    // No store app either: nothing opens.
                }
            }
        }
    }
}
