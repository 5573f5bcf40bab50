/*
 * Feeds a RecyclerView with item_download rows built from a list of Download records. setItems
 * swaps in a new set of rows and redraws them all. onBindViewHolder then takes the record at each
 * position and reads getFilePath: non-null picks the "Downloaded" text and a play click, null
 * picks "Downloading" and no click.
 */
package com.prinedor.android.ui.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemDownloadBinding;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Download;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a downloads list (item_download): poster, title, and whether the file has been
 * fetched ("Downloaded") or not yet ("Downloading"). A downloaded row plays its file
 * (PlayDownloadListener).
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.Holder> {

    public final Context context;
    /**
     * Held by the adapter itself: setItems copies the given records into it, so later changes to
     * the caller's list do not reach the rows.
     */
    public final List<Download> items = new ArrayList<>();

    public DownloadAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Download> downloads) {
        items.clear();
        items.addAll(downloads);
        // Redraws every row at once with no diff; an empty list shows zero rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemDownloadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Download download = items.get(position);
        holder.binding.title.setText(download.getTitle());
        ViewUtils.loadImage(context, holder.binding.poster, download.getPosterPath());
        if (download.getFilePath() != null) {
            holder.binding.status.setText(R.string.label_downloaded);
            holder.binding.rootLayout.setOnClickListener(new PlayDownloadListener(context, download));
        } else {
            holder.binding.status.setText(R.string.label_downloading);
            // Holders are reused, so a holder that last showed a downloaded row would otherwise
            // keep its PlayDownloadListener and play that row's file.
            holder.binding.rootLayout.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row and its views. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemDownloadBinding binding;

        public Holder(ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
