/*
 * A ScrollView that, when its first child sits at the top or bottom scroll edge, moves that child
 * with the finger at 14% of the accumulated vertical pull and springs it back over 300 ms on
 * release. onLayout records the child's normal bounds in contentRect, and dispatchTouchEvent
 * shifts the child relative to those bounds and reports each offset to an optional
 * ReboundListener. While the spring-back runs, isRebounding makes dispatchTouchEvent return false
 * for every event. The child is found only in onFinishInflate, so until then content is null and
 * touches pass straight to ScrollView.
 */
package com.lorsalin.hdx.view.elastic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView {
    private View content;
    private int totalOffset;
    private boolean enableTopRebound = true;
    private boolean enableBottomRebound = true;
    private int lastY;
    private int lastX;
    private Rect contentRect = new Rect();
    private boolean isRebounding = false;
    private boolean isPulling = false;
    private ReboundListener listener;
    private int reboundStartOffset = 0;  // Theo dõi vị trí bắt đầu rebound
    int currentOffset = 0;  // Theo dõi vị trí hiện tại

    private Context context;

    public ReboundScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    private boolean isAtBottom() {
        // Also true when the child is shorter than the viewport, so at scrollY 0 both edge checks
        // can hold and a pull either way stretches.
        return content.getHeight() <= getHeight() + getScrollY();
    }

    private boolean isAtTop() {
        return getScrollY() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Cho phép ScrollView xử lý tất cả các sự kiện
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isRebounding) {
            return false;
        }
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isPulling) {
                    isPulling = true;
                    totalOffset = 0;
                    lastY = (int) ev.getY();
                    lastX = (int) ev.getX();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (isPulling) {
                    if (isAtTop() || isAtBottom()) {
                        int deltaY = (int) (ev.getY() - lastY);
                        // A move that is more horizontal than vertical only refreshes the last
                        // position and does not add to the pull.
                        if (Math.abs(deltaY) < Math.abs(ev.getX() - lastX)) {
                            lastY = (int) ev.getY();
                            lastX = (int) ev.getX();

                            return super.dispatchTouchEvent(ev);
                        }
                        int offsetY = (int) (ev.getY() - lastY);
                        totalOffset += offsetY;

                        // Check if rebound should be enabled based on position
                        if (!enableTopRebound && totalOffset > 0) {
                            // A positive total means the finger moved down, pulling past the top;
                            // a negative one pulls past the bottom.
                            return super.dispatchTouchEvent(ev);
                        }
                        if (!enableBottomRebound && totalOffset < 0) {
                            return super.dispatchTouchEvent(ev);
                        }

                        // The cast truncates toward zero: a total of 100 px moves the child 14 px,
                        // and -50 px moves it -7 px.
                        int newOffset = (int) (totalOffset * 0.14);
                        currentOffset = newOffset;  // Lưu vị trí hiện tại

                        // Re-laying out the child shifts it without changing scrollY, and
                        // contentRect stays the unshifted baseline.
                        content.layout(contentRect.left, contentRect.top + newOffset,
                                contentRect.right, contentRect.bottom + newOffset);

                        if (listener != null) {
                            listener.onOffsetChanged(newOffset);
                        }

                        lastY = (int) ev.getY();
                        lastX = (int) ev.getX();

                        return super.dispatchTouchEvent(ev);
                    }
                    lastY = (int) ev.getY();
                    lastX = (int) ev.getX();
                }
                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulling) {
                    // Displacement of the child's current top from its laid-out top.
                    reboundStartOffset = content.getTop() - contentRect.top;
                    isRebounding = true;

                    // The start value is fixed when the animator is built, so clearing
                    // currentOffset just after start does not affect this run; a release with no
                    // pull animates from 0 to 0.
                    ValueAnimator animator = ValueAnimator.ofInt(currentOffset, 0);  // Bắt đầu từ vị trí hiện tại
                    animator.setInterpolator(new DecelerateInterpolator(1.0f));
                    animator.setDuration(300);

                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int value = (int) animation.getAnimatedValue();
                            content.layout(contentRect.left, contentRect.top + value,
                                    contentRect.right, contentRect.bottom + value);

                            if (listener != null) {
                                listener.onOffsetChanged(value);
                            }

                            // The final frame of an integer animation to 0 yields 0, and only then
                            // are the pull state and the event block cleared.
                            if (value == 0) {
                                if (listener != null) {
                                    listener.onReboundFinished();
                                }

                                totalOffset = 0;
                                isRebounding = false;
                                isPulling = false;
                            }
                        }
                    });

                    animator.start();
                    currentOffset = 0;  // Reset vị trí hiện tại
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only child 0 is moved; any further children are not.
        content = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (content == null) return;
        // Read after super.onLayout, so each layout pass records the child's unshifted position as
        // the new baseline.
        contentRect.set(content.getLeft(), content.getTop(),
                content.getRight(), content.getBottom());
    }

    @Override
    public void setFillViewport(boolean fillViewport) {
        // The argument is ignored, and fill-viewport is always turned on.
        super.setFillViewport(true);
    }

    public void setListener(ReboundListener listener) {
        this.listener = listener;
    }

    public interface ReboundListener {
        void onOffsetChanged(int offset);

        void onReboundFinished();
    }
}
