/*
 * Robolectric tests that drive the main screen's search tab, its category screens and the
 * upcoming-title screen against a backend that is started fresh before each test and stopped after
 * it. openSearch builds the main activity and keeps it in main, which screen() and click rely on,
 * so it must run before either of them. screen() reads whichever fragment currently fills the
 * container, so tests read it again after each navigation instead of keeping an old reference.
 * click lays a list out so its rows exist, taps one and returns the activity that the tap started.
 */
package app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.player.listeners.MediaGridAdapter;
import app.player.listeners.GenreAdapter;

import backend.BackendServer;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.upcoming.Upcoming;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.upcoming.UpcomingTitlesActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search tab with its categories and genre filter, and the upcoming title's screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Assigned in startBackend and stopped in stopBackend, so every test starts from the unchanged
     * sample data.
     */
    private BackendServer backend;
    /**
     * Set only by openSearch; the last test builds its own activity and never touches it.
     */
    private BaseActivity main;

    @Before
    public void startBackend() throws Exception {
        backend = TestApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the main screen and selects its search tab. */
    private SearchFragment openSearch() throws Exception {
        // setup() takes the activity through create, start and resume, so the bottom navigation is
        // ready to be used.
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_search);
        // The fragment can sit in the container before its binding is set, so the wait checks
        // both; casting earlier could read a null binding.
        TestApp.idleUntil(() -> screen() instanceof SearchFragment && ((SearchFragment) screen()).binding != null);
        return (SearchFragment) screen();
    }

    private Fragment screen() {
        // Returns null while the container is empty, and the callers' casts depend on the waits
        // made before them.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private Intent click(RecyclerView list, int position) {
        // A RecyclerView makes no view holders until it is measured and laid out: exactly 1080
        // wide and at most 1920 high, so only rows that fit in that height get holders, and a
        // position beyond them would give null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity takes the intent off the queue and gives null when the tap
        // started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static List<String> titles(GenreAdapter grid) {
        List<String> titles = new ArrayList<>();
        // Before the adapter receives a list this gives an empty result, so idleUntil can poll it
        // without throwing.
        if (grid.getCurrentList() != null) {
            for (Media title : grid.getCurrentList()) {
                // Falls back to the name when there is no title, which is how the anime "Sky
                // Garden" is listed.
                titles.add(title.getTitle() != null ? title.getTitle() : title.getName());
            }
        }
        return titles;
    }

    @Test
    public void aQueryListsTheMatchingTitlesThatOpenTheirDetailsAndTheSearchKeyOpensTheBestMatch() throws Exception {
        SearchFragment search = openSearch();
        search.binding.searchInput.setText("ar");
        // The results section becomes visible only once the answer to the query has arrived.
        TestApp.idleUntil(() -> search.binding.firstSection.getVisibility() == View.VISIBLE);

        // "ar" matches two sample titles, with "Harbour Lights" ranked first.
        assertEquals(2, search.resultsAdapter.getItemCount());
        assertEquals("Harbour Lights", search.resultsAdapter.items.get(0).getTitle());
        // Row 1 is the anime, so it opens the anime details, which carry the Media under "movie".
        Intent anime = click(search.binding.firstRecyclerView, 1);
        assertEquals(AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());
        assertEquals("Sky Garden", ((Media) anime.getParcelableExtra("movie")).getName());
        // A long press shows the title of the row as a toast.
        search.binding.firstRecyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals("Harbour Lights", ShadowToast.getTextOfLatestToast());
        // A premium card, reused for the untitled anime.
        TestApp.assertBadgeFollowsTheTitle(search.resultsAdapter, search.binding.firstRecyclerView, search.resultsAdapter.items,
                card -> ((MediaGridAdapter.MediaGridViewHolder) card).binding.premiumLayout);

        // The keyboard's search action opens the best match, which is the first result. The start
        // is asynchronous, so the test peeks until an intent is queued and then takes it.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent best = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), best.getComponent().getClassName());
        assertEquals("Harbour Lights", ((Media) best.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aQueryWithoutMatchShowsNoResultsAndClearingItShowsTheCategories() throws Exception {
        SearchFragment search = openSearch();
        // The categories are shown before anything is typed.
        assertEquals(View.VISIBLE, search.binding.secondSection.getVisibility());
        search.binding.searchInput.setText("zzz");
        // The third section is the no-results view; both the result list and the spinner must be
        // hidden at the same time.
        TestApp.idleUntil(() -> search.binding.thirdSection.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.firstSection.getVisibility());
        assertEquals(View.GONE, search.binding.progressBar.getVisibility());

        // The back button clears the query and brings the categories back.
        search.binding.backButton.performClick();
        assertEquals(View.VISIBLE, search.binding.secondSection.getVisibility());
        assertEquals(View.GONE, search.binding.thirdSection.getVisibility());
    }

    @Test
    public void theGenresCategoryFiltersByTheChosenGenreAndAListCategoryShowsItsTitles() throws Exception {
        SearchFragment search = openSearch();
        // Category 0 opens the genre screen, whose adapter exists only after its view has been
        // built.
        click(search.binding.secondRecyclerView, 0);
        TestApp.idleUntil(() -> screen() instanceof GenresFragment && ((GenresFragment) screen()).adapter != null);
        GenresFragment genres = (GenresFragment) screen();
        // The titles load asynchronously, so the test waits on the count before comparing them in
        // order.
        TestApp.idleUntil(() -> titles(genres.adapter).size() == 2);
        assertEquals(List.of("Fast Lane", "Sky Garden"), titles(genres.adapter));

        // Picking spinner entry 1 replaces the list with that genre's three titles.
        genres.binding.genreSpinner.setSelection(1);
        TestApp.idleUntil(() -> titles(genres.adapter).size() == 3);
        assertEquals(List.of("Harbour Lights", "Night Signal", "North Station"), titles(genres.adapter));

        // The screen is read again after popping the back stack instead of reusing search.
        main.getSupportFragmentManager().popBackStackImmediate();
        SearchFragment back = (SearchFragment) screen();
        // Category 1 is a browse screen whose heading reads "Popular" and which shows four titles.
        click(back.binding.secondRecyclerView, 1);
        TestApp.idleUntil(() -> screen() instanceof BrowseFragment && ((BrowseFragment) screen()).adapter != null);
        BrowseFragment popular = (BrowseFragment) screen();
        TestApp.idleUntil(() -> titles(popular.adapter).size() == 4);
        assertEquals("Popular", popular.binding.titleText.getText().toString());
        assertEquals(List.of("Harbour Lights", "Kitchen Rules", "Fast Lane", "Night Signal"), titles(popular.adapter));

        main.getSupportFragmentManager().popBackStackImmediate();
        // Category 4 lists two upcoming titles; its row 1 opens the upcoming screen with the
        // Upcoming whose id is 42.
        click(((SearchFragment) screen()).binding.secondRecyclerView, 4);
        TestApp.idleUntil(() -> screen() instanceof BrowseFragment && titles(((BrowseFragment) screen()).adapter).size() == 2);
        Intent upcoming = click(((BrowseFragment) screen()).binding.recyclerView, 1);
        assertEquals(UpcomingTitlesActivity.class.getName(), upcoming.getComponent().getClassName());
        assertEquals(42, ((Upcoming) upcoming.getParcelableExtra("movie")).getUpcomingId());
    }

    @Test
    public void theUpcomingScreenShowsTheTitleItWasOpenedFor() throws Exception {
        // Only an Upcoming with id 41 is passed; the screen fetches the details for that id, so
        // the test waits until the title text is filled in.
        UpcomingTitlesActivity upcoming = Robolectric.buildActivity(UpcomingTitlesActivity.class,
                new Intent().putExtra("movie", new Upcoming(41))).setup().get();
        TestApp.idleUntil(() -> upcoming.binding.movietitle.getText().length() > 0);

        assertEquals("Paper Moon", upcoming.binding.movietitle.getText().toString());
        assertEquals("A forger's last job.", upcoming.binding.mplot.getText().toString());
        assertEquals("2026-03-06", upcoming.binding.mReleaseDate.getText().toString());
        assertEquals("Thriller", upcoming.binding.mtv.getText().toString());
        // The trailer button stays hidden for this title.
        assertEquals(View.GONE, upcoming.binding.playTrailers.getVisibility());
    }
}
