package app.ui.details;

import androidx.appcompat.app.AppCompatActivity;

import app.base.core.ui.config.AppConfig;
import app.ui.viewmodel.SeriesViewModel;

import com.prinedor.android.data.local.entity.History;

import javax.inject.Inject;

/**
 * A serie's or anime's details screen (SerieDetailsActivity, AnimeDetailsActivity), as its episode
 * rows' player choices reach it (EpisodeAdapter.activity): the settings and the episode rows; and
 * as its resume block plays it (ResumePlayClickListener, SerieDetailsActivity.StreamObserver): the
 * view model, the history entry of what it played last and the YouTube format (itag) it plays.
 */
public abstract class DetailsScreen extends AppCompatActivity {
    @Inject
    public AppConfig settingsManager;

    public DetailsAdapter episodesAdapter;

    public SeriesViewModel viewModel;
    /** The history entry of what this screen played last (saved when it starts). */
    public History history;
    /** The YouTube format (itag) played: 18 for the 360p setting, else 22 (720p). */
    public int youtubeFormat;
}
