// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): the chart view, which keeps its data and
// description and draws them with simple shapes; animateY grows the values from zero. Not the real
// library: no touch gestures, highlights or legend drawing.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Highlights the given values; the stand-in draws no highlights, so this only redraws. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void text(Canvas canvas, String s, float x, float y, int color, float sizeDp, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setTextAlign(align);
        canvas.drawText(s, x, y, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing; the library shows its no-data text instead.
        if (mData == null) return;
        drawData(canvas);
        Description d = mDescription;
        if (d != null && d.isEnabled() && d.getText() != null && !d.getText().isEmpty()) {
            // The description's X and Y offsets are ignored here in favour of a fixed 5 dp inset,
            // unlike the library, which applies them.
            text(canvas, d.getText(), getWidth() - dp(5), getHeight() - dp(5), d.getTextColor(), d.getTextSize(), Paint.Align.RIGHT);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
