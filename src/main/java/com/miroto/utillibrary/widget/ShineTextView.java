/*
 * Animates a horizontal color gradient moving across the text of a TextView. onSizeChanged builds
 * the gradient shader on the text paint once a measured size exists. onDraw then shifts the shader
 * each frame and schedules the next redraw 150 ms later, so the animation runs only after matrix
 * has been created.
 */
package com.miroto.utillibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.miroto.utillibrary.R;

@SuppressLint("AppCompatCustomView")
public class ShineTextView extends TextView {
    private int viewWidth = 0;
    private int viewHeight = 0;
    private LinearGradient gradientShader;
    private Paint paint;
    private Matrix matrix;
    private int translateX = 0;
    private int translateY = 0;

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (matrix != null) {
            // Each frame moves the gradient by a tenth of the view size. For a 200 by 40 view, x
            // grows by 20 and y by 4; after 21 frames x reaches 420, which is past 400, and both
            // reset to -200 and -40. The y offset has no visible effect, because the gradient
            // varies only along x.
            translateX += viewWidth / 10;
            translateY += viewHeight / 10;
            if (translateX > 2 * viewWidth || translateY > 2 * viewHeight) {
                translateX = -viewWidth;
                translateY = -viewHeight;
            }
            matrix.setTranslate(translateX, translateY);
            gradientShader.setLocalMatrix(matrix);
            postInvalidateDelayed(150);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Setup runs only while a stored dimension is still zero, so later size changes keep the
        // first size and shader.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            if (viewWidth > 0 || viewHeight > 0) {
                paint = getPaint();
                // The gradient spans x from -viewWidth to 0, just left of the text. CLAMP paints
                // the edge color everywhere beyond that span until the matrix slides the gradient
                // across.
                gradientShader = new LinearGradient(-viewWidth, 0, 0, 0,
                        new int[]{0xFFFF7373, getResources().getColor(R.color.subject_color), 0xFFFF7373},
                        new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
                paint.setShader(gradientShader);
                paint.setColor(Color.parseColor("#ffffffff"));
                paint.setShadowLayer(3.0f, 2.0f, 2.0f, 0xFFFF00FF);
                matrix = new Matrix();
            }
        }
    }
}
