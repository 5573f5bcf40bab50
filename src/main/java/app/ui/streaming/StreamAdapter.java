package app.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemShowStreamingHomeBinding;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;

/**
 * Lists Media items using the home show layout. The diff callback matches items by id.
 */
public class StreamAdapter
    extends e.y.j_2<Media, StreamAdapter.StreamViewHolder> {


    public static final e.a0.c.g_2.e_2<Media> DIFF_CALLBACK = new e.a0.c.g_2.e_2<Media>() {
        @Override
        public boolean b(@NonNull Media oldItem, @NonNull Media newItem) {
            // Ids decide identity; getId() must not return null or equals throws.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(@NonNull Media oldItem, @NonNull Media newItem) {
            // Contents compare with Media.equals. Without an equals override, every new instance
            // counts as changed and is rebound.
            return oldItem.equals(newItem);
        }

    };

    public final Context context;

    public StreamAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemShowStreamingHomeBinding binding = (ItemShowStreamingHomeBinding) ViewDataBinding.k(
            inflater, R.layout.item_show_streaming_home, parent, false, null);
        return new StreamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        Media currentItem = b(position);
        c.a.a.b.W(context)
            .i()
            .V(currentItem.getImageUrl())
            .l()
            .T(c.g.a.o.s.k_2.a_4)
            .Q(c.g.a.o.u.c.g_2.b())
            .t(R.color.app_background)
            .L(holder.binding.image);

        holder.binding.title.setText(currentItem.getName());

        // Each genre overwrites the text, so only the last one shows. An empty list leaves the
        // recycled view's old text.
        for (Genre genres : currentItem.getGenres()) {
            holder.binding.genre.setText(genres.getName());
        }


        // A fresh listener per bind keeps the click tied to this position's item.
        holder.binding.itemLayout.setOnClickListener(new StreamClickListener(holder, currentItem));

    }


    public class StreamViewHolder extends RecyclerView.c0 {
        public final ItemShowStreamingHomeBinding binding;

        public StreamViewHolder(ItemShowStreamingHomeBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }


}
