/*
 * Shows how far the signed-in user got in an item, from a Resume value observed through LiveData.
 * A null value hides the resume row. A value with a position shows the row only when its user id
 * and device id match the current user and this device; otherwise the row is left as it was.
 */
package app.player.dialogs;

import android.view.View;

import app.util.ViewUtils;

import com.prinedor.android.data.model.media.Resume;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ResumeProgressObserver implements Observer<Object> {
    public final ContentManager.ItemViewHolder owner;

    @Override
    public final void onChanged(Object value) {
        ContentManager.ItemViewHolder itemViewHolder = this.owner;
        Resume resume = (Resume) value;
        Objects.requireNonNull(itemViewHolder);
        if (resume == null) {
            itemViewHolder.binding.resumeLayout.setVisibility(View.GONE);
        }else {
            if (resume.getPosition() != null) {
                // The null check on the user id comes first, so intValue is never called on a
                // missing id.
                if (itemViewHolder.adapter.authManager.getUser().getId() != null && itemViewHolder.adapter.authManager.getUser().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(ViewUtils.getDeviceId(itemViewHolder.adapter.context))) {
                    double position = resume.getPosition().intValue();
                    double duration = resume.getDuration().intValue();
                    // The bar truncates the percentage while the text rounds it: position 2 of
                    // duration 3 gives 66.67, so the bar shows 66 and the text shows 100 - 67 =
                    // "33m".
                    long round = Math.round((position * 100.0d) / duration);
                    itemViewHolder.binding.resumeLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.binding.resumeProgressBar.setProgress((int) ((position * 100.0d) / duration));
                    itemViewHolder.binding.timeRemaining.setText("" + (100 - round) + "m");
                }
            }
        }
    }

    public ResumeProgressObserver(ContentManager.ItemViewHolder itemViewHolder) {
        this.owner = itemViewHolder;
    }
}
