/*
 * Shows the current right-answer count of a CyjlActivityViewModel in three views: pointsText gets
 * the count with a fixed suffix, scoreText gets a fixed prefix with the count, and progressBar
 * gets the count as an int. setViewModel and changes to the observed count field each set a bit in
 * dirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites all three views. Once constructed, each access to dirtyFlags sits
 * inside synchronized(this).
 */
package com.lorsalin.hdx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import binding.BR;
import com.lorsalin.hdx.R;
import com.lorsalin.hdx.data.viewmodel.CyjlActivityViewModel;
import com.lorsalin.hdx.view.custom.CyjlQuestionView;
import com.lorsalin.hdx.view.elastic.ElasticImageView;
import com.lorsalin.hdx.view.elastic.ElasticTextView;

public class CyjlActivityBindingImpl extends CyjlActivityBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills a 17-slot array. Slots 0 to 3 are rootLayout, pointsText, scoreText and
    // progressBar, and these ids fill slots 4 to 16. Each slot number must match the cast the
    // private constructor applies to that index.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.time, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.ll_container, 8);
    sViewsWithIds.put(R.id.tv_diff_0, 9);
    sViewsWithIds.put(R.id.tv_diff_1, 10);
    sViewsWithIds.put(R.id.tv_diff_2, 11);
    sViewsWithIds.put(R.id.question_view, 12);
    sViewsWithIds.put(R.id.answer_layout, 13);
    sViewsWithIds.put(R.id.rv_rule, 14);
    sViewsWithIds.put(R.id.fl_container, 15);
    sViewsWithIds.put(R.id.skip, 16);
  }

  @NonNull
  private final TextView pointsText;

  @NonNull
  private final TextView scoreText;

  /**
   * Bit 0x1 marks a count-field change, 0x2 a new view model and 0x4 a full invalidation. The -1
   * start value lasts only until the constructor calls invalidateAll, whose 0x4 makes the first
   * pass fill every view even before a model is set.
   */
  private long dirtyFlags = -1;

  public CyjlActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CyjlActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (LinearLayout) bindings[13], (ElasticImageView) bindings[5], (FrameLayout) bindings[15], (View) bindings[7], (LinearLayout) bindings[8], (RoundCornerProgressBar) bindings[3], (CyjlQuestionView) bindings[12], (LinearLayout) bindings[0], (TextView) bindings[14], (ElasticTextView) bindings[16], (TextView) bindings[6], (LinearLayout) bindings[4], (ElasticTextView) bindings[9], (ElasticTextView) bindings[10], (ElasticTextView) bindings[11]);
    this.pointsText = (TextView) bindings[1];
    // The bound views have their tags reset, rootLayout gets a layout tag, and setRootTag attaches
    // this binding to the root view.
    this.pointsText.setTag(null);
    this.scoreText = (TextView) bindings[2];
    this.scoreText.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout.setTag("layout/cyjl_activity_0");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    // Only BR.viewModel is accepted, and the cast throws ClassCastException if the value is
    // another type. Any other id returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((CyjlActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CyjlActivityViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Tells observers of this binding's viewModel property about the change, then schedules the
    // pass that reads the new model's count field.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the count ObservableField registered in executeBindings. A true result
    // makes ViewDataBinding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onRightCountChanged((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * An ObservableField reports every set with BR._all; other property ids never schedule a rebind.
   */
  private boolean onRightCountChanged(ObservableField<Integer> ViewModelCurrentRightCount,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step. A change that lands while the views
      // are being written therefore sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelCurrentRightCountJavaLangObjectNull = null;
    int viewModelCurrentRightCountInt0 = 0;
    java.lang.String javaLangStringBuildersINSTANCECurrentRight = null;
    com.lorsalin.hdx.data.viewmodel.CyjlActivityViewModel viewModel = this.viewModel;
    java.lang.Integer viewModelCurrentRightCount = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentRightCount1 = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.currentRightCount
          viewModelCurrentRightCount1 = viewModel.getCurrentRightCount();
        }
        // Re-registers local field 0 on the current model's count field on every pass, so
        // replacing the view model moves the listener to the new field. A null field leaves
        // nothing registered.
        updateRegistration(0, viewModelCurrentRightCount1);


        if ((dirtyFlags & 0x7L) != 0) {
          // read viewModel.currentRightCount.get()
          viewModelCurrentRightCount = (viewModelCurrentRightCount1 != null) ? viewModelCurrentRightCount1.get() : null;

          // read ViewDataBinding.safeUnbox(viewModel.currentRightCount.get())
          viewModelCurrentRightCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentRightCount);

          // read ((viewModel.currentRightCount.get()) + ("分"))
          viewModelCurrentRightCountJavaLangObjectNull = (viewModelCurrentRightCount) + ("分");

          // read (("当前分数：") + (viewModel.currentRightCount.get()))
          javaLangStringBuildersINSTANCECurrentRight = ("当前分数：") + (viewModelCurrentRightCount);

        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelCurrentRightCountJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, javaLangStringBuildersINSTANCECurrentRight);
        this.progressBar.setProgress(viewModelCurrentRightCountInt0);
    }
  }
}
