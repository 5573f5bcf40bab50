package app.player.listeners;

import android.content.Context;

import app.base.core.ui.config.AppConfig;

/**
 * The media rows' presenter as QualityVlcClickListener reaches it (owner.outer.outer): the screen
 * and the settings. Only what the latest episodes' chooser needs to build here; the media rows'
 * own play paths fill it in.
 */
public class MediaAdapter {
    public Context context;
    public AppConfig config;

    /** A media row of the adapter (outer). */
    public class MediaPresenterHost {
        public final MediaAdapter outer = MediaAdapter.this;

        /** A quality item of the row (outer). */
        public class MediaItemHost {
            public final MediaPresenterHost outer = MediaPresenterHost.this;
        }
    }
}
