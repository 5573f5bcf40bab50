/*
 * Launches an external video player for one stream link when its button in the player chooser
 * dialog is tapped. The click builds a view intent aimed at the player package and fills it
 * through AppHelpers from the link, the episode and a header bundle that carries the configured
 * User-Agent. It then starts that intent and hides the dialog. When no app handles the intent, the
 * store page for the same package opens instead, and when that fails too nothing happens.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.model.Episode;
import app.data.model.stream.StreamGroup;
import app.util.AppHelpers;

import java.util.Objects;

public final class MxPlayerLaunchClickListener implements View.OnClickListener {

    public final CastAwareStreamLoader owner;
    public final String url;
    public final Episode media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Episode media = this.media;
        Dialog dialog = this.dialog;
        // Fails fast with a NullPointerException before any intent is built if the loader is
        // missing.
        Objects.requireNonNull(owner);
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = AppHelpers.putKeyBundle((StreamGroup) AppHelpers.getItemFromList((StreamGroup) AppHelpers.prepareListItemIntent(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, 0), intent, "title", media, 0), intent, "poster");
        AppHelpers.putConfigStringVersion(owner.holder.itemHolder.adapter.settingsManager, bundle, "User-Agent");
        // The same header bundle goes under the platform's HTTP headers extra and under a plain
        // "headers" key, so a player reading either one gets the User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.holder.itemHolder.adapter.context.startActivity(intent);
            // Hiding runs only after startActivity returns, so when it throws the chooser stays on
            // screen.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                owner.holder.itemHolder.adapter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public MxPlayerLaunchClickListener(CastAwareStreamLoader loader, String link, Episode media, Dialog dialog) {
        this.owner = loader;
        this.url = link;
        this.media = media;
        this.dialog = dialog;
    }
}
