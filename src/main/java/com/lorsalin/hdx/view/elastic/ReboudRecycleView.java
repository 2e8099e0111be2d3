/*
 * A RecyclerView that shows an elastic overscroll by growing its own padding while a drag
 * continues past the start or end of the list, and on release animates the grown padding back. The
 * paddings read in the three-argument constructor are the baseline that every reset and animation
 * returns to. onTouchEvent keeps the previous pointer position in downPos, using the first MOVE of
 * each gesture only to seed it. The orientation set through setOritation chooses whether Y with
 * top/bottom padding or X with left/right padding is used.
 */
package com.lorsalin.hdx.view.elastic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class ReboudRecycleView extends RecyclerView {
    private int orientation; // 0: vertical, 1: horizontal
    /**
     * Previous pointer coordinate along the active axis, overwritten on every MOVE, so each gap
     * below is a per-event delta rather than a distance from the touch-down point.
     */
    private float downPos;
    private int paddingTopOrig;
    private int paddingBottomOrig;
    private int paddingLeftOrig;
    private int paddingRightOrig;
    /**
     * When true, the next MOVE only records its position; DOWN and each frame of the release
     * animation set it back to true.
     */
    private boolean firstMove = true;
    private boolean enabled = true;
    private boolean overscrollTop = false;
    private boolean overscrollBottom = false;
    private Context context;

    ReboundScrollView rootScroll;

    public ReboudRecycleView(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!this.enabled)
            return super.onTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.overscrollTop = false;
                this.overscrollBottom = false;
                this.firstMove = true;
                return super.onTouchEvent(e);
            case MotionEvent.ACTION_MOVE:
                // The first MOVE is returned as false without reaching super, so the list neither
                // scrolls nor stretches on that event.
                if (this.firstMove) {
                    if (this.orientation == 0) {
                        this.downPos = e.getY();
                    } else if (this.orientation == 1) {
                        this.downPos = e.getX();
                    }
                    this.firstMove = false;
                    return false;
                }
                float movePos = 0.0F;
                if (this.orientation == 0) {
                    movePos = e.getY();

                    // At the top edge a downward delta of at least 10 px adds a third of it to the
                    // top padding; because downPos advances every event, padding accumulates
                    // across moves. Example: deltas of 30.9 and 12 add (int)30.9/3 = 10 and 4, so
                    // top padding grows by 14. Deltas under 10 px change nothing but still advance
                    // downPos.
                    if (!canScrollVertically(-1)) {
                        float gap = movePos - this.downPos;
                        if (gap >= 10.0F) {
                            setPadding(getPaddingLeft(), getPaddingTop() + (int) gap / 3, getPaddingRight(), getPaddingBottom());
                            this.overscrollTop = true;
                        } else if (gap <= -10.0F) {
                            // Pulling back by 10 px or more restores both vertical paddings in one
                            // step instead of shrinking gradually.
                            setPadding(getPaddingLeft(), this.paddingTopOrig, getPaddingRight(), this.paddingBottomOrig);
                        }
                    } else if (!canScrollVertically(1)) {
                        float gap = this.downPos - movePos;
                        if (gap >= 10.0F) {
                            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) gap / 3);
                            this.overscrollBottom = true;
                        } else if (gap <= -10.0F) {
                            setPadding(getPaddingLeft(), this.paddingTopOrig, getPaddingRight(), this.paddingBottomOrig);
                        }
                    } else {
                        // Away from both edges any leftover stretch is dropped at once.
                        setPadding(getPaddingLeft(), this.paddingTopOrig, getPaddingRight(), this.paddingBottomOrig);
                    }
                } else if (this.orientation == 1) {
                    movePos = e.getX();
                    if (!canScrollHorizontally(-1)) {
                        float gap = movePos - this.downPos;
                        if (gap >= 10.0F) {
                            setPadding(getPaddingLeft() + (int) gap / 3, getPaddingTop(), getPaddingRight(), getPaddingBottom());
                        } else if (gap <= -10.0F) {
                            setPadding(this.paddingLeftOrig, getPaddingTop(), this.paddingRightOrig, getPaddingBottom());
                        }
                    } else if (!canScrollHorizontally(1)) {
                        float gap = this.downPos - movePos;
                        if (gap >= 10.0F) {
                            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + (int) gap / 3, getPaddingBottom());
                        } else if (gap <= -10.0F) {
                            setPadding(this.paddingLeftOrig, getPaddingTop(), this.paddingRightOrig, getPaddingBottom());
                        }
                    } else {
                        setPadding(this.paddingLeftOrig, getPaddingTop(), this.paddingRightOrig, getPaddingBottom());
                    }
                }
                // Updated even when no padding changed, which keeps the next gap relative to this
                // event.
                this.downPos = movePos;
                return super.onTouchEvent(e);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The top edge wins if both paddings are above their originals, so only one edge
                // animates per release.
                if (this.orientation == 0) {
                    // The top edge wins if both paddings are above their originals. Only one edge
                    // animates per release.
                    if (getPaddingTop() > this.paddingTopOrig) {
                        ValueAnimator valueAnim = ValueAnimator.ofInt(new int[]{getPaddingTop(), this.paddingTopOrig});
                        valueAnim.setInterpolator(new DecelerateInterpolator());
                        valueAnim.setDuration(300L);
                        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            public final void onAnimationUpdate(ValueAnimator it) {
                                setPadding(getPaddingLeft(), ((Integer) it.getAnimatedValue()).intValue(), getPaddingRight(), getPaddingBottom());
                                // Set on every frame so the first MOVE of the next gesture reseeds
                                // downPos instead of measuring from this gesture's last position.
                                firstMove = true;
                            }
                        });

                        valueAnim.start();
                    } else if (getPaddingBottom() > this.paddingBottomOrig) {
                        ValueAnimator valueAnim = ValueAnimator.ofInt(new int[]{getPaddingBottom(), this.paddingBottomOrig});
                        valueAnim.setInterpolator(new DecelerateInterpolator());
                        valueAnim.setDuration(300L);
                        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            public final void onAnimationUpdate(ValueAnimator it) {
                                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), ((Integer) it.getAnimatedValue()).intValue());
                                firstMove = true;
                            }
                        });

                        valueAnim.start();

                    }
                }
                return super.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    public ReboudRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public ReboudRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Originals are captured only here, from XML or style attributes; padding set later in
        // code does not move the baseline.
        this.paddingTopOrig = getPaddingTop();
        this.paddingBottomOrig = getPaddingBottom();
        this.paddingLeftOrig = getPaddingLeft();
        this.paddingRightOrig = getPaddingRight();
        this.orientation = 0;
    }

    public int getOritation() {
        return this.orientation;
    }


    public void setOritation(int orit) {
        // Any value other than 0 or 1 falls back to 0, the vertical mode.
        this.orientation = orit != 0 && orit != 1 ? 0 : orit;
    }

    public void setRootScroll(ReboundScrollView rootScroll) {
        this.rootScroll = rootScroll;
    }
}
