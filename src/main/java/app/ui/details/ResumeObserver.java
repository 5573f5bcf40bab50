/*
 * Receives Resume records from an RxJava stream and shows or hides the owner holder's
 * saved-progress bar and remaining-time label. A record counts only when its media id and position
 * are both set, its media id equals this stream group's id as text, and its user id equals the
 * device id. Errors, subscription and completion are ignored, so the views keep their last state.
 */
package app.ui.details;

import android.annotation.SuppressLint;
import android.view.View;

import com.prinedor.android.data.model.media.Resume;

import app.data.model.stream.StreamGroup;
import app.util.ViewUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes playback position to restore progress
 */
public class ResumeObserver implements Observer<Object> {
    public final DetailsAdapter.LinkCallback owner;

    public final StreamGroup media;

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object resume) {
        Resume entry = (Resume) resume;
        if (entry.getMediaId() != null && entry.getPosition() != null) {
                if (entry.getMediaId().equals(String.valueOf(media.getId())) && ViewUtils.getDeviceId(owner.adapter.context).equals(entry.getUserId())) {
                // Progress is a percentage of duration. For example, position 1234 of duration
                // 5000 gives 24.68, and the int cast below sets it to 24.
                double position = entry.getPosition().intValue() * 100.0 / entry.getDuration().intValue();
                Math.round(position);
                owner.holder.progressBar.setVisibility(View.VISIBLE);
                owner.holder.progressBar.setProgress((int) position);
                // Remaining time is duration minus position in the record's own units: 5000 - 1234
                // = 3766 in the example above.
                owner.holder.remainingText.setText(ViewUtils.formatTime(entry.getDuration().intValue() - entry.getPosition().intValue(), true));
                owner.holder.remainingText.setVisibility(View.VISIBLE);
            } else {
                // A record for another media or device resets the bar to 0 and hides both views,
                // so earlier progress is cleared.
                owner.holder.progressBar.setProgress(0);
                owner.holder.progressBar.setVisibility(View.GONE);
                owner.holder.remainingText.setVisibility(View.GONE);
            }
        } else {
            owner.holder.progressBar.setProgress(0);
            owner.holder.progressBar.setVisibility(View.GONE);
            owner.holder.remainingText.setVisibility(View.GONE);
        }
    }

    public ResumeObserver(DetailsAdapter.LinkCallback owner,
                          StreamGroup media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
