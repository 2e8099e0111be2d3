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

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shrinks toward limitScale while pressed and animates back to full size on release
 * or cancel.
 */
public class ElasticTextView extends AppCompatTextView {
    /**
     * Scale applied to both axes while pressed, so 0.85 draws the view at 85% of its size.
     */
    private float limitScale = 0.85f; // Default pressed scale
    ValueAnimator animator;

    public ElasticTextView(Context context) {
        super(context);

    }

    public ElasticTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ElasticTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }

    /**
     * Axis 0 animates from the current scaleX to limitScale (press). Any other value animates from
     * the current scaleY to 1 (release). Starting from the current scale means a quick release
     * reverses from wherever the shrink stopped, without jumping.
     */
    private void animateScale(int axis) {
        // Only one animator may drive the scale at a time, otherwise two animations would
        // overwrite each other every frame.
        if (animator != null) {
            animator.cancel();  // Stop the previous animation if it's running
            animator = null;
        }
        float x0 = 0;
        float x1 = 0;
        if (axis == 0) {
            x0 = getScaleX();
            x1 = limitScale;

        } else {
            x0 = getScaleY();
            x1 = 1;
        }
        animator = ValueAnimator.ofFloat(x0, x1);

        animator.setDuration(200);  // 200ms duration
        animator.setInterpolator(new DecelerateInterpolator());  // Smooth deceleration
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Both axes get the same value, so the view always scales uniformly.
                setScaleX((Float) animator.getAnimatedValue());
                setScaleY((Float) animator.getAnimatedValue());
            }
        });
        animator.start();

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // No need to track onAnimationStart
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reset animator reference when done
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // No need to handle cancel
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // No need to handle repeat
            }
        });
    }

    /**
     * Every action still reaches super, so the pressed state and click listeners work as usual.
     * Scaling is only added on top.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Scale down slightly when pressed
                Log.i("easySender", "ElasticImageView ACTION_DOWN");
                animateScale(0);
                // Call super to ensure that click actions are preserved
                return super.onTouchEvent(event);

            case MotionEvent.ACTION_UP:
                Log.i("easySender", "ElasticImageView ACTION_UP");

                // Scale back to normal when touch is released
                animateScale(1);

                // Call super to handle the click listener
                return super.onTouchEvent(event);

            case MotionEvent.ACTION_MOVE:
                Log.i("easySender", "ElasticImageView ACTION_MOVE");

                // Call super to ensure the view handles move events too
                return super.onTouchEvent(event);

            // Cancel restores full size like a release, but leaves through the shared super call
            // below.
            case MotionEvent.ACTION_CANCEL:
                Log.i("easySender", "ElasticImageView ACTION_CANCEL");

                // Reset the scale to normal if the touch is canceled
                animateScale(1);
                break;
        }

        // Otherwise let super handle the default behavior
        return super.onTouchEvent(event);
    }

    /**
     * Takes effect on the next press. A shrink already running keeps its old target.
     */
    public void setLimitScale(float limitScale) {
        this.limitScale = limitScale;
    }
}
