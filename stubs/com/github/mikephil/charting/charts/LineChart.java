// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a line chart drawing each data set as a
// polyline, filled below with its fill drawable if asked, with its value texts; not the real library
// (every mode draws straight segments).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            LineDataSet set = (LineDataSet) mData.set(s);
            if (set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
            }
            // Without a fill drawable nothing is filled, unlike the library, which then fills with
            // the set's fill colour.
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                canvas.save();
                Path fill = new Path(path);
                fill.lineTo(px(set.getXMax()), mContent.bottom);
                fill.lineTo(px(set.getXMin()), mContent.bottom);
                fill.close();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            // Circles are drawn only together with the value texts here; the library draws them
            // according to their own circle setting.
            for (int i = 0; set.isDrawValuesEnabled() && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mPaint.setColor(set.getCircleColor());
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(3), mPaint);
                text(canvas, set.getValueFormatter().getFormattedValue(e.getY()), px(e.getX()), py(e.getY()) - dp(6),
                        set.getValueTextColor(i), set.getValueTextSize(), Paint.Align.CENTER);
            }
        }
    }
}
