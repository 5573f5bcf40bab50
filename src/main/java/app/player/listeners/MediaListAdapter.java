/*
 * Adapter over a plain list of media rows. Each row is inflated through data binding and shows a
 * title, a premium badge and a poster. It hands its holder to the click and long-click listeners,
 * which reach back into this adapter through MediaListHost. items is read on every count and bind,
 * and the adapter itself never calls a notify method.
 */
package app.player.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.util.ViewUtils;
import app.ui.binding.RowItemBinding;

public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {

    /**
     * May be null; getItemCount then reports 0 rows.
     */
    public List<Media> items;
    public Context context;

    /**
     * A row holder as the listeners reach the adapter: outer (MediaHoldListener) and presenter (the
     * listeners that name this adapter MediaListPresenter) are both this adapter.
     */
    public class MediaListHost extends RecyclerView.ViewHolder {
        public final MediaListAdapter outer = MediaListAdapter.this;
        public final MediaListAdapter presenter = MediaListAdapter.this;

        public MediaListHost(View itemView) {
            super(itemView);
        }
    }

    public class MediaViewHolder extends MediaListHost {
        public final RowItemBinding binding;

        public MediaViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @NotNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowItemBinding binding = (RowItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.row_item_choosed, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull MediaViewHolder holder, int position) {
        final Media media = items.get(position);
        // Type 1 always shows the title, even a null one. Any other type falls back to the name
        // when the title is null: a type 2 row with no title shows its name.
        if (media.getType() == 1) {
            holder.binding.title.setText(media.getTitle());
        } else {
            if (media.getTitle() != null) {
                holder.binding.title.setText(media.getTitle());
            } else {
                holder.binding.title.setText(media.getName());
            }

        }
        holder.binding.rootLayout.setOnClickListener(new RowItemClickListener(holder, media));
        holder.binding.rootLayout.setOnLongClickListener(new MediaHoldListener(holder, media));

        // Both branches set visibility because holders are reused; without GONE, a reused row
        // would keep an earlier row's badge.
        if (media.getPremium() == 1) {
            holder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.badge.setVisibility(View.GONE);
        }



        // The poster loads through the adapter's public context field, while the inflater uses the
        // parent's context.
        ViewUtils.loadImage(context, holder.binding.image, media.getPosterPath());
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }



}
