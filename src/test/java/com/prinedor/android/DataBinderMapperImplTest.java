/*
 * Checks the data-binding mapper that turns layout ids and view tags into binding classes. The
 * first test inflates two layouts and reads a tag back into its layout id. The second hands
 * getDataBinder a view whose tag names another layout, then one with no tag. The third shows which
 * requests get null, so other mappers can answer them.
 */
package com.prinedor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ButtonBindingImpl;
import app.ui.binding.GridItemBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own activity,
     * already set up.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void inflatesEachLayoutIntoTheBindingItsCaseNames() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // item_genre is in the first block of cases, row_item_category in the second one.
        ViewDataBinding genre = DataBindingUtil.inflate(inflater, R.layout.item_genre, null, false);
        // Passing null as the parent with attachToParent false gives a standalone root whose
        // binding the test can look up again.
        ViewDataBinding category = DataBindingUtil.inflate(inflater, R.layout.row_item_category, null, false);
        assertTrue(genre instanceof GridItemBindingImpl);
        assertTrue(category instanceof ButtonBindingImpl);
        // The binding is kept on its root view, so looking it up from the root returns the
        // instance inflation created.
        assertSame(category, DataBindingUtil.getBinding(category.getRoot()));
        // The mapper reads a tag of the form layout/<name>_0 back into the layout's resource id.
        assertEquals(R.layout.row_item_category, new DataBinderMapperImpl().getLayoutId("layout/row_item_category_0"));
    }

    @Test
    public void rejectsAViewWhoseTagBelongsToAnotherLayout() {
        View view = new View(activity);
        view.setTag("layout/item_fav_0");
        try {
            // The layout id asks for item_genre while the tag names item_fav, so the mapper
            // refuses the mismatch rather than binding the wrong class.
            new DataBinderMapperImpl().getDataBinder(null, view, R.layout.item_genre);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for item_genre is invalid. Received: layout/item_fav_0", e.getMessage());
        }
        view.setTag(null);
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, R.layout.item_genre);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void leavesLayoutsOutsideItsTableToTheOtherMappers() {
        View view = new View(activity);
        // A layout the mapper has no case for gives null rather than an exception.
        assertNull(new DataBinderMapperImpl().getDataBinder(null, view, R.layout.dialog_report));
        // The View[] overload also gives null for item_genre when handed an empty array.
        assertNull(new DataBinderMapperImpl().getDataBinder(null, new View[0], R.layout.item_genre));
    }
}
