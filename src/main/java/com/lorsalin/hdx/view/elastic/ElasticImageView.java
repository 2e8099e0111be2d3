/*
 * Makes an ImageView shrink to a press scale, 0.85 by default, on touch down and return to full
 * size on release or cancel. Both changes are 200 ms decelerating animations. setLimitScale
 * changes the pressed scale, and at most one scale animation runs at a time, each starting from
 * the view's current scale.
 */
package com.lorsalin.hdx.view.elastic;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class ElasticImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * This is the scale targeted while pressed, and setLimitScale can change it.
     */
    private float pressScale=0.85f;
    // 为动画添加一个类成员变量
    ValueAnimator scaleAnimator;
    public ElasticImageView(Context context) {
        super(context);
    }

    public ElasticImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void animateScale(int scaleType) {
        //  scaleType==0 缩小     scaleType==1  恢复
        if (null != scaleAnimator) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        if (scaleType == 0) {
            // Starting from the current scale keeps the motion continuous when a press interrupts
            // a release.
            scaleAnimator = ValueAnimator.ofFloat(getScaleX(), pressScale);
        } else {
            scaleAnimator = ValueAnimator.ofFloat(getScaleY(), 1f);
        }
        scaleAnimator.setDuration(200);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setScaleX((Float) scaleAnimator.getAnimatedValue());
                setScaleY((Float) scaleAnimator.getAnimatedValue());
            }
        });
        scaleAnimator.start();
        scaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // This runs both on normal completion and after cancel.
                scaleAnimator = null;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The release animation needs UP or CANCEL. Those arrive only if super.onTouchEvent
        // returns true for DOWN, which requires the view to be clickable.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("easySender", "ElasticImageView ACTION_DOWN");
                animateScale(0);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("easySender", "ElasticImageView ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.i("easySender", "ElasticImageView ACTION_UP");
                animateScale(1);
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.i("easySender", "ElasticImageView ACTION_CANCEL");
                animateScale(1);
                break;
        }
        return super.onTouchEvent(ev);
    }


    public void setLimitScale(float scale){
        // This takes effect on the next press. An animation that is already running keeps its old
        // target.
        this.pressScale=scale;
    }
}
