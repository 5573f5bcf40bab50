package app.moviedetails.listeners;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * A tap on the title block shows the movie's full title in a toast, as a long press on a list row
 * does.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public TitleClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(activity, activity.media.getTitle(), Toast.LENGTH_SHORT).show();
    }
}
