package app.player.listeners;

import android.content.Context;

/**
 * Plays the latest episodes of the home rows, after the rewarded ad of the configured network, on
 * the screen of context. Its row holder, AdPresenterHost, reaches it as outer and presenter.
 */
public class AdPresenter {

    /** The activity that shows the rows and starts the players. */
    public final Context context;

    public AdPresenter(Context context) {
        this.context = context;
    }

    /** One row of the presenter: its play choices (the Cast queue popup among them). */
    public static class AdPresenterHost {
        public final AdPresenter outer;
        public final AdPresenter presenter;

        public AdPresenterHost(AdPresenter presenter) {
            this.outer = presenter;
            this.presenter = presenter;
        }
    }
}
