package app.ui.details;

import android.app.Dialog;
import android.view.View;

import app.data.model.stream.StreamGroup;

import com.startapp.sdk.adsbase.StartAppAd;

import player.ads.StartAppRedirectListener;

/**
 * "Watch an ad to play" on the subscribe sheet: closes the sheet and shows a StartApp ad; once it
 * is displayed, the row's link opens (StartAppRedirectListener, then the row's redirect).
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final DetailsAdapter.LinkCallback owner;
    public final StreamGroup media;
    public final int linkIndex;
    public final Dialog dialog;

    public WatchAdsClickListener(DetailsAdapter.LinkCallback owner, StreamGroup media, int linkIndex,
                                 Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        new StartAppAd(owner.adapter.context)
                .showAd(new StartAppRedirectListener(owner.holder, media, linkIndex, owner.adapter.context));
    }
}
