package player.ads;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prinedor.android.data.model.media.Resume;

import app.data.model.groups.StreamGroup;
import app.util.ViewUtils;

/**
 * LiveData observer that shows or hides a row's watch progress from a Resume value. The bar and
 * remaining-time text appear only when the resume belongs to this row's StreamGroup and to the
 * current user. Any other value, including null, resets the bar to zero and hides both views.
 */
public final class ResumeChangeObserver implements Observer<Object> {
    public final ResumeBinder.Holder holder;
    public final StreamGroup source;

    @Override
    public final void onChanged(Object any)  {
        ResumeBinder.Holder holder = this.holder;
        StreamGroup source = this.source;
        // The cast is unchecked, so the observed LiveData must emit Resume or null.
        Resume resume = (Resume) any;

        if (resume != null) {
            // The stored media id is text and is compared with the group's id passed through
            // String.valueOf, so id 42 matches "42". The user check calls equals on the current
            // user id, which therefore must not be null.
            if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(source.getId())) && ViewUtils.currentUserId(holder.outer.repository).equals(resume.getUserId())) {
                // Example: position 1800 of duration 3600 gives 50.0, so the bar shows 50. The int
                // cast truncates, so 99.7 shows 99.
                double percentage = resume.getPosition() * 100.0 / resume.getDuration();
                int rounded = (int) Math.round(percentage);

                holder.binding.progressBar.setVisibility(View.VISIBLE);
                holder.binding.progressBar.setProgress((int) percentage);
                // The text shows duration minus position, formatted by ViewUtils.formatRemaining.
                holder.binding.remainingText.setText(ViewUtils.formatRemaining( resume.getDuration() - resume.getPosition(), true));
                holder.binding.remainingText.setVisibility(View.VISIBLE);

            } else {
                holder.binding.progressBar.setProgress(0);
                holder.binding.progressBar.setVisibility(View.GONE);
                holder.binding.remainingText.setVisibility(View.GONE);
            }

        } else {
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.remainingText.setVisibility(View.GONE);
        }
    }

    public ResumeChangeObserver(ResumeBinder.Holder holder, StreamGroup source) {
        this.holder = holder;
        this.source = source;
    }
}
