package app.player.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.History;

import app.base.core.ui.config.AppConfig;

/**
 * The continue-watching rows' play code: each row (ItemViewHolder) replays a history entry on the
 * screen of context, with the backend configuration of settingsManager. The nested holders carry
 * what one play choice keeps: the row and, for the Cast queue popup, the history entry.
 */
public class MediaListAdapter {

    /** The activity that shows the rows and starts the players. */
    public final Context context;
    /** The configuration from the backend (getSettings()). */
    public final AppConfig settingsManager;

    public MediaListAdapter(Context context, AppConfig settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** One history row of the adapter. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter adapter;

        public ItemViewHolder(MediaListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        /** A Cast choice of a row: the row and the history entry it plays. */
        public static class CastItemHolder {
            public final ItemViewHolder itemViewHolder;
            public final History history;

            public CastItemHolder(ItemViewHolder itemViewHolder, History history) {
                this.itemViewHolder = itemViewHolder;
                this.history = history;
            }
        }
    }
}
