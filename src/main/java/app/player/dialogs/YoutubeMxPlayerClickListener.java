package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import app.data.model.Episode;

/**
 * The MX Player choice for the stream extracted from an episode's YouTube source: opened as any
 * resolved link (ExternalPlayerLaunchByUrlListener).
 */
public final class YoutubeMxPlayerClickListener implements View.OnClickListener {
    public final ExternalPlayerLaunchByUrlListener launch;

    public YoutubeMxPlayerClickListener(YoutubeStreamLoader loader, String url, Episode streamInfo, Dialog dialog) {
        this.launch = new ExternalPlayerLaunchByUrlListener(new LinkHolder(loader.holder), url, streamInfo, dialog);
    }

    @Override
    public void onClick(View v) {
        launch.onClick(v);
    }
}
