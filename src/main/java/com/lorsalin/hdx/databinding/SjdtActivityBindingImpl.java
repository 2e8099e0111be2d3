/*
 * Shows the current right-answer count of a CytkActivityViewModel in countText, as a fixed prefix
 * followed by the count, and in progressBar as an int. mapBindings fills a 19-slot array. Slots 0
 * to 3 are rootLayout, bindingTagView, countText and progressBar, and slots 4 to 18 come from the
 * id table, matched by index to the casts in the private constructor. setViewModel and changes to
 * the observed count field set bits in dirtyFlags and schedule a rebind. executeBindings then
 * takes and clears those bits under the lock and rewrites both views.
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
import androidx.databinding.ObservableField;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import binding.BR;
import com.lorsalin.hdx.R;
import com.lorsalin.hdx.data.viewmodel.CytkActivityViewModel;
import com.lorsalin.hdx.view.elastic.ElasticTextView;

public class SjdtActivityBindingImpl extends SjdtActivityBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.choose1, 4);
    sViewsWithIds.put(R.id.choose2, 5);
    sViewsWithIds.put(R.id.choose3, 6);
    sViewsWithIds.put(R.id.choose4, 7);
    sViewsWithIds.put(R.id.title_layout, 8);
    sViewsWithIds.put(R.id.back, 9);
    sViewsWithIds.put(R.id.big_title, 10);
    sViewsWithIds.put(R.id.word1, 11);
    sViewsWithIds.put(R.id.word2, 12);
    sViewsWithIds.put(R.id.word3, 13);
    sViewsWithIds.put(R.id.word4, 14);
    sViewsWithIds.put(R.id.rv_rule, 15);
    sViewsWithIds.put(R.id.fl_container, 16);
    sViewsWithIds.put(R.id.skip, 17);
    sViewsWithIds.put(R.id.confirm, 18);
  }

  @NonNull
  private final TextView countText;

  /**
   * Bit 0x1 marks a count-field change, 0x2 a replaced view model and 0x4 a full invalidation. The
   * -1 start value lasts only until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;

  public SjdtActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SjdtActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[9], (TextView) bindings[10], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (ElasticTextView) bindings[18], (FrameLayout) bindings[16], (RoundCornerProgressBar) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[15], (ElasticTextView) bindings[17], (RelativeLayout) bindings[8], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
    this.countText = (TextView) bindings[2];
    this.countText.setTag(null);
    this.progressBar.setTag(null);
    // bindingTagView gets a binding tag and rootLayout a layout tag, while countText and
    // progressBar have theirs cleared. setRootTag then attaches this binding to the root view.
    this.bindingTagView.setTag("binding_1");
    this.rootLayout.setTag("layout/sjdt_activity_0");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone falls within the 0x7 mask that makes
        // executeBindings refresh every view.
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
    // The cast throws ClassCastException for a value that is not a CytkActivityViewModel. Any id
    // other than BR.viewModel returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((CytkActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CytkActivityViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies observers of the viewModel property before scheduling the pass that reads the new
    // model's count field.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the count field registered in executeBindings. Returning true makes
    // ViewDataBinding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onRightCountChanged((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onRightCountChanged(ObservableField<Integer> ViewModelCurrentRightCount,
      int fieldId) {
    // An ObservableField reports every set with BR._all. Other property ids return false and
    // trigger nothing.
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
      // Copying and clearing happen in one locked step, so a count change during the view update
      // sets new bits and causes another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String javaLangStringBuildersINSTANCECurrentRight = null;
    com.lorsalin.hdx.data.viewmodel.CytkActivityViewModel viewModel = this.viewModel;
    int viewModelCurrentRightCountInt0 = 0;
    java.lang.Integer viewModelCurrentRightCount = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentRightCount1 = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.currentRightCount
          viewModelCurrentRightCount1 = viewModel.getCurrentRightCount();
        }
        // Moves the listener for local field 0 to the current model's count field on every pass. A
        // null field leaves nothing registered.
        updateRegistration(0, viewModelCurrentRightCount1);


        if ((dirtyFlags & 0x7L) != 0) {
          // read viewModel.currentRightCount.get()
          viewModelCurrentRightCount = (viewModelCurrentRightCount1 != null) ? viewModelCurrentRightCount1.get() : null;


          // read (("当前答对题目数：") + (viewModel.currentRightCount.get()))
          javaLangStringBuildersINSTANCECurrentRight = ("当前答对题目数：") + (viewModelCurrentRightCount);
          // read ViewDataBinding.safeUnbox(viewModel.currentRightCount.get())
          viewModelCurrentRightCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentRightCount);

        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, javaLangStringBuildersINSTANCECurrentRight);
        this.progressBar.setProgress(viewModelCurrentRightCountInt0);
    }
  }
}
