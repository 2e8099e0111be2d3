/*
 * A horizontal 0–100 progress bar that draws its percentage in white, centred, whenever the state
 * equals STATE_DOWNLOADING.
 */
package com.miroto.utillibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (0..100) that writes the percentage over itself while its state is
 * {@link #STATE_DOWNLOADING}.
 */
public class CustomProgressBar extends ProgressBar {

    public static final int STATE_DOWNLOADING = 102;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute makes it a bar rather than a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text is 12 sp, scaled by the user's font size.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Redrawing right away makes the text appear or vanish as soon as the state changes.
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == STATE_DOWNLOADING) {
            // This centres the text vertically. With height 40, ascent -11 and descent 3, the
            // baseline is 20 + 4 = 24.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            // Because the maximum is 100, the progress value is the percentage.
            canvas.drawText(getProgress() + "%", getWidth() / 2f, y, textPaint);
        }
    }
}
