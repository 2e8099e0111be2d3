// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a pie chart drawing each entry as a slice
// from the top, clockwise, a hole in the middle, the entry labels and the values (as percentages
// with setUsePercentValues) through the data set's value formatter; not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawCenterText = true, mRotationEnabled = true;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mCenterTextSize = 12f, mEntryLabelTextSize = 13f;
    private int mHoleColor = Color.WHITE, mEntryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /**
     * Only stored, as is the centre text size: this stub draws no centre text, unlike the library.
     */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /**
     * Only stored; this stub has no touch handling, so the pie never rotates, unlike the library.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelTextSize = sizeDp;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0) return;
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        if (total <= 0f) return;
        float r = Math.min(getWidth(), getHeight()) / 2f - dp(10), cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(e.getValue()) / total * mPhaseY;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + set.getSliceSpace() / 2, Math.max(0f, sweep - set.getSliceSpace()), true, mPaint);
            double mid = Math.toRadians(angle + sweep / 2);
            float lr = r * (1f + mHoleRadius / 100f) / 2f, lx = cx + (float) (lr * Math.cos(mid)), ly = cy + (float) (lr * Math.sin(mid));
            if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                text(canvas, e.getLabel(), lx, ly, mEntryLabelColor, mEntryLabelTextSize, Paint.Align.CENTER);
            }
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? e.getValue() / total * 100f : e.getValue();
                text(canvas, set.getValueFormatter().getFormattedValue(value), lx, ly + dp(set.getValueTextSize()),
                        set.getValueTextColor(i), set.getValueTextSize(), Paint.Align.CENTER);
            }
            angle += sweep;
        }
        mPaint.setColor(mHoleColor);
        mPaint.setAlpha(100);
        canvas.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
        mPaint.setAlpha(255);
        canvas.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
    }
}
