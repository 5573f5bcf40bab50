package app.player.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;
import app.player.listeners.DetailsLauncher;
import app.ui.binding.MediaRowBinding;
import app.ui.home.HomeFragment;

/**
 * The home screen's continue-watching row (HomeFragment creates it with the fragment's
 * repositories, settings and session; HistoryListObserver hands it the user's history). Its rows
 * and their play code are those of MediaListAdapter. A long press on a row opens the home
 * screen's sheet of history actions (home).
 */
public class ContentManager extends MediaListAdapter {

    public final DataRepository dataRepository;
    public final AppSettings appSettings;
    public final AppRepository appRepository;
    /** The titles of the rows, in the order of items. */
    public List<Media> media;
    /** The home screen whose bottom sheet shows a row's actions. */
    public HomeFragment home;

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
        this.media = new ArrayList<>(media);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.rootLayout.setOnLongClickListener(view -> showActions(holder.getBindingAdapterPosition()));
    }

    /**
     * Opens the sheet of the row's title: its details, its trailer, or removing it from the row.
     */
    public boolean showActions(int position) {
        Media title = media.get(position);
        home.binding.bottomSheetLayout.removeAllViews();
        MediaRowBinding sheet = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_history_actions, home.binding.bottomSheetLayout, true);
        sheet.typeMedia.setText(items.get(position).getTitle());
        sheet.bottomInfo.setOnClickListener(view -> {
            home.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            DetailsLauncher.open(context, title);
        });
        sheet.bottomTrailer.setOnClickListener(view -> {
            home.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            context.startActivity(new Intent(context, TrailerPreviewActivity.class).putExtra("movie", title));
        });
        sheet.deleteFromRow.setOnClickListener(view -> {
            home.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            int index = media.indexOf(title);
            media.remove(index);
            items.remove(index);
            notifyItemRemoved(index);
        });
        home.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        return true;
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
