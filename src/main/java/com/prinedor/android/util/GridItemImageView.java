/*
 * An image view whose measured size is taken directly from the parent's measure specs.
 */
package com.prinedor.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class GridItemImageView extends AppCompatImageView {


    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses each spec's size whatever its mode and ignores the drawable, so the parent's cell alone
     * sets the view's size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec));
    }
}
