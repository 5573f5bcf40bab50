package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import app.data.model.Episode;

/**
 * The MX Player choice for the stream extracted from an episode's YouTube video
 * (StreamExtractTask): opened as any resolved link (ExternalPlayerLaunchByUrlListener).
 */
public final class MxPlayerExtractClickListener implements View.OnClickListener {
    public final ExternalPlayerLaunchByUrlListener launch;

    public MxPlayerExtractClickListener(StreamExtractTask task, String url, Episode media, Dialog dialog) {
        this.launch = new ExternalPlayerLaunchByUrlListener(new LinkHolder(task.owner), url, media, dialog);
    }

    @Override
    public void onClick(View v) {
        launch.onClick(v);
    }
}
