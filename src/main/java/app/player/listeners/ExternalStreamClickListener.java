package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import app.base.core.ui.config.AppConfig;
import app.util.AppHelpers;

/**
 * Opens an extracted or resolved stream of the episode in the external player app of packageName
 * (VLC, MX Player), with its title, poster and User-Agent header, and hides the chooser. If the app
 * is not installed, its store page opens and the chooser stays.
 */
public class ExternalStreamClickListener implements View.OnClickListener {
    public final Context context;
    public final AppConfig settingsManager;
    public final String packageName;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public ExternalStreamClickListener(Context context, AppConfig settingsManager, String packageName, String url, String title, LatestEpisodes episode, Dialog dialog) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.packageName = packageName;
        this.url = url;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        AppHelpers.setStreamTarget(url, intent, "video/*", packageName, "title", title);
        Bundle bundle = AppHelpers.putEpisodePoster(episode, intent, "poster");
        AppHelpers.putUserAgent(settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + packageName));
            try {
                context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
