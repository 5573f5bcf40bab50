package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

public final class WebCastQualityClickListener implements View.OnClickListener {
    public final MediaPresenter.MediaPresenterHost.MediaItemHost owner;

    public final ArrayList qualities;

    public final Media media;

    @Override
    public final void onClick(View view) {
        MediaPresenter.MediaPresenterHost.MediaItemHost owner = this.owner;
        ArrayList qualities = this.qualities;
        Media media = this.media;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only qualities.get(0) is read, and its b field goes to prepareMediaIntent, so the list
        // must hold at least one entry; WebCastClickListener meets this by passing a one-element
        // list.
        Bundle extraBundle = AppHelpers.putExtraBundle(intent, "poster",
                AppHelpers.prepareMediaIntent(((c.l.a.d.a) qualities.get(0)).b, intent, "video/*",
                        "com.instantbits.cast.webvideo", media, "title"));
        // owner.outer.outer reaches the presenter that holds settingsManager and context; the same
        // chain is used to start the intent.
        AppHelpers.putConfigStringVersion(owner.outer.outer.settingsManager, extraBundle, "Referer");
        AppHelpers.putConfigString(owner.outer.outer.settingsManager, extraBundle, "User-Agent");

        // Both header keys carry one bundle object.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extraBundle);
        intent.putExtra("headers", extraBundle);
        intent.putExtra("secure_uri", true);

        try {
            owner.outer.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                owner.outer.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public WebCastQualityClickListener(MediaPresenter.MediaPresenterHost.MediaItemHost owner, ArrayList qualities, Media media) {
        this.owner = owner;
        this.qualities = qualities;
        this.media = media;
    }
}
