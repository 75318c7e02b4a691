/*
 * Adds a top offset of topPadding pixels above the first item of a RecyclerView and leaves every
 * other item's offsets as passed in.
 */
package com.solbenix.girls.dating.numbers.Classes;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeDecorator extends RecyclerView.ItemDecoration {

    private final int topPadding;

    public EdgeDecorator(int topPadding){
        this.topPadding = topPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Uses the layout position, so the offset goes to whichever item is laid out first.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position == 0){
            outRect.set(0, topPadding, 0, 0);
        }
    }
}
