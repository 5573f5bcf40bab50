package com.prinedor.android.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.data.model.media.MediaItem;
import app.player.listeners.PlaybackPresenter;
import app.ui.details.DialogDismissListener;
import app.ui.details.EpisodeClickListener;
import app.ui.details.EpisodeHistoryTask;
import app.ui.details.EpisodeHolder;
import app.ui.details.EpisodeMxClickListener;
import app.util.AppHelpers;
import app.util.DialogUtils;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;


import javax.inject.Inject;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The episode screen (episode_details), which the episode notifications open with the episode (a
 * LatestEpisodes) under the extra "movie": the episode's picture, its serie, season and number, the
 * serie's genres, and a play button. With the player chooser setting on, the play button offers
 * the in-app player (EpisodeClickListener) or MX Player (EpisodeMxClickListener); else the episode
 * streams at once (startStream), which saves it to the watch history (EpisodeHistoryTask). An
 * episode whose stream type the backend gives has its links loaded and played by a
 * PlaybackPresenter, behind its watch-ads gate.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    @Inject
    public DataRepository repository;
    @Inject
    public AppConfig settingsManager;
    @Inject
    public AuthManager authManager;

    public LatestEpisodes episode;
    /** The history entry of the episode, saved when it starts. */
    public History history;
    /** The episode's serie, season and number, e.g. "North Station · S1 E2". */
    public String title;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.episode_details);
        episode = (LatestEpisodes) getIntent().getSerializableExtra("movie");
        title = AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E");

        findViewById(R.id.backbutton).setOnClickListener(view -> finish());
        ViewUtils.loadImage(this, (ImageView) findViewById(R.id.image_movie_poster), episode.getPosterPath());
        ((TextView) findViewById(R.id.movietitle)).setText(title);
        ((TextView) findViewById(R.id.mgenres)).setText(ViewUtils.genreNames(episode.getGenres()));
        findViewById(R.id.btn_start_watching).setOnClickListener(view -> play());
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The play button: no link, the no-stream dialog; a stream type, the playback presenter; else
     * the chooser or the in-app player.
     */
    public void play() {
        String link = episode.getLink();
        if (link == null || link.isEmpty()) {
            DialogUtils.showNoStreamDialog(this);
        } else if (episode.getStreamType() != null) {
            new PlaybackPresenter.PlaybackController(new PlaybackPresenter(this, repository, settingsManager), episode)
                    .play(AppHelpers.getUserActive(authManager));
        } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
            showPlayerChooser(link);
        } else {
            startStream(this, episode, link);
        }
    }

    /** The player chooser (dialog_bottom_stream) with the in-app player and MX Player. */
    private void showPlayerChooser(String link) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = AppHelpers.setWindowBackground(Color.TRANSPARENT,
                AppHelpers.configureDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
        AppHelpers.copyDialogAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.easyplexPlayer)
                .setOnClickListener(new EpisodeClickListener(new EpisodeHolder(this), episode, link, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new EpisodeMxClickListener(this, episode, title, dialog));
        dialog.findViewById(R.id.vlc).setVisibility(View.GONE);
        dialog.findViewById(R.id.webCast).setVisibility(View.GONE);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Plays a link of the episode in the in-app player (as a single item: the episode does not name
     * its serie) and saves the episode to the watch history.
     */
    public static void startStream(EpisodeDetailsActivity activity, LatestEpisodes episode, String url) {
        History history = new History();
        history.setId(String.valueOf(episode.getEpisodeId()));
        history.setTitle(activity.title);
        history.setPosterPath(episode.getPosterPath());
        // No media type: the entry's id is the episode's, which names no serie to open again.
        activity.history = history;
        activity.disposables.add(Completable.fromAction(new EpisodeHistoryTask(activity))
                .subscribeOn(Schedulers.io())
                .subscribe());
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaItem.create(String.valueOf(episode.getEpisodeId()), activity.title,
                null, "0", activity.title, url, episode.getPosterPath(), null, null, episode.getName(), episode.getPosterPath(), null, null, null,
                null, episode.getPosterPath(), null, 0, null, null, null, 0, 0, null, null, 0f));
        activity.startActivity(intent);
    }
}
