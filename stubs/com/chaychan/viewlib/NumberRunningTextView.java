// Stand-in for chaychan's NumberRunningTextView (com.chaychan.viewlib): a TextView whose setContent
// runs the number up from zero to the given value in about a second, with as many decimals as the
// given text, and ends on that text; not the real library. A text that is no number is set as is,
// and the same content again does not run.
package com.chaychan.viewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class NumberRunningTextView extends TextView {
    private ValueAnimator animator;
    private String content;

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(final String str) {
        if (str == null || str.equals(content)) return;
        content = str;
        if (animator != null) animator.cancel();
        final double target;
        try {
            target = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            setText(str);
            return;
        }
        int dot = str.indexOf('.');
        final String format = "%." + (dot < 0 ? 0 : str.length() - dot - 1) + "f";
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        animator.addUpdateListener(a -> setText(a.getAnimatedFraction() >= 1f ? str
                : String.format(Locale.US, format, target * a.getAnimatedFraction())));
        animator.start();
    }
}
