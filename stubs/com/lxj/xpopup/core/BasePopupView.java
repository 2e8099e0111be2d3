// Stand-in for XPopup (com.lxj.xpopup): the popup base, a full-window layer added over the
// activity's decor view that holds the popup's content; not the real library. The code calls it by
// the release build's obfuscated names: D() shows, m() dismisses, x() tells whether it is shown;
// subclasses override w() (initPopupContent, runs first) and y() (onCreate), once, at the first show.
// Tapping outside the content or pressing back dismisses it (as the options say); onDestroy runs when
// the activity is destroyed, or at dismiss with isDestroyOnDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ha.h_2;

public class BasePopupView extends FrameLayout {
    /** The options the builder sets. */
    public static class PopupInfo {
        public View atView;
        public int offsetX, offsetY;
        public boolean hasShadowBg = true, dismissOnTouchOutside = true, dismissOnBackPressed = true;
        public boolean isCenterHorizontal, isDestroyOnDismiss, autoOpenSoftInput;
        public h_2 callback;
    }

    public PopupInfo popupInfo = new PopupInfo();
    private boolean created, shown;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) m();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() != KeyEvent.ACTION_UP) return true;
            if (popupInfo.callback != null && popupInfo.callback.b(this)) return true;
            if (popupInfo.dismissOnBackPressed) m();
            return true;
        });
        if (activity() instanceof LifecycleOwner) ((LifecycleOwner) activity()).getLifecycle().addObserver(observer);
    }

    private Activity activity() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** initPopupContent: runs once, after the content is inflated. */
    protected void w() {
    }

    /** onCreate: runs once, after w(). */
    protected void y() {
    }

    /** Where the content sits in the window; centred unless a subclass places it. */
    protected void place(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    public void onDestroy() {
        if (activity() instanceof LifecycleOwner) ((LifecycleOwner) activity()).getLifecycle().removeObserver(observer);
    }

    /** show */
    public BasePopupView D() {
        Activity activity = activity();
        if (shown || activity == null) return this;
        h_2 cb = popupInfo.callback;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            w();
            y();
            if (cb != null) cb.a(this);
        }
        if (cb != null) cb.c(this);
        View content = getChildAt(0);
        if (content != null) {
            content.setClickable(true);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            place(lp);
            content.setLayoutParams(lp);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        requestFocus();
        if (cb != null) cb.g(this);
        return this;
    }

    public BasePopupView show() {
        return D();
    }

    /** dismiss */
    public void m() {
        if (!shown) return;
        h_2 cb = popupInfo.callback;
        if (cb != null) cb.h(this);
        shown = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (cb != null) cb.f(this);
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    /** isShow */
    public boolean x() {
        return shown;
    }
}
