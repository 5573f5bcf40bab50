/*
 * Checks that GridItemImageView measures to the space it is offered, not to its drawable: a 10 by
 * 500 bitmap under an at-most 120 width and an exact 80 height still gives 120 by 80.
 */
package com.prinedor.android.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridItemImageViewTest {

    @Test
    public void takesTheOfferedSizeWhateverTheDrawable() {
        GridItemImageView view = new GridItemImageView(
                Robolectric.buildActivity(android.app.Activity.class).setup().get(), null);
        view.setImageDrawable(new BitmapDrawable(null, Bitmap.createBitmap(10, 500, Bitmap.Config.ARGB_8888)));
        // AT_MOST would allow a narrower width, so a measured 120 shows the bitmap's 10-pixel
        // width is ignored.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(80, view.getMeasuredHeight());
    }
}
