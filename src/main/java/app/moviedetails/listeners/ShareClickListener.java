package app.moviedetails.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Shares the movie as plain text through a SEND intent: share_msg, the title, and an IMDb search
 * link for the title.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ShareClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_msg) + " " + media.getTitle()
                + " For more information please check" + "https://www.imdb.com/find?q=" + media.getTitle());
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
