/*
 * Robolectric tests linking the movie details screen's favourite button to the My List tab of the
 * main screen. Before each test a server starts and user 1 is signed in. openMovie builds the
 * details screen from the first movie of the sample data and waits for it to load. openMyList
 * builds the main screen, picks the tab and returns its fragment, and row lays out the list so
 * that a row view exists to click. Storage and list updates are asynchronous, so the tests wait
 * for them with TestApp.idleUntil.
 */
package player.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.data.model.user.User;

import backend.BackendServer;

import com.google.gson.Gson;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The My List tab of the main screen, filled by the movie screen's favourite button. */
@RunWith(RobolectricTestRunner.class)
public class MyListFragmentTest {
    private BackendServer backend;
    /**
     * Set by openMyList. A clicked row starts its activity through this screen, so started intents
     * are read from its shadow.
     */
    private BaseActivity main;

    @Before
    public void startBackend() throws Exception {
        backend = TestApp.startBackend();
        TestApp.signIn(new User(1, "Demo User", "demo@example.com", 0));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The movie screen of the sample data's first movie, as a row hands it on, once it has filled. */
    private MovieDetailsActivity openMovie() throws Exception {
        // Reads the file afresh and replaces each {base} in the movie's JSON text with the running
        // server's URL, so the movie's addresses point at this server.
        String movies = BackendServer.readData(Paths.get("stubs/backend/sample-data.json")).getAsJsonArray("movies").get(0).toString();
        Media movie = new Gson().fromJson(movies.replace("{base}", backend.baseUrl()), Media.class);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("movie", movie)).setup().get();
        TestApp.idleUntil(() -> details.mediaLoaded);
        return details;
    }

    /** The main screen with its My List tab chosen. */
    private MyListFragment openMyList() {
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_my_list);
        // Idling lets the tab switch's fragment transaction run; before it, findFragmentById may
        // not return the My List fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (MyListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static View row(RecyclerView list, int position) {
        // Measures at 1080 wide and at most 1920 tall, then lays out, so the RecyclerView creates
        // and binds its holders. A position that was not laid out gives null, and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTitleAddedOnItsDetailsScreenIsListedAndOpensItsDetailsScreen() throws Exception {
        MovieDetailsActivity details = openMovie();
        assertEquals("Harbour Lights", details.binding.textTitle.getText().toString());
        assertTrue(details.isFinishing());

        details.binding.buttonFavorite.performClick();
        assertEquals("Added: Harbour Lights", ShadowToast.getTextOfLatestToast());
        // The toast appears at once, but the favourite is stored later, hence the wait.
        TestApp.idleUntil(() -> details.repository.isFavorite(1));

        MyListFragment myList = openMyList();
        TestApp.idleUntil(() -> myList.adapter.getItemCount() == 1);
        assertEquals(View.GONE, myList.binding.emptyView.getVisibility());
        View row = row(myList.binding.recyclerView, 0);
        assertEquals("Harbour Lights", ((TextView) row.findViewById(R.id.item_fav_title)).getText().toString());

        row.performClick();
        // peek does not remove the intent, so the next line can still take it.
        TestApp.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Harbour Lights", ((Media) opened.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void theListFollowsTheFavouriteButtonAndShowsTheEmptyTextWhenNothingIsSaved() throws Exception {
        MyListFragment myList = openMyList();
        // The empty text shows once the list has loaded with nothing saved.
        TestApp.idleUntil(() -> myList.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, myList.adapter.getItemCount());

        MovieDetailsActivity details = openMovie();
        details.binding.buttonFavorite.performClick();
        // The fragment that is already open picks up the new favourite without reopening, and
        // hides the empty text.
        TestApp.idleUntil(() -> myList.adapter.getItemCount() == 1 && myList.binding.emptyView.getVisibility() == View.GONE);

        details.binding.buttonFavorite.performClick();
        assertEquals("Removed: Harbour Lights", ShadowToast.getTextOfLatestToast());
        // The button's icon goes back to the add_from_queue drawable once the title is removed.
        assertEquals(R.drawable.add_from_queue, shadowOf(details.binding.buttonFavorite.getDrawable()).getCreatedFromResId());
        TestApp.idleUntil(() -> myList.adapter.getItemCount() == 0 && myList.binding.emptyView.getVisibility() == View.VISIBLE);
        assertFalse(details.repository.isFavorite(1));
    }

    @Test
    public void aRowOpensItsTitleEvenWhenTheResumeLookUpFails() throws Exception {
        openMovie().binding.buttonFavorite.performClick();
        MyListFragment myList = openMyList();
        TestApp.idleUntil(() -> myList.adapter.getItemCount() == 1);

        // Stopping the server makes any request from the row click fail; the row must still open
        // the details screen with its movie.
        backend.stop();
        row(myList.binding.recyclerView, 0).performClick();
        TestApp.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("Harbour Lights", ((Media) shadowOf(main).getNextStartedActivity().getParcelableExtra("movie")).getTitle());
    }
}
