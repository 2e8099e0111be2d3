// Stand-in for XPopup (com.lxj.xpopup): a popup placed at the builder's offsets, or centred
// horizontally at offsetY; not the real library.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void place(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        lp.topMargin = popupInfo.offsetY;
        lp.leftMargin = popupInfo.isCenterHorizontal ? 0 : popupInfo.offsetX;
    }
}
