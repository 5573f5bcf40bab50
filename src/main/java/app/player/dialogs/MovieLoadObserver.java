package app.player.dialogs;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import app.util.AppHelpers;
import app.util.DialogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

/**
 * Receives the movie of a history row and lists its videos ("Server 1", "Server 2" ...); the pick
 * goes to PlayerOptionClickListener, to the Cast queue while a Cast session is connected. A movie
 * without videos shows the no-stream message.
 */
public final class MovieLoadObserver implements Observer<Media> {
    public final MediaListAdapter.ItemViewHolder holder;

    public MovieLoadObserver(MediaListAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        Context context = holder.adapter.context;
        holder.adapter.mediaItem = media;
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(context);
            return;
        }
        CharSequence[] names = new CharSequence[media.getVideos().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = context.getString(R.string.server_number, i + 1);
        }
        // Cast needs Google Play services. Where they are missing (CastContext throws), the pick
        // plays on the device.
        CastSession castSession;
        try {
            castSession = AppHelpers.getClientInstance(context);
        } catch (RuntimeException e) {
            Timber.w(e, "Cast is not available");
            castSession = null;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, new PlayerOptionClickListener(new MediaListAdapter.ItemViewHolder.PlayerItemHolder(holder, holder.history),
                        castSession, media, holder.history))
                .show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.w(e, "Movie of history entry %s not loaded", holder.history.getId());
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
