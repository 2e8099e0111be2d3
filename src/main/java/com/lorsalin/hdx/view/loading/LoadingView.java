/*
 * Wraps the first child declared in XML and lays an inflated loading view over it. showLoading
 * makes the loading view visible and hides any other registered view; showContent hides every
 * registered view and can fade the content in. childViews, keyed by layout id, is the registry
 * both methods walk, and it gets its entry only when onFinishInflate runs with at least one XML
 * child.
 */
package com.lorsalin.hdx.view.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.hdx.R;
import com.miroto.mumulibrary.extentions.ExtensionsKt;

public class LoadingView extends FrameLayout {

  private Context context;
  private final SparseArray<View> childViews = new SparseArray<View>();
  private View contentView;
  private View errorView;
  private View emptyView;
  private View loadView;
  private View.OnClickListener retryClickListener;
  private final int emptyLayoutId = R.layout.microtalk_loading_empty;
  private final int errorLayoutId = R.layout.microtalk_loading_error;
  private final int loadLayoutId = R.layout.microtalk_loading_load;
  /**
   * Field initializers run after the FrameLayout constructor, so getContext() already returns the
   * context here.
   */
  private final LayoutInflater inflater = LayoutInflater.from(getContext());

  public LoadingView(@NonNull Context context) {
    this(context, null);
  }

  public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs,0);
  }

  public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    loadView = inflater.inflate(loadLayoutId, null);
    errorView = inflater.inflate(errorLayoutId, null);
    emptyView = inflater.inflate(emptyLayoutId, null);
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();

    // With no XML child nothing is registered, and contentView stays null.
    if (getChildCount() < 1) {
      return;
    }
    contentView = getChildAt(0);
    // Added after the content, so the loading view is drawn on top of it; it starts GONE until
    // showLoading is called.
    if (loadView.getVisibility() != View.GONE) loadView.setVisibility(View.GONE);
    addView(loadView);
    childViews.put(loadLayoutId, loadView);
  }

  public void setOnRetryClickListener(View.OnClickListener listener) {
    this.retryClickListener = listener;
  }

  /**
   * 显示内容布局
   *
   * @param isFade 是否采用渐进+上移动画
   */
  public void showContent( boolean isFade ) {

    for (int i = 0; i < childViews.size(); i++) {
      View childView = childViews.valueAt(i);
      if (childView == null) {
        continue;
      }
      if (childView.getVisibility() != View.GONE) {
        childView.setVisibility(View.GONE);
      }
    }

    // showLoading never hides the content, so without fading this only removes the overlay. With
    // fading, alpha goes from 0 to 1 while the offset shrinks from the scaled 20 px to 0 over 600
    // ms, slowing toward the end.
    if (isFade) {
      contentView.setAlpha(0.f);
      contentView.setTranslationY(scaleByScreenWidth(20));
      ValueAnimator anim = ValueAnimator.ofFloat(0.f, 1.0f);
      anim.setInterpolator(new DecelerateInterpolator());
      anim.setDuration(600);
      final LoadingView loadingView = LoadingView.this;
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
          Object value = animation.getAnimatedValue();
          if (value != null) {
            float v = (float) value;
            if (loadingView.contentView == null) return;
            loadingView.contentView.setTranslationY(scaleByScreenWidth(20) * (1 - v));
            loadingView.contentView.setAlpha(v);
          }
        }
      });
      anim.start();
    }
  }

  public void showLoading() {

    // Falls back to the current field when nothing is registered under the loading layout id.
    loadView =childViews.get(loadLayoutId, loadView);
    if( loadView.getVisibility() != View.VISIBLE) {
      loadView.setVisibility(View.VISIBLE);
    }

    int childCount = childViews.size();
    for (int i = 0; i < childCount; i++) {
      if( childViews.keyAt( i) != loadLayoutId) {
        View childView = childViews.valueAt(i);
        if (childView == null) {
          continue;
        }
        if (childView.getVisibility() != View.GONE) {
          childView.setVisibility( GONE);
        }
      }
    }
  }

  /**
   * 由于和屏幕宽有关系的距离需要适配宽度
   *
   * @param px scale=1
   * @return px * ( float)(screenWidth / 720)
   */
  private int scaleByScreenWidth(int px) {
    // Scales against a 720 px-wide design: on a 1080 px screen, 20 becomes 30.
    return (int) (px * (ExtensionsKt.getScreenWidth() / 720.f));
  }
}
