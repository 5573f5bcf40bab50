/*
 * Reopens the title behind a watch-history entry when its view is clicked. The entry's mediaType
 * picks the movie, series or anime repository, the load runs on the IO scheduler, and the result
 * is delivered on the Android main thread to a matching observer built with the item holder.
 */
package app.player.dialogs;

import android.view.View;

import com.prinedor.android.data.local.entity.History;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class HistoryActionClickListener implements View.OnClickListener {
    public final MediaListAdapter.ItemViewHolder holder;
    public final History history;

    public HistoryActionClickListener(MediaListAdapter.ItemViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public final void onClick(View subView) {
        // Only "0", "1" and "anime" start a load; any other value does nothing, and a null
        // mediaType makes the String switch throw NullPointerException.
        String type = history.mediaType;
        switch (type) {
            case "0":
                // Movies are loaded for the current settings profileId; series and anime use only
                // the id.
                holder.adapter.mediaRepository.loadMovie(history.getId(), holder.adapter.settingsManager.getSettings().profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieLoadObserver(holder));
                break;
            case "1":
                holder.adapter.mediaRepository.loadSerie(history.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieLoadObserver(holder));
                break;
            case "anime":
                holder.adapter.animeRepository.loadAnime(history.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeLoadObserver(holder));
                break;
            default:
                break;
        }
    }
}
