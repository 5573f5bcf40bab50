package app.ui.details;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;
import app.data.model.stream.StreamGroup;

public final class CastPlayerClickListener implements View.OnClickListener {
    public final YoutubeExtractionTask owner;

    public final StreamGroup media;

    public final int linkIndex;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The innermost call runs first, so the intent target is set from the link at linkIndex
        // before the title, poster and bundle are added.
        Bundle headers = AppHelpers.putTitleAndCreateBundle(intent, "title",
                AppHelpers.setLinkTarget(media.getLinks().get(linkIndex), intent, "video/*",
                        "com.instantbits.cast.webvideo", media),
                media, "poster");
        // Preferences are reached through the extraction task's callback and then its adapter, so
        // this listener depends on that chain being set.
        AppHelpers.putSettingsHeader(owner.owner.adapter.userPrefs, headers, "Referer");
        AppHelpers.putConfigHeader(owner.owner.adapter.userPrefs, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            owner.owner.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Web Video Cast is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                owner.owner.adapter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public CastPlayerClickListener(YoutubeExtractionTask owner, StreamGroup media,
                                   int linkIndex) {
        this.owner = owner;
        this.media = media;
        this.linkIndex = linkIndex;
    }
}
