/*
 * Sends the first source of the episode's first stream group to an external player with a fixed
 * package, from a CastItemHolder's chooser. Unlike VlcLaunchClickListener2 it works from the
 * source object rather than an extracted URL, and it always uses position 0.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.model.Episode;
import app.model.stream.StreamGroup;
import app.util.AppHelpers;

public final class VlcPlayerClickListener implements View.OnClickListener {
  public final Episode streamInfo;
  public final MediaListAdapter.ItemViewHolder.CastItemHolder holder;
  public final Dialog dialog;

  public VlcPlayerClickListener(MediaListAdapter.ItemViewHolder.CastItemHolder holder, Episode streamInfo, Dialog dialog) {
    this.holder = holder;
    this.streamInfo = streamInfo;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    Episode streamInfo = this.streamInfo;
    Dialog dialog = this.dialog;
    Intent intent = new Intent("android.intent.action.VIEW");
    // The element at index 0 of what applySourceLink returns is used as the StreamGroup for the
    // title and poster steps.
    StreamGroup group = (StreamGroup) AppHelpers.applySourceLink(streamInfo.getStreamGroups().get(0).getSources().get(0), intent, "video/*", "org.videolan.vlc", streamInfo).get(0);
    StreamGroup titledGroup = (StreamGroup) AppHelpers.putTitle(group, intent, "title", streamInfo, 0);
    Bundle headers = AppHelpers.putPosterAndCreateBundle(titledGroup, intent, "poster");
    AppHelpers.putUserAgent(holder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
    intent.putExtra("headers", headers);
    intent.putExtra("secure_uri", true);
    try {
      holder.itemViewHolder.adapter.context.startActivity(intent);
      // The chooser is hidden only if startActivity succeeds; otherwise the store page for the
      // package is tried, and with no store app nothing opens and the chooser stays.
      dialog.hide();
    } catch (ActivityNotFoundException anfe) {
      Intent market = new Intent("android.intent.action.VIEW");
      market.setData(Uri.parse("market://details?id=org.videolan.vlc"));
      try {
          holder.itemViewHolder.adapter.context.startActivity(market);
      } catch (ActivityNotFoundException noStore) {
          // No store app either: nothing opens.
      }
    }
  }
}
