/*
 * Base data binding for the statics_fragment screen. It keeps a final reference to each view:
 * three charts from the MPAndroidChart library, their emoji and rating text views, the top-text
 * rows, a loading view and a rebound scroll view. The constructor stores each view once by
 * position, so the fields never change afterwards. The concrete subclass implements setViewModel
 * to fill the StaticsViewModel slot that getViewModel reads, but that value reaches no view on its
 * own.
 */
package com.lorsalin.hdx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.lorsalin.hdx.data.viewmodel.StaticsViewModel;
import com.lorsalin.hdx.view.elastic.ReboundScrollView;
import com.lorsalin.hdx.view.loading.LoadingView;

/**
 * Holds the views of the statics_fragment layout plus its viewModel variable, which no view
 * expression reads.
 */
public abstract class StaticsFragmentBinding extends ViewDataBinding {
  /**
   * Bar, line and pie charts are MPAndroidChart widgets; the code that uses this binding fills
   * them with entries.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView barEmoji;

  @NonNull
  public final TextView barPingjia;

  @NonNull
  public final TextView lineBarTopText;

  @NonNull
  public final TextView lineBarTopText2;

  @NonNull
  public final TextView lineBarTopText3;

  @NonNull
  public final ImageView lineEmoji;

  @NonNull
  public final LineChart lineChat;

  @NonNull
  public final TextView linePingjia;

  /**
   * The loading view and the scroll view sit side by side in the layout, so callers can show one
   * and hide the other while data loads.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView pieBarTopText;

  @NonNull
  public final TextView pieBarTopText2;

  @NonNull
  public final TextView pieBarTopText3;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ImageView pieEmoji;

  @NonNull
  public final TextView piePingjia;

  /**
   * ReboundScrollView is the app's own scroll container and is handed over like any other view.
   */
  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final TextView testData;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView zhuBarTopText;

  @NonNull
  public final TextView zhuBarTopText2;

  @NonNull
  public final TextView zhuBarTopText3;

  @NonNull
  public final TextView zhuBarTopText4;

  /**
   * Protected so the subclass's setViewModel can store the model here; it stays null until that
   * first call.
   */
  @Bindable
  protected StaticsViewModel viewModel;

  /**
   * Views arrive by position; the subclass must pass them in exactly this order.
   */
  protected StaticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ImageView barEmoji, TextView barPingjia, TextView lineBarTopText,
      TextView lineBarTopText2, TextView lineBarTopText3, ImageView lineEmoji, LineChart lineChat,
      TextView linePingjia, LoadingView loadingView, TextView pieBarTopText,
      TextView pieBarTopText2, TextView pieBarTopText3, PieChart pieChart, ImageView pieEmoji,
      TextView piePingjia, ReboundScrollView scrollView, TextView testData, TextView title,
      RelativeLayout titleLayout, TextView zhuBarTopText, TextView zhuBarTopText2,
      TextView zhuBarTopText3, TextView zhuBarTopText4) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks, and _root
    // becomes the binding's root; the super call must run before the assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.barEmoji = barEmoji;
    this.barPingjia = barPingjia;
    this.lineBarTopText = lineBarTopText;
    this.lineBarTopText2 = lineBarTopText2;
    this.lineBarTopText3 = lineBarTopText3;
    this.lineEmoji = lineEmoji;
    this.lineChat = lineChat;
    this.linePingjia = linePingjia;
    this.loadingView = loadingView;
    this.pieBarTopText = pieBarTopText;
    this.pieBarTopText2 = pieBarTopText2;
    this.pieBarTopText3 = pieBarTopText3;
    this.pieChart = pieChart;
    this.pieEmoji = pieEmoji;
    this.piePingjia = piePingjia;
    this.scrollView = scrollView;
    this.testData = testData;
    this.title = title;
    this.titleLayout = titleLayout;
    this.zhuBarTopText = zhuBarTopText;
    this.zhuBarTopText2 = zhuBarTopText2;
    this.zhuBarTopText3 = zhuBarTopText3;
    this.zhuBarTopText4 = zhuBarTopText4;
  }

  @Nullable
  public StaticsViewModel getViewModel() {
    // Returns what setViewModel last stored, or null before any call.
    return viewModel;
  }

  /**
   * The subclass implements this; passing null clears the stored model.
   */
  public abstract void setViewModel(@Nullable StaticsViewModel viewModel);
}
