/*
 * Resumes playback once the user has earned a rewarded ad's reward. The stored history goes to the
 * item holder's playAfterReward, and the RewardItem's type and amount are not read.
 */
package app.player.dialogs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.prinedor.android.data.local.entity.History;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final ContentManager.ItemViewHolder owner;
    public final History history;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ContentManager.ItemViewHolder itemViewHolder = this.owner;
        History history = this.history;
        itemViewHolder.playAfterReward(history);
    }

    public RewardEarnedListener(ContentManager.ItemViewHolder itemViewHolder, History history) {
        this.owner = itemViewHolder;
        this.history = history;
    }
}
