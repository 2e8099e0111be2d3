/*
 * Holds typed references to the views of one screen and the CyjlActivityViewModel bound to it, so
 * callers reach each view through a field rather than a lookup. A subclass passes the view objects
 * to the protected constructor, which copies each into its final field. The subclass also
 * implements setViewModel, and getViewModel returns whatever that subclass last stored. The
 * viewModel field is marked @Bindable, so a change to it can be announced to property observers
 * under its own id.
 */
package com.lorsalin.hdx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.lorsalin.hdx.data.viewmodel.CyjlActivityViewModel;
import com.lorsalin.hdx.view.custom.CyjlQuestionView;
import com.lorsalin.hdx.view.elastic.ElasticImageView;
import com.lorsalin.hdx.view.elastic.ElasticTextView;

public abstract class CyjlActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final ElasticImageView backButton;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final CyjlQuestionView questionView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final ElasticTextView skipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ElasticTextView tvDiff0;

  @NonNull
  public final ElasticTextView tvDiff1;

  @NonNull
  public final ElasticTextView tvDiff2;

  /**
   * Written only by the subclass's setViewModel and null until then, so getViewModel may return
   * null.
   */
  @Bindable
  protected CyjlActivityViewModel viewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. Each remaining parameter lands in
   * the field of the same name, except diffText0 to diffText2, which fill tvDiff0 to tvDiff2 in
   * order. Two arguments of the same type passed in swapped order would still compile but point a
   * field at the wrong view.
   */
  protected CyjlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, ElasticImageView backButton, FrameLayout flContainer,
      View lineView, LinearLayout llContainer, RoundCornerProgressBar progressBar,
      CyjlQuestionView questionView, LinearLayout rootLayout, TextView ruleText,
      ElasticTextView skipText, TextView timeText, LinearLayout titleLayout,
      ElasticTextView diffText0, ElasticTextView diffText1, ElasticTextView diffText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.backButton = backButton;
    this.flContainer = flContainer;
    this.lineView = lineView;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.questionView = questionView;
    this.rootLayout = rootLayout;
    this.ruleText = ruleText;
    this.skipText = skipText;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.tvDiff0 = diffText0;
    this.tvDiff1 = diffText1;
    this.tvDiff2 = diffText2;
  }

  @Nullable
  public CyjlActivityViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CyjlActivityViewModel viewModel);
}
