/*
 * Base data binding for the sjdt_activity screen: it keeps a final reference to each view of the
 * layout and a bindable viewModel slot typed as CytkActivityViewModel. The constructor receives
 * every view by position and stores it once, so these fields never change afterwards. The concrete
 * subclass passes the views in, and implements setViewModel to fill the slot that getViewModel
 * reads.
 */
package com.lorsalin.hdx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.lorsalin.hdx.data.viewmodel.CytkActivityViewModel;
import com.lorsalin.hdx.view.elastic.ElasticTextView;

/**
 * Holds the views of the sjdt_activity layout plus its viewModel variable. The subclass fills the
 * fields once from the mapped views and pushes viewModel values into them.
 */
public abstract class SjdtActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView bigTitle;

  /**
   * The four choose views are typed as plain View, so any widget in the layout fits, but only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View choose1;

  @NonNull
  public final View choose2;

  @NonNull
  public final View choose3;

  @NonNull
  public final View choose4;

  @NonNull
  public final ElasticTextView tvSubmit;

  @NonNull
  public final FrameLayout prizeContainer;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final LinearLayout bindingTagView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ElasticTextView tvSkip;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord3;

  @NonNull
  public final TextView tvWord4;

  /**
   * Protected so the subclass's setViewModel can store the model here; it stays null until that
   * first call.
   */
  @Bindable
  protected CytkActivityViewModel viewModel;

  /**
   * Views arrive by position; the subclass must pass them in exactly this order.
   */
  protected SjdtActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView bigTitle, View choose1, View choose2, View choose3, View choose4,
      ElasticTextView tvSubmit, FrameLayout prizeContainer, RoundCornerProgressBar progressBar,
      LinearLayout bindingTagView, LinearLayout rootLayout, TextView tvRule,
      ElasticTextView tvSkip, RelativeLayout titleLayout, TextView tvWord1, TextView tvWord2,
      TextView tvWord3, TextView tvWord4) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and _root
    // becomes the binding's root view; this call must come before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.bigTitle = bigTitle;
    this.choose1 = choose1;
    this.choose2 = choose2;
    this.choose3 = choose3;
    this.choose4 = choose4;
    this.tvSubmit = tvSubmit;
    this.prizeContainer = prizeContainer;
    this.progressBar = progressBar;
    this.bindingTagView = bindingTagView;
    this.rootLayout = rootLayout;
    this.tvRule = tvRule;
    this.tvSkip = tvSkip;
    this.titleLayout = titleLayout;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
    this.tvWord4 = tvWord4;
  }

  @Nullable
  public CytkActivityViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called yet.
    return viewModel;
  }

  /**
   * The subclass implements this, storing the model in viewModel; callers set it after inflating,
   * and can pass null to clear it.
   */
  public abstract void setViewModel(@Nullable CytkActivityViewModel viewModel);
}
