// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a line's entries and look; not the real
// library.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    protected float mLineWidth = 2.5f;
    protected boolean mDrawFilled;
    protected Mode mMode = Mode.LINEAR;
    protected Drawable mFillDrawable;
    protected int mCircleColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored as given; the library clamps it to between 0 and 10 dp.
        mLineWidth = width;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public int getCircleColor() {
        return mCircleColor;
    }
}
