package app.player.dialogs;

import android.content.Context;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;

/**
 * The home screen's continue-watching row (HomeFragment creates it with the fragment's
 * repositories, settings and session; HistoryListObserver hands it the user's history). Its rows
 * and their play code are those of MediaListAdapter.
 */
public class ContentManager extends MediaListAdapter {

    public final DataRepository dataRepository;
    public final AppSettings appSettings;
    public final AppRepository appRepository;

    public ContentManager(DataRepository dataRepository, AppSettings appSettings, AppConfig settingsManager,
                          AuthManager authManager, Context context, AppRepository appRepository) {
        super(context, settingsManager, authManager, dataRepository);
        this.dataRepository = dataRepository;
        this.appSettings = appSettings;
        this.appRepository = appRepository;
    }

    /** Shows the titles of the user's history, each as a history entry. */
    public void setHistory(List<Media> media) {
        List<History> entries = new ArrayList<>();
        for (Media title : media) {
            entries.add(historyOf(title));
        }
        items = entries;
        notifyDataSetChanged();
    }

    /**
     * The history entry of a title. Its type follows the details screens' routing: an anime is
     * "anime", a title of a type other than 1 a serie ("1"), any other a movie ("0").
     */
    static History historyOf(Media media) {
        History history = new History();
        history.setId(media.getId());
        history.setTitle(media.getTitle() != null ? media.getTitle() : media.getName());
        history.setPosterPath(media.getPosterPath());
        if (media.getIsAnime() == 1) {
            history.mediaType = "anime";
        } else if (media.getType() != null && media.getType() != 1) {
            history.mediaType = "1";
        } else {
            history.mediaType = "0";
        }
        return history;
    }
}
