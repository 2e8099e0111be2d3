/*
 * Draws the image clipped to a circle centred in the view, with a diameter equal to the smaller
 * side. The circular path is built on the first draw and reused after that.
 */
package com.lorsalin.hdx.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    private Paint strokePaint = null;
    private Path clipPath = null;
    private PaintFlagsDrawFilter drawFilter = null;

    public RoundImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context mContext,AttributeSet attrs) {
        //空心圆画笔
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setAntiAlias(true);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // View.draw paints the background outside this clip, so a transparent background keeps the
        // corners outside the circle empty.
        setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));

    }

    @Override
    public void onDraw(Canvas mCanvas) {
        int mWidth = getWidth();
        int mHeight = getHeight();

        // The path is cached after the first draw. A later size change keeps the old circle.
        if( clipPath == null ){
            clipPath = new Path();

            // The radius is half the smaller side. For example, a 200 × 100 view gets radius 50,
            // centred at (100, 50).
            float mRadius = (mWidth/2f);
            if( mHeight < mWidth )
                mRadius = (mHeight/2f);

            clipPath.addCircle((mWidth/2f), (mHeight/2f), Math.min(mRadius,(mWidth/2f)), Path.Direction.CCW);
            clipPath.close();
        }

        int count = mCanvas.save();
        // This adds anti-aliasing and bitmap filtering to the clipped drawing so the circle edge
        // and the scaled image are smoothed.
        mCanvas.setDrawFilter(drawFilter);
        mCanvas.clipPath( clipPath, Region.Op.INTERSECT);

        super.onDraw(mCanvas);

        // This removes the clip before returning, so it does not reach later drawing on the same
        // canvas.
        mCanvas.restoreToCount( count );

    }
}
