package app.player.listeners;

import android.content.Context;

/**
 * Plays the episodes of a series row on the screen of context. Its row holder, SeriesPresenterHost,
 * reaches it as outer and presenter.
 */
public class SeriesPresenter {

    /** The activity that shows the rows and starts the players. */
    public final Context context;

    public SeriesPresenter(Context context) {
        this.context = context;
    }

    /** One row of the presenter: its play choices (the Cast queue popup among them). */
    public static class SeriesPresenterHost {
        public final SeriesPresenter outer;
        public final SeriesPresenter presenter;

        public SeriesPresenterHost(SeriesPresenter presenter) {
            this.outer = presenter;
            this.presenter = presenter;
        }
    }
}
