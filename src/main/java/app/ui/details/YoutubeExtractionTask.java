/*
 * Runs the YouTube extractor for one link and decides where the resolved stream goes once
 * extraction finishes. The file is taken from the extracted map using the adapter's serverIndex. A
 * connected Cast session takes it first; otherwise settings choose between a bottom dialog of
 * player choices and a direct launch through LinkCallback.launchYoutube. Each player listener gets
 * this task as its owner, which gives it access to the callback, adapter and media. If extraction
 * yields nothing usable, the raw link URL opens in the in-app YoutubePlayer activity.
 */
package app.ui.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.AppHelpers;
import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;
import com.google.android.gms.cast.framework.CastSession;
import app.data.model.stream.StreamGroup;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

public class YoutubeExtractionTask extends YouTubeExtractor {
    public final DetailsAdapter.LinkCallback owner;
    public final StreamGroup media;
    public final int index;
    public final int qualityIndex;

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
        if (ytFiles != null) {
            // SparseArray.get looks up by key, not by position, so serverIndex must be a key that
            // is in the map; a missing key gives null and falls through to the fallback below.
            YtFile ytFile = ytFiles.get(owner.adapter.serverIndex);
            if (ytFile != null && ytFile.getUrl() != null) {
                String downloadUrl = ytFile.getUrl();
                CastSession castSession = AppHelpers.getClientInstance(owner.adapter.context);
                // A connected cast session comes before every local player, and the return skips
                // both the dialog and the fallback.
                if (castSession != null && castSession.isConnected()) {
                    /* Loads video to cast session */
                    owner.playOnCast(media, castSession, downloadUrl);
                    return;
                }

                if (owner.adapter.userPrefs.getSettings().getStreamSelectorMode() == 1) {
                    Dialog dialog = new Dialog(owner.adapter.context);
                    WindowManager.LayoutParams layoutParams = AppHelpers.setWindowBackground(Color.TRANSPARENT,
                            AppHelpers.configureDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
                    AppHelpers.copyDialogAttributes(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webPlayer = dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new VlcClickListener(this, downloadUrl, media, dialog));
                    mxPlayer.setOnClickListener(new MxLinkClickListener(this, downloadUrl, media, dialog));
                    // The cast app listener gets the link index instead of the resolved URL, so it
                    // sends the original link from media.
                    webPlayer.setOnClickListener(new CastPlayerClickListener(this, media, index));

                    // The in-app player listener is the only one given the quality index and the
                    // link index as well as the resolved URL.
                    easyPlexPlayer.setOnClickListener(new EasyplexClickListener(this, media, qualityIndex, index, downloadUrl, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else
                    DetailsAdapter.LinkCallback.launchYoutube(owner,media,qualityIndex,index,downloadUrl);

                // This return leaves the YoutubePlayer fallback to the cases where no URL was
                // resolved.
                return;
            }
        }
        // Reached when ytFiles is null or has no file with a URL at serverIndex; the player gets
        // the unresolved link at index.
        Intent intent = new Intent(owner.adapter.context, YoutubePlayer.class);
        intent.putExtra("link", media.getLinks().get(index).getUrl());
        owner.adapter.context.startActivity(intent);
    }

    /**
     * linkIndex is stored as index. The context goes only to the extractor superclass, while all
     * UI work here uses the adapter's context.
     */
    public YoutubeExtractionTask(DetailsAdapter.LinkCallback owner, Context context, StreamGroup media,
                                 int linkIndex,
                                 int qualityIndex) {
        super(context);
        this.owner = owner;
        this.media = media;
        this.index = linkIndex;
        this.qualityIndex = qualityIndex;
    }
}
