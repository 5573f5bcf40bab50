package app.ui.details;

import android.content.Context;

import app.base.core.ui.config.AppConfig;
import app.cache.factory.DataRepository;

import com.prinedor.android.data.local.entity.Download;
import com.prinedor.android.data.local.entity.History;

/**
 * The serie screen's episode side that the download and external-player pieces reach: the screen
 * (activity, context), the settings (User-Agent), the repository (history and download tables),
 * the history entry of the episode being played, the serie's poster and the download being saved.
 * Its holders are the ones these pieces are given: EpisodeViewHolder (VlcLinkClickListener,
 * HistoryTask) with its LinksCallback (MxPlayerClickListener), DownloadHandler (DownloadTask),
 * and ChoiceHolder, ParentHolder and EpisodeDownloadCallback. The episode rows (of a serie or an
 * anime) build it for the player choice of a link (DetailsAdapter.choosePlayer) and for an
 * episode's download (EpisodeDownloadClickListener), whose file DownloadEngine then fetches.
 */
public class EpisodeAdapter {
    public final DetailsScreen activity;
    public final Context context;
    public final AppConfig settingsManager;
    public final DataRepository repository;
    public History history;
    public String poster;
    public Download download;

    public EpisodeAdapter(DetailsScreen activity, AppConfig settingsManager, DataRepository repository) {
        this.activity = activity;
        this.context = activity;
        this.settingsManager = settingsManager;
        this.repository = repository;
    }

    /** An episode's holder: the adapter. */
    public static final class EpisodeViewHolder {
        public final EpisodeAdapter adapter;

        public EpisodeViewHolder(EpisodeAdapter adapter) {
            this.adapter = adapter;
        }

        /** The link resolver's listener of an episode's holder (viewHolder). */
        public static final class LinksCallback {
            public final EpisodeViewHolder viewHolder;

            public LinksCallback(EpisodeViewHolder holder) {
                this.viewHolder = holder;
            }
        }
    }

    /** The save of an episode's download: the adapter. */
    public static final class DownloadHandler {
        public final EpisodeAdapter adapter;

        public DownloadHandler(EpisodeAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
