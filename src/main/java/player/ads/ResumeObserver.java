/*
 * RxJava observer that shows a row's watch progress when a Resume arrives. It uses the same checks
 * as ResumeChangeObserver: the media id must match this row's StreamGroup and the user must be the
 * current one. On a match the progress bar and a remaining label appear; otherwise the bar is
 * reset and both views are hidden. Subscription, errors and completion change nothing, so after an
 * error the row stays as it was.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.prinedor.android.data.model.media.Resume;

import app.data.model.groups.StreamGroup;
import app.util.ViewUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ResumeObserver implements Observer<Object> {
    public final ResumeLoader.Holder holder;
    public final StreamGroup source;

    @Override
    @SuppressLint({"TimberArgCount"})
    public void onNext(@NotNull Object t) {
        // There is no null check here because RxJava does not deliver null items to onNext.
        Resume resume = (Resume) t;

        if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(source.getId())) && ViewUtils.currentUserId(holder.outer.repository).equals(resume.getUserId())) {
            // Example: position 900 of duration 3600 gives 25.0, so the bar gets 25 and rounded is
            // 25.
            double percentage = resume.getPosition() * 100.0 / resume.getDuration();
            int rounded = (int) Math.round(percentage);

            this.holder.binding.progressBar.setVisibility(View.VISIBLE);
            this.holder.binding.progressBar.setProgress((int) percentage);
            // The label is 100 minus the rounded percentage, so 25 percent watched gives "75 min
            // remaining".
            this.holder.binding.remainingText.setText((100 - rounded) + " min remaining");
            this.holder.binding.remainingText.setVisibility(View.VISIBLE);

        } else {
            this.holder.binding.progressBar.setProgress(0);
            this.holder.binding.progressBar.setVisibility(View.GONE);
            this.holder.binding.remainingText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public ResumeObserver(ResumeLoader.Holder holder, StreamGroup source) {
        this.holder = holder;
        this.source = source;
    }
}
