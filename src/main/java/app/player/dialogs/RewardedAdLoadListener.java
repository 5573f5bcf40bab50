package app.player.dialogs;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.prinedor.android.data.local.entity.History;

/**
 * Shows the rewarded ad before a row's replay once it has loaded; its reward replays the entry
 * (RewardEarnedListener). An ad that fails to load leaves the entry unplayed, with a message.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final MediaListAdapter.ItemViewHolder holder;
    public final History history;

    public RewardedAdLoadListener(MediaListAdapter.ItemViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        rewardedAd.show((Activity) holder.adapter.context, new RewardEarnedListener(holder, history));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
