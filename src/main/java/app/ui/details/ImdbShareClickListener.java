/*
 * Shares a plain-text message through an ACTION_SEND intent typed text/plain. The message is the
 * localized share text and the series name, followed by a sentence and a link built from an IMDb
 * title URL prefix and the media's imdb id.
 */
package app.ui.details;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import app.util.AppHelpers;

public final class ImdbShareClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;

    public final Media media;

    @Override
    public final void onClick(View view) {
        String name = media.getName();
        // The id is parsed as an int, so an id string with any non-digit character makes parseInt
        // throw NumberFormatException before the intent is built; the "tt" prefix comes from the
        // URL constant instead.
        int imdbId = Integer.parseInt(media.getImdbId());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                AppHelpers.appendLink(new StringBuilder().append(activity.getResources().getString(R.string.share_msg))
                        .append(" ").append(name), " For more information please check",
                        "https://www.imdb.com/title/tt", imdbId));
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    public ImdbShareClickListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
