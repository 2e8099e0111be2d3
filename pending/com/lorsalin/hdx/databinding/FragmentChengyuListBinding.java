package com.lorsalin.hdx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.hdx.view.loading.LoadingView;

/**
 * Holds the views of the chengyu list fragment layout. There are no data variables, only view
 * references.
 */
public abstract class FragmentChengyuListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View choose1View;

  @NonNull
  public final View choose2View;

  @NonNull
  public final View choose3View;

  @NonNull
  public final View choose4View;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView bannerJlImage;

  @NonNull
  public final ImageView bannerTkImage;

  @NonNull
  public final ImageView msgImage;

  /**
   * Parameter order differs from field order. The subclass passes views by position, so it must
   * follow this order, or the four choose Views or three ImageViews get swapped.
   */
  protected FragmentChengyuListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View choose1View, View choose2View, View choose3View, View choose4View,
      ImageView bannerJlImage, ImageView bannerTkImage, ImageView msgImage,
      LinearLayout contentLayout, LoadingView loadingView, RecyclerView rankList,
      TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose1View = choose1View;
    this.choose2View = choose2View;
    this.choose3View = choose3View;
    this.choose4View = choose4View;
    this.bannerJlImage = bannerJlImage;
    this.bannerTkImage = bannerTkImage;
    this.msgImage = msgImage;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.rankList = rankList;
    this.questionText = questionText;
  }
}
