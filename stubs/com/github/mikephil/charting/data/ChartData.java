// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a chart's data sets; the value settings
// apply to all of them. Not the real library.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T> {
    protected final List<T> mDataSets;
    protected float mYMin, mYMax, mXMin, mXMax;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /** The stand-in's data sets are all DataSet subclasses. */
    public DataSet<?> set(int index) {
        return (DataSet<?>) mDataSets.get(index);
    }

    public void notifyDataChanged() {
        mYMin = mXMin = Float.MAX_VALUE;
        mYMax = mXMax = -Float.MAX_VALUE;
        for (int i = 0; i < mDataSets.size(); i++) {
            DataSet<?> s = set(i);
            s.calcMinMax();
            if (s.getEntryCount() == 0) continue;
            mYMin = Math.min(mYMin, s.getYMin());
            mYMax = Math.max(mYMax, s.getYMax());
            mXMin = Math.min(mXMin, s.getXMin());
            mXMax = Math.max(mXMax, s.getXMax());
        }
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public void setValueFormatter(ValueFormatter f) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueFormatter(f);
    }

    public void setValueTextColor(int color) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueTextSize(size);
    }

    public void setValueTypeface(Typeface tf) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueTypeface(tf);
    }
}
