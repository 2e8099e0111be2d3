/*
 * RecyclerView asks this decoration for insets per child. The fixed pixel space is returned as
 * each child's bottom inset, and also as its top inset when the child is at adapter position 0.
 */
package com.miroto.utillibrary.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves {@code space} pixels between rows: below every row and above the first.
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
        // Only position 0 gets a top gap, so the space appears once above the list and once after
        // each row, never doubled between rows.
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = space;
    }
}
