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

import app.ui.binding.RowItemBinding;
import app.util.ViewUtils;

/**
 * A horizontal row of posters over items (row_item_choosed: poster, title or else name, premium
 * badge). The home screen's plain rows are this adapter under their own names; their observers set
 * items (and context) and call notifyDataSetChanged. A tap on a poster opens its title's details
 * screen (DetailsLauncher).
 */
public class PosterRowAdapter extends RecyclerView.Adapter<PosterRowAdapter.PosterViewHolder> {

    public List<Media> items;
    public Context context;

    public static class PosterViewHolder extends RecyclerView.ViewHolder {
        public final RowItemBinding binding;

        public PosterViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NotNull
    @Override
    public PosterViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RowItemBinding binding = (RowItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_choosed, parent, false);
        return new PosterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull PosterViewHolder holder, int position) {
        Media media = items.get(position);
        holder.binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.badge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.image, media.getPosterPath());
        holder.itemView.setOnClickListener(view -> DetailsLauncher.open(view.getContext(), media));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
