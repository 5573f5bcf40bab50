/*
 * Robolectric tests of the live-TV tab on the main screen: channel rows, hearts, genre filtering
 * and opening a channel's details. Each test starts the backend itself, and stopBackend stops it
 * afterwards. openLive selects the tab and waits only for the fragment, so each test then waits
 * for its own data. open and heart both lay a row out before tapping, because unmeasured rows have
 * no view holders. heart is shared with the details-screen tests.
 */
package app.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;

import backend.BackendServer;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The live-TV tab of the main screen, against the backend stand-in and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class StreamingFragmentTest {
    private BackendServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static int count(RecyclerView row) {
        // Counts 0 while the row still has no adapter, so the polling conditions never throw.
        return row.getAdapter() == null ? 0 : row.getAdapter().getItemCount();
    }

    /** Taps the row's item; the details screen of a channel is what it must open. */
    private static Intent open(RecyclerView row, int position, BaseActivity main) {
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        // The check sits in the helper, so every tap is proven to open a channel's details screen.
        assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
        return details;
    }

    /** Lays the row out and taps the heart of the item at the position. */
    static void heart(RecyclerView row, int position) {
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        // Taps the heart inside the card, not the card itself, which would open the details
        // screen.
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.addToFavorite).performClick();
    }

    private StreamingFragment openLive(BaseActivity main) throws Exception {
        main.binding.navigation.setSelectedItemId(R.id.navigation_live);
        TestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StreamingFragment);
        return (StreamingFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theHeartOfARowStoresThatRowsTitle() throws Exception {
        backend = TestApp.startBackend();
        StreamingFragment live = openLive(Robolectric.buildActivity(BaseActivity.class).setup().get());
        // The top row has five items, and viewContainer holds exactly one nested row.
        TestApp.idleUntil(() -> count(live.binding.topContainer) == 5 && live.binding.viewContainer.getChildCount() == 1);
        heart(live.binding.topContainer, 0);
        // Hearts the second item of the first nested row, which is built as a child view rather
        // than bound through the binding.
        heart((RecyclerView) live.binding.viewContainer.getChildAt(0), 1);
        // Saving is asynchronous, so the test polls until the repository holds streams 2 and 12,
        // one from each tapped row.
        TestApp.idleUntil(() -> live.repository.hasStream(2) && live.repository.hasStream(12));

        // A card that showed a premium title and is reused for a free one hides the badge.
        TestApp.assertBadgeFollowsTheTitle(live.trendingAdapter, live.binding.topContainer, live.trendingAdapter.mediaList, movie -> movie.binding.premiumText);
        TestApp.assertBadgeFollowsTheTitle(live.popularAdapter, live.binding.topContainer, live.popularAdapter.mediaList, serie -> serie.binding.premiumText);
    }

    @Test
    public void theLiveTabListsTheChannelsOfTheChosenGenreAndOpensOne() throws Exception {
        backend = TestApp.startBackend();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StreamingFragment live = openLive(main);

        // The tab is ready once the main list has three channels, the genre heading reads "Action"
        // and the genre list has one entry.
        TestApp.idleUntil(() -> count(live.binding.mediaRecyclerMain) == 3 && "Action".contentEquals(live.binding.selectedGenreTitle.getText())
                && count(live.binding.mediaRecycler) == 1);
        assertEquals(5, live.binding.genreSpinner.getCount());
        // Row 1 of the main list is "North Station", read by name.
        assertEquals("North Station", ((Media) open(live.binding.mediaRecyclerMain, 1, main).getParcelableExtra("movie")).getName());

        // Entry 1 of the spinner is "Drama", whose single channel is "City News".
        live.binding.genreSpinner.setSelection(1);
        TestApp.idleUntil(() -> "Drama".contentEquals(live.binding.selectedGenreTitle.getText()) && count(live.binding.mediaRecycler) == 1
                && "City News".equals(live.mediaAdapter.getCurrentList().get(0).getTitle()));
        assertEquals("City News", ((Media) open(live.binding.mediaRecycler, 0, main).getParcelableExtra("movie")).getTitle());
        // Only the picked genre's titles are observed, whatever was picked before.
        assertEquals(1, ((SafeIterableMap<?, ?>) ReflectionHelpers.getField(live.genresViewModel.selectedGenre, "mObservers")).size());
        // One decoration after the genre change, so selecting a genre again adds no second one.
        assertEquals(1, live.binding.mediaRecycler.getItemDecorationCount());

        live.binding.genreSpinner.setSelection(2);
        // Entry 2 has no channels, so the empty view replaces the media container.
        TestApp.idleUntil(() -> live.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, live.binding.mediaContainer.getVisibility());
    }
}
