package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.model.media.MediaTrack;
import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;

public final class WebCastMediaClickListener implements View.OnClickListener {
    public final MediaPresenter.MediaPresenterHost owner;

    public final Media media;

    public final int index;

    @Override
    public final void onClick(View view) {
        MediaPresenter.MediaPresenterHost owner = this.owner;
        Media media = this.media;
        int index = this.index;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The video at index in getVideos() is cast to MediaTrack and passed to prepareMediaShare
        // with the type and package; that result is the third argument to putExtrasBundle,
        // alongside media and the poster key. index must be within the videos list.
        Bundle extrasBundle = AppHelpers.putExtrasBundle(intent, "title",
                AppHelpers.prepareMediaShare((MediaTrack) media.getVideos().get(index), intent, "video/*",
                        "com.instantbits.cast.webvideo", media), media, "poster");
        AppHelpers.putConfigStringVersion(owner.outer.settingsManager, extrasBundle, "Referer");
        AppHelpers.putConfigString(owner.outer.settingsManager, extrasBundle, "User-Agent");

        // One bundle object is stored under both header keys.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extrasBundle);
        intent.putExtra("headers", extrasBundle);
        intent.putExtra("secure_uri", true);

        try {
            owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                owner.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public WebCastMediaClickListener(MediaPresenter.MediaPresenterHost owner, Media media, int index) {

        this.owner = owner;
        this.media = media;
        this.index = index;
    }
}
