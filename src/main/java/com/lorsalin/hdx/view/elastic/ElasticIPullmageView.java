/*
 * Stretches its first child ImageView taller as the user drags down, then animates the child back
 * to its original height on release. It intercepts the whole gesture in dispatchTouchEvent and
 * still forwards each event to the children. The child and its original height are captured on the
 * first layout, so touches rely on a layout pass having happened.
 */
package com.lorsalin.hdx.view.elastic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ElasticIPullmageView extends LinearLayout {
    private float scaleLimit = 0.85f;
    private float stretchFactor = 0.035f;

    private int pullOffset = 0;
    private int releaseOffset = 0;
    // 下拉的ImageView
    private ImageView imageView;
    // 最大下拉的高度
    private int maxPullHeight = 0;
    // 原始高度
    private int originHeight;
    // 手指刚开始触摸的Y坐标
    private int touchDownY;

    public ElasticIPullmageView(Context context) {
        super(context);
    }

    public ElasticIPullmageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticIPullmageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The down position is the reference for the drag distance in every later move event.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For a 100 px drag, damping gives 100^0.9 ≈ 63.1, cast to 63, and the height
                // grows by 63 / 2 = 31. An upward drag gives NaN from pow, which casts to 0, so
                // the image keeps its original height.
                int newHeight = (int) damping((int) ev.getY() - touchDownY);
                    if (newHeight >= 0) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        params.height = originHeight + newHeight / 2;
                        imageView.setLayoutParams(params);
                    }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // 给imageView添加回弹动画
                ValueAnimator valueAnimator = ValueAnimator.ofInt(params.height, originHeight);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.setDuration(500);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        params.height = value;
                        imageView.setLayoutParams(params);
                    }
                });
                valueAnimator.start();
                break;
        }
        // Children still receive the event. Returning true regardless keeps this view getting the
        // rest of the gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        try {
            // Capturing happens only once, so originHeight is the child's height at the first
            // layout. Later size changes are not picked up.
            if (imageView == null) {
                imageView = (ImageView) getChildAt(0);
                originHeight = imageView.getHeight();
                maxPullHeight = (int) ((b - t) * 0.15f);
            }
        } catch (Exception e) {
            // A ClassCastException from a non-ImageView child, or a null-pointer error when there
            // is no child, both surface as this message.
            throw new RuntimeException("child at 0 position must be ImageView");
        }
    }

    /**
     * f(x) = x^0.9 ，拟合拉动效果
     */
    public static float damping(float x) {
        // For x ≥ 0 this grows a little slower than x, for example 10 → about 7.9. Negative x
        // returns NaN.
        return (float) Math.pow(x, 0.9);
    }
}
