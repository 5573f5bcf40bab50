/*
 * Handles a tap on one entry in the episode's source list; the tapped index selects the source in
 * the first stream group. The source's flags are checked in a fixed order (embed, YouTube,
 * resolvable), and the first one equal to 1 decides the path. A plain source goes to the
 * external-player chooser when that setting is 1, and otherwise straight to in-app playback. For
 * YouTube it stores the preferred quality key in the shared adapter field that
 * CastAwareStreamLoader reads when extraction completes.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.model.Episode;
import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.ui.player.activities.EmbedActivity;

public final class StreamItemClickListener implements DialogInterface.OnClickListener {
    public final Episode streamInfo;
    public final History history;
    public final MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder;

    public StreamItemClickListener(MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder, Episode streamInfo, History history) {
        this.holder = holder;
        this.streamInfo = streamInfo;
        this.history = history ;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        Episode streamInfo = this.streamInfo;
        History history = this.history;
        // Example: a source with embed 1 and youtube 1 opens EmbedActivity and is never extracted,
        // because embed is tested first.
        if (streamInfo.getStreamGroups().get(0).getSources().get(index).getEmbed() == 1) {
            Intent intent = new Intent(holder.itemViewHolder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", streamInfo.getStreamGroups().get(0).getSources().get(index).getLink());
            holder.itemViewHolder.adapter.context.startActivity(intent);
        } else if (streamInfo.getStreamGroups().get(0).getSources().get(index).getYoutube() == 1) {
            // Any setting other than "360p" or "720p" leaves adapter.youtubeQuality at its
            // previous value.
            String quality = holder.itemViewHolder.adapter.settingsManager.getSettings().getDefaultYoutubeQuality();
            // YouTube format codes for 360p and 720p
            if (quality.equals("360p")) {
                holder.itemViewHolder.adapter.youtubeQuality = 18;
            } else if (quality.equals("720p")) {
                holder.itemViewHolder.adapter.youtubeQuality = 22;
            }
            // The quality key must be set before extract, because the loader reads it from the
            // adapter only when extraction finishes; index becomes the position used for its
            // fallback link.
            new CastAwareStreamLoader(holder, holder.itemViewHolder.adapter.context, streamInfo, history, index).extract(streamInfo.getStreamGroups().get(0).getSources().get(index).getLink());
        } else if (streamInfo.getStreamGroups().get(0).getSources().get(index).getResolvable() == 1) {
            // A fresh instance replaces any earlier one in adapter.serverListHost, and b_3 is
            // assigned before b is called with the link.
            holder.itemViewHolder.adapter.serverListHost = new c.l.a.c_2(holder.itemViewHolder.adapter.context);
            holder.itemViewHolder.adapter.serverListHost.b_3 = new EpisodeQualitySelectionCallback(holder, streamInfo, history, index);
            holder.itemViewHolder.adapter.serverListHost.b(streamInfo.getStreamGroups().get(0).getSources().get(index).getLink());
        } else if (holder.itemViewHolder.adapter.settingsManager.getSettings().getExternalPlayerChoice() == 1) {
            Dialog chooser = new Dialog(holder.itemViewHolder.adapter.context);
            WindowManager.LayoutParams lp = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(chooser, 1, R.layout.dialog_bottom_stream, false));
            AppHelpers.copyDialogAttributes(chooser, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout mVlc = (LinearLayout) chooser.findViewById(R.id.vlc);
            LinearLayout mMx = (LinearLayout) chooser.findViewById(R.id.mxPlayer);
            LinearLayout mEasy = (LinearLayout) chooser.findViewById(R.id.easyplexPlayer);
            // These listeners receive the source index, not a resolved URL, unlike the ones in the
            // chooser built by CastAwareStreamLoader.
            mVlc.setOnClickListener(new VlcLaunchByIndexListener(holder, streamInfo, index, chooser));
            mMx.setOnClickListener(new ExternalPlayerLaunchByIndexListener(holder, streamInfo, index, chooser));
            mEasy.setOnClickListener(new PlaybackSourceClickListener(holder, streamInfo, history, index, chooser));
            chooser.show();
            chooser.getWindow().setAttributes(lp);
            chooser.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(chooser));
            chooser.show();
            chooser.getWindow().setAttributes(lp);
        } else {
            // A plain source with the external-player setting other than 1 plays its raw link in
            // the app.
            MediaListAdapter.ItemViewHolder.playEpisodeLink(holder.itemViewHolder, streamInfo, history, index, streamInfo.getStreamGroups().get(0).getSources().get(index).getLink());
        }
    }
}
