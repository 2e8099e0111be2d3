/*
 * Gives typed, non-null field access to the views of a list screen and holds no view model or
 * other bindable state. A subclass passes the views it finds to the protected constructor, which
 * stores each one in its same-named final field, so the references never change afterwards.
 */
package com.lorsalin.hdx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.hdx.view.loading.LoadingView;

public abstract class FragmentChengyuListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View choose1;

  @NonNull
  public final View choose2;

  @NonNull
  public final View choose3;

  @NonNull
  public final View choose4;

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
   * The parameter order differs from the field order, so callers must follow this signature rather
   * than the field list. The four choose parameters are plain View references.
   */
  protected FragmentChengyuListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View choose1, View choose2, View choose3, View choose4,
      ImageView bannerJlImage, ImageView bannerTkImage, ImageView msgImage,
      LinearLayout contentLayout, LoadingView loadingView, RecyclerView rankList,
      TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choose1 = choose1;
    this.choose2 = choose2;
    this.choose3 = choose3;
    this.choose4 = choose4;
    this.bannerJlImage = bannerJlImage;
    this.bannerTkImage = bannerTkImage;
    this.msgImage = msgImage;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.rankList = rankList;
    this.questionText = questionText;
  }
}
