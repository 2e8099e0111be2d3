/*
 * Connects the statistics screen's views, including a line chart, a bar chart and a pie chart
 * inside a ReboundScrollView, to StaticsFragmentBinding without pushing any view-model data into
 * them. mapBindings fills a 24-slot array in which slot 0 is loadingView, the root view, and slots
 * 1 to 23 come from the id table. The private constructor casts each slot into the base fields.
 * The bind cycle keeps only dirty-flag bookkeeping: invalidateAll marks a pass as pending and
 * executeBindings clears it.
 */
package com.lorsalin.hdx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import binding.BR;
import com.lorsalin.hdx.R;
import com.lorsalin.hdx.data.viewmodel.StaticsViewModel;
import com.lorsalin.hdx.view.elastic.ReboundScrollView;
import com.lorsalin.hdx.view.loading.LoadingView;

public class StaticsFragmentBindingImpl extends StaticsFragmentBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each slot number here must match the index the private constructor casts. A mismatch would
    // hand the base class the wrong view or throw ClassCastException.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.title_layout, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.test_data, 4);
    sViewsWithIds.put(R.id.line_bar_top_text, 5);
    sViewsWithIds.put(R.id.line_bar_top_text2, 6);
    sViewsWithIds.put(R.id.line_bar_top_text3, 7);
    sViewsWithIds.put(R.id.line_chat, 8);
    sViewsWithIds.put(R.id.line_chart_emoji, 9);
    sViewsWithIds.put(R.id.line_pingjia, 10);
    sViewsWithIds.put(R.id.zhu_bar_top_text, 11);
    sViewsWithIds.put(R.id.zhu_bar_top_text3, 12);
    sViewsWithIds.put(R.id.zhuBarTopText2, 13);
    sViewsWithIds.put(R.id.zhu_bar_top_text4, 14);
    sViewsWithIds.put(R.id.bar_chat, 15);
    sViewsWithIds.put(R.id.bar_chat_emoji, 16);
    sViewsWithIds.put(R.id.bar_pingjia, 17);
    sViewsWithIds.put(R.id.pie_bar_top_text, 18);
    sViewsWithIds.put(R.id.pie_bar_top_text2, 19);
    sViewsWithIds.put(R.id.pie_bar_top_text3, 20);
    sViewsWithIds.put(R.id.pie_chart, 21);
    sViewsWithIds.put(R.id.pie_chart_emoji, 22);
    sViewsWithIds.put(R.id.pie_pingjia, 23);
  }

  private long dirtyFlags = -1;

  public StaticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private StaticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, slot
    // 15, the bar chart, comes first, and loadingView from slot 0 is the tenth view argument.
    super(bindingComponent, root, 0, (BarChart) bindings[15], (ImageView) bindings[16], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[9], (LineChart) bindings[8], (TextView) bindings[10], (LoadingView) bindings[0], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (PieChart) bindings[21], (ImageView) bindings[22], (TextView) bindings[23], (ReboundScrollView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[14]);
    // loadingView is the root, so it carries the layout tag, and setRootTag then attaches this
    // binding to it.
    this.loadingView.setTag("layout/statics_fragment_0");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set, so hasPendingBindings stays true from here until the next
        // executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((StaticsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StaticsViewModel ViewModel) {
    // Only stores the model: it sets no dirty bit, sends no property notification and schedules no
    // rebind. executeBindings never reads it, so a new model changes no view through this binding.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
