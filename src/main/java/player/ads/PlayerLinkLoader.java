/*
 * Lists the current title's streams in the player as plain text rows and hands each row's click to
 * StreamClickListener. Binding only sets the text and a new listener, so a reused row keeps
 * nothing from its last stream, and Owner's loader field lets the listener reach activity, context
 * and mediaItem.
 */
package player.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.data.model.links.StreamInfo;
import app.data.model.media.MediaItem;

/**
 * The player's list of streams of the current title: each row shows a stream's source and title,
 * and a click switches the player to it (StreamClickListener). mediaItem keeps the item last
 * started from the list.
 */
public class PlayerLinkLoader extends RecyclerView.Adapter<PlayerLinkLoader.Owner> {
    public final Activity activity;
    public final Context context;
    public MediaItem mediaItem;
    private final List<StreamInfo> streams;

    /**
     * activity and context are the same player; the list is kept as given, so getItemCount reads
     * its current size.
     */
    public PlayerLinkLoader(EasyPlexMainPlayer player, List<StreamInfo> streams) {
        this.activity = player;
        this.context = player;
        this.streams = streams;
    }

    @NonNull
    @Override
    public Owner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setTextColor(parent.getContext().getResources().getColor(R.color.text_primary));
        // 12 dp in pixels, truncated by the cast: density 2.0 gives 24 px, 1.5 gives 18.
        int padding = (int) (12 * parent.getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new Owner(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Owner holder, int position) {
        holder.bind(streams.get(position));
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }

    /** A row of the list. */
    public class Owner extends RecyclerView.ViewHolder {
        public final PlayerLinkLoader loader = PlayerLinkLoader.this;

        Owner(TextView row) {
            super(row);
        }

        /**
         * Text is "source - title", so source A with title B shows "A - B"; a null source shows
         * the title alone.
         */
        void bind(StreamInfo stream) {
            ((TextView) itemView).setText(stream.getSourceName() == null ? stream.getTitle() : stream.getSourceName() + " - " + stream.getTitle());
            // A new listener on each bind replaces the one left from the stream this row showed
            // before.
            itemView.setOnClickListener(new StreamClickListener(this, stream));
        }
    }
}
