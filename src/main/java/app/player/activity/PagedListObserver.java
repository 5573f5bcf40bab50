/*
 * Shows search results in the player's horizontal seasonView list. On each change with a non-null
 * PagedList it sets a horizontal layout manager, adds a spacing decoration and submits the list to
 * the activity's searchAdapter. The adapter is then set on seasonView on every change, null
 * results included.
 */
package app.player.activity;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class PagedListObserver implements Observer {
    public final PlayerSearchCallback owner;

    public PagedListObserver(PlayerSearchCallback searchCallback) {
        this.owner = searchCallback;
    }

    @Override
    public final void onChanged(Object results) {
        PlayerSearchCallback searchCallback = this.owner;
        // Results arrive untyped and are cast to PagedList; a different type throws
        // ClassCastException.
        PagedList pagedList = (PagedList) results;
        if (pagedList != null) {
            // The activity is reached through the callback chain listener.outer.host.player.
            BasePlayerActivity basePlayerActivity = searchCallback.listener.outer.host.player;
            basePlayerActivity.binding.seasonView.setLayoutManager(new LinearLayoutManager(basePlayerActivity, LinearLayoutManager.HORIZONTAL, false));
            basePlayerActivity.binding.seasonView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(basePlayerActivity, 0), true));
            searchCallback.listener.outer.host.player.searchAdapter.submitList(pagedList);
        }

        EasyPlexMainPlayer easyPlexMainPlayer = searchCallback.listener.outer.host.player;
        // Runs even when results are null, so the view keeps the adapter with its last submitted
        // list.
        easyPlexMainPlayer.binding.seasonView.setAdapter(easyPlexMainPlayer.searchAdapter);
    }
}
