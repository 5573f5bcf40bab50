package com.prinedor.android.ui.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.data.model.media.MediaItem;

import com.prinedor.android.data.local.entity.Download;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/**
 * A downloaded row's click: plays the fetched file in the in-app player, as a single item ("0",
 * the kind the movie screen plays), without the network.
 */
public final class PlayDownloadListener implements View.OnClickListener {
    public final Context context;
    public final Download download;

    public PlayDownloadListener(Context context, Download download) {
        this.context = context;
        this.download = download;
    }

    @Override
    public void onClick(View view) {
        String url = Uri.fromFile(new File(download.getFilePath())).toString();
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaItem.create(download.getId(), download.getTitle(), null, "0",
                download.getTitle(), url, download.getPosterPath(), null, null, null, download.getPosterPath(),
                null, null, null, null, null, null, 0, null, null, null,
                0, 0, null, null, 0f));
        context.startActivity(intent);
    }
}
