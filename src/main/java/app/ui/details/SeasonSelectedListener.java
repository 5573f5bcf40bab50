package app.ui.details;

import android.view.View;
import android.widget.AdapterView;

import app.season.Season;

/**
 * The season spinner of the serie and anime screens: the season picked fills the episode list
 * (SeasonHost.showSeason).
 */
public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {

    /** A screen with a season list. */
    public interface SeasonHost {
        void showSeason(Season season);
    }

    public final SeasonHost host;

    public SeasonSelectedListener(SeasonHost host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        host.showSeason((Season) parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
