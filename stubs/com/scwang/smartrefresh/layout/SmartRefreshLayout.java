// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a vertical layout holding a
// ClassicsHeader, the content and a ClassicsFooter. Pulling the content down from its top starts a
// refresh, pulling it up from its end loads more (unless there is no more data); the listeners are
// called and finishRefresh / finishLoadMore end the states. Not the real library: no elastic
// animation, the header and footer just show their texts.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private TextView mHeader, mFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true, mEnableLoadMore, mManualLoadMore, mNoMoreData, mRefreshing, mLoading;
    private float mDownY;
    private final int mTouchSlop;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof ClassicsHeader) mHeader = (TextView) v;
            else if (v instanceof ClassicsFooter) mFooter = (TextView) v;
            else if (mContent == null) mContent = v;
        }
    }

    private static void show(TextView v, String text) {
        if (v == null) return;
        v.setText(text);
        v.setVisibility(text == null ? GONE : VISIBLE);
    }

    private boolean canPullDown() {
        return mEnableRefresh && !mRefreshing && !mLoading && mContent != null && !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && !mRefreshing && !mLoading && mContent != null && !mContent.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        float dy = ev.getY() - mDownY;
        return (dy > mTouchSlop && canPullDown()) || (-dy > mTouchSlop && canPullUp());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        boolean far = Math.abs(dy) > 4 * mTouchSlop;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && canPullDown()) show(mHeader, ClassicsHeader.REFRESH_HEADER_PULLING);
                if (dy < 0 && canPullUp()) show(mFooter, mNoMoreData ? ClassicsFooter.REFRESH_FOOTER_NOTHING : ClassicsFooter.REFRESH_FOOTER_PULLING);
                return true;
            case MotionEvent.ACTION_UP:
                if (far && dy > 0 && canPullDown()) startRefresh();
                else if (far && dy < 0 && canPullUp() && !mNoMoreData) startLoadMore();
                if (!mRefreshing) show(mHeader, null);
                if (!mLoading) show(mFooter, null);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!mRefreshing) show(mHeader, null);
                if (!mLoading) show(mFooter, null);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        mRefreshing = true;
        show(mHeader, ClassicsHeader.REFRESH_HEADER_REFRESHING);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mLoading = true;
        show(mFooter, ClassicsFooter.REFRESH_FOOTER_LOADING);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /** Starts a refresh as if the user had pulled; false when refreshing is off or under way. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) return false;
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, Boolean.FALSE);
    }

    /** After delayed ms ends a refresh under way; noMoreData TRUE always applies, FALSE only then. */
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        mHandler.postDelayed(() -> {
            if (mRefreshing) {
                mRefreshing = false;
                show(mHeader, success ? ClassicsHeader.REFRESH_HEADER_FINISH : ClassicsHeader.REFRESH_HEADER_FAILED);
                mHandler.postDelayed(() -> { if (!mRefreshing) show(mHeader, null); }, 500);
                if (noMoreData == Boolean.FALSE) setNoMoreData(false);
            }
            if (noMoreData == Boolean.TRUE) setNoMoreData(true);
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        mHandler.postDelayed(() -> {
            if (mLoading) {
                mLoading = false;
                show(mFooter, success ? ClassicsFooter.REFRESH_FOOTER_FINISH : ClassicsFooter.REFRESH_FOOTER_FAILED);
                mHandler.postDelayed(() -> { if (!mLoading) show(mFooter, null); }, 500);
            }
            if (noMoreData) setNoMoreData(true);
        }, delayed);
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a listener turns loading more on, unless setEnableLoadMore decided it. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }
}
