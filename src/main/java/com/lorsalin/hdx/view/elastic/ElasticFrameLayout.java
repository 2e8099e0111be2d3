/*
 * Makes a FrameLayout shrink to 85% scale when pressed and spring back to full size on release or
 * cancel. Each change is a 200 ms decelerating animation. animateScale keeps at most one scale
 * animation alive and starts each new one from the view's current scale, so a quick press and
 * release reverses smoothly.
 */
package com.lorsalin.hdx.view.elastic;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class ElasticFrameLayout extends FrameLayout {
    /**
     * This is the target scale while pressed. It has no setter in this class.
     */
    private float pressScale=0.85f;
    // 为动画添加一个类成员变量
    ValueAnimator scaleAnimator;
    private float stretchFactor = 0.035f;

    public ElasticFrameLayout(Context context) {
        super(context);
    }

    private void animateScale(int scaleType) {
        //  scaleType==0 缩小     scaleType==1  恢复
        if (null != scaleAnimator) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        if (scaleType == 0) {
            // Starting from the current scale, not a fixed value, avoids a jump if a release
            // animation is still running.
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
                // This clears the field when the animation finishes. It also runs when an
                // animation is cancelled.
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

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The release animation needs ACTION_UP or ACTION_CANCEL. Later events arrive only if this
        // method returns true for ACTION_DOWN, which View.onTouchEvent does when the layout is
        // clickable.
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

    public ElasticFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
