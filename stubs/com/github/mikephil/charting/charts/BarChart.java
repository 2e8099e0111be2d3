// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a bar chart drawing each entry as a bar
// 0.85 x units wide, with its value text above; not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0.5f;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        // Bars are always 0.85 x units wide here, whatever width the chart's data asks for; in
        // MPAndroidChart the width comes from BarData.setBarWidth, which defaults to 0.85.
        float half = (px(1f) - px(0f)) * 0.85f / 2;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            DataSet<?> set = mData.set(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), top = py(e.getY());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(x - half, Math.min(top, py(0f)), x + half, Math.max(top, py(0f)), mPaint);
                if (set.isDrawValuesEnabled()) {
                    text(canvas, set.getValueFormatter().getFormattedValue(e.getY()), x, top - dp(4),
                            set.getValueTextColor(i), set.getValueTextSize(), Paint.Align.CENTER);
                }
            }
        }
    }
}
