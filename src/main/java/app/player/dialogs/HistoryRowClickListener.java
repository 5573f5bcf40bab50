package app.player.dialogs;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.prinedor.android.data.local.entity.History;

import app.data.model.user.User;

/**
 * A tap on a continue-watching row. With watching ads to unlock playback (watch ads mode 1), a
 * user without an active subscription first watches the rewarded ad (RewardedAdLoadListener, then
 * RewardEarnedListener); anyone else replays the entry at once (HistoryActionClickListener).
 */
public final class HistoryRowClickListener implements View.OnClickListener {
    public final MediaListAdapter.ItemViewHolder holder;
    public final History history;

    public HistoryRowClickListener(MediaListAdapter.ItemViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        User user = holder.adapter.authManager.getUser();
        if (holder.adapter.settingsManager.getSettings().getWatchAdsMode() == 1 && (user == null || user.getStatus() != 1)) {
            RewardedAd.load(holder.adapter.context, holder.adapter.settingsManager.getSettings().getAdRewardedUnitId(),
                    new AdRequest.Builder().build(), new RewardedAdLoadListener(holder, history));
        } else {
            new HistoryActionClickListener(holder, history).onClick(view);
        }
    }
}
