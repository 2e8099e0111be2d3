// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a chart with an X axis and two Y axes: it
// draws the left axis' grid lines and labels, the X axis line and labels (labels through the axes'
// value formatters), then the data in the area between. Not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT), mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mScaleEnabled = true;
    protected float mVisibleYMax = Float.NaN;
    protected final RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        // Only stored here, and nothing reads it, whereas the library uses it to allow or block
        // zooming by touch.
        mScaleEnabled = enabled;
    }

    /** The Y range shown: from the axis minimum up to maxYRange. */
    public void setVisibleYRange(float minYRange, float maxYRange, YAxis.AxisDependency axis) {
        // minYRange and axis are ignored here, unlike the library, which applies both.
        mVisibleYMax = maxYRange;
        invalidate();
    }

    protected float yMin() {
        return mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
    }

    protected float yMax() {
        float max = Float.isNaN(mVisibleYMax) ? mData.getYMax() : yMin() + mVisibleYMax;
        return max > yMin() ? max : yMin() + 1f;
    }

    /** Extra room on each side of the X range, in x units. */
    protected float xSpace() {
        return 0f;
    }

    protected float px(float x) {
        float min = mData.getXMin() - xSpace(), max = mData.getXMax() + xSpace();
        return max <= min ? mContent.centerX() : mContent.left + (x - min) / (max - min) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y * mPhaseY - yMin()) / (yMax() - yMin()) * mContent.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (mData.getXMax() < mData.getXMin()) return;
        mContent.set(getPaddingLeft() + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? dp(35) : dp(10)), getPaddingTop() + dp(10),
                getWidth() - getPaddingRight() - dp(10), getHeight() - getPaddingBottom() - dp(20));
        int n = mAxisLeft.getLabelCount();
        // Only the left axis is drawn, without its axis line, and the X axis gets no grid lines;
        // the library also draws these and the right axis, which it enables by default.
        for (int i = 0; mAxisLeft.isEnabled() && i < n; i++) {
            float value = yMin() + (yMax() - yMin()) * i / (n - 1);
            float y = mContent.bottom - mContent.height() * i / (n - 1);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(0.5f));
                mPaint.setColor(mAxisLeft.getGridColor());
                float[] dash = mAxisLeft.getGridDash();
                mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                mPaint.setPathEffect(null);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                text(canvas, mAxisLeft.getValueFormatter().getAxisLabel(value, mAxisLeft), mContent.left - dp(4), y + dp(3),
                        mAxisLeft.getTextColor(), mAxisLeft.getTextSize(), Paint.Align.RIGHT);
            }
        }
        if (mXAxis.isEnabled()) {
            // Only TOP moves the axis to the top here; TOP_INSIDE and BOTH_SIDED land at the
            // bottom, unlike the library.
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float axisY = top ? mContent.top : mContent.bottom;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
                mPaint.setColor(mXAxis.getAxisLineColor());
                canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
            }
            int m = mXAxis.getLabelCount();
            for (int i = 0; mXAxis.isDrawLabelsEnabled() && i < m; i++) {
                float value = mData.getXMin() + (mData.getXMax() - mData.getXMin()) * i / (m - 1);
                text(canvas, mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), px(value), top ? axisY - dp(4) : axisY + dp(14),
                        mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.CENTER);
            }
        }
        drawValues(canvas);
    }

    protected abstract void drawValues(Canvas canvas);
}
