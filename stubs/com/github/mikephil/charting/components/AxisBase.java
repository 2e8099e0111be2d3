// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): an axis, with its labels (through its
// value formatter), grid lines and axis line; not the real library.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return new DecimalFormat("###,###,##0.#").format(value);
        }
    };
    protected ValueFormatter mFormatter;
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true, mForceLabels, mCustomMin;
    protected int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY, mLabelCount = 6;
    protected float mAxisLineWidth = 1f, mAxisMinimum;
    protected float[] mGridDash;

    public ValueFormatter getValueFormatter() {
        return mFormatter == null ? DEFAULT : mFormatter;
    }

    public void setValueFormatter(ValueFormatter f) {
        mFormatter = f;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    /** force: the labels go exactly from the lowest to the highest value. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        // The flag is stored but never read: this stub always spaces labels evenly from the lowest
        // to the highest value, which the library does only when force is true, otherwise choosing
        // rounded steps.
        mForceLabels = force;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float[] getGridDash() {
        return mGridDash;
    }

    public boolean isAxisMinCustom() {
        return mCustomMin;
    }
}
