package app.ui.details;

import androidx.appcompat.app.AppCompatActivity;

import app.base.core.ui.config.AppConfig;

import javax.inject.Inject;

/**
 * A serie's or anime's details screen (SerieDetailsActivity, AnimeDetailsActivity), as its episode
 * rows' player choices reach it (EpisodeAdapter.activity): the settings and the episode rows.
 */
public abstract class DetailsScreen extends AppCompatActivity {
    @Inject
    public AppConfig settingsManager;

    public DetailsAdapter episodesAdapter;
}
