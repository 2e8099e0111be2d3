// Stand-in for XPopup (com.lxj.xpopup): a popup shown just below the builder's anchor view, aligned
// with its left edge, or with its right edge when the anchor is in the right half; not the real
// library.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(FrameLayout.LayoutParams lp) {
        View at = popupInfo.atView;
        if (at == null) {
            super.place(lp);
            return;
        }
        int[] loc = new int[2];
        at.getLocationInWindow(loc);
        int width = getResources().getDisplayMetrics().widthPixels;
        boolean right = loc[0] + at.getWidth() / 2 > width / 2;
        lp.gravity = Gravity.TOP | (right ? Gravity.END : Gravity.START);
        lp.topMargin = loc[1] + at.getHeight() + popupInfo.offsetY;
        lp.leftMargin = right ? 0 : loc[0] + popupInfo.offsetX;
        lp.rightMargin = right ? width - loc[0] - at.getWidth() - popupInfo.offsetX : 0;
    }
}
