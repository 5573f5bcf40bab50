/*
 * Extends the YouTube extractor, so extract(link) ends in onExtractionComplete, which picks one
 * extracted file by the presenter's format itag and routes it. The fields are fixed in the
 * constructor and shared by the chooser's listeners, which all receive the same url, title and
 * episode.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import app.data.model.Episode;
import app.util.AppHelpers;
import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

/**
 * The YouTube extraction of the source at index of an episode's first stream group
 * (StreamChoiceListener). The stream of the presenter's formatItag plays: in the chooser when the
 * external player mode is 1 (Web Video Caster among its buttons), else as an extracted stream.
 * Without such a stream, the in-app YouTube player opens the source's link.
 */
public class EpisodeStreamResolveCallback extends YouTubeExtractor {
    public final EpisodeLinkObserver observer;
    /** The row holder of the observer. */
    public final AdPresenter.AdPresenterHost owner;
    public final LatestEpisodes episode;
    public final Episode streams;
    public final int index;

    public EpisodeStreamResolveCallback(EpisodeLinkObserver owner, Context context, LatestEpisodes episode, Episode streams, int index) {
        super(context);
        // The constructor parameter owner is the observer, while this.owner takes that observer's
        // own owner field, the row holder.
        this.observer = owner;
        this.owner = owner.owner;
        this.episode = episode;
        this.streams = streams;
        this.index = index;
    }

    @Override
    protected void onExtractionComplete(SparseArray<YtFile> files, VideoMeta meta) {
        // Extracted files are keyed by itag, so null files and an absent itag both fall back. For
        // example, formatItag 22 with only itag 18 extracted gives null, and the in-app YouTube
        // player opens.
        YtFile file = files == null ? null : files.get(owner.outer.formatItag);
        if (file == null || file.getUrl() == null) {
            Intent intent = new Intent(owner.outer.context, YoutubePlayer.class);
            // Needs the streams' first group to hold an item at index, or this lookup throws.
            intent.putExtra("link", streams.getGroups().get(0).getItems().get(index).getUrl());
            owner.outer.context.startActivity(intent);
            return;
        }
        String url = file.getUrl();
        // Any mode other than 1, 0 included, plays the URL at once without a chooser.
        if (owner.outer.settingsManager.getSettings().getExternalPlayerMode() != 1) {
            AdPresenter.AdPresenterHost.startExtractedStream(owner, episode, url);
            return;
        }
        // The title is built only here, for the VLC and web-cast entries.
        String title = AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E");
        Dialog dialog = new Dialog(owner.outer.context);
        WindowManager.LayoutParams params = AppHelpers.createLayoutParams(0,
                AppHelpers.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
        AppHelpers.applyDialogAttributes(dialog, params);
        // The setup's parameters are overridden into a bottom sheet that fills the width and
        // height.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamSelectClickListener(owner, episode, url, dialog));
        dialog.findViewById(R.id.vlc).setOnClickListener(new VlcLaunchListener(owner, url, title, episode, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new WebCastClickListener(this, url, title, episode));
        // This chooser offers no MX Player entry.
        dialog.findViewById(R.id.mxPlayer).setVisibility(View.GONE);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
        // The attributes are set after show(), in the same order the other choosers use.
        dialog.getWindow().setAttributes(params);
    }
}
