/*
 * Wires the list screen's views into FragmentChengyuListBinding without binding any data.
 * mapBindings fills a 12-slot array, the constructor casts the slots into the base fields, and the
 * bind cycle only clears a dirty flag. Slot 0 is loadingView, the root view, and slots 1 and 2 are
 * contentLayout and a private rootLayout. Slots 3 to 11 come from the id table.
 */
package com.lorsalin.hdx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.hdx.R;
import com.lorsalin.hdx.view.loading.LoadingView;

public class FragmentChengyuListBindingImpl extends FragmentChengyuListBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.choose1, 3);
    sViewsWithIds.put(R.id.choose2, 4);
    sViewsWithIds.put(R.id.choose3, 5);
    sViewsWithIds.put(R.id.choose4, 6);
    sViewsWithIds.put(R.id.iv_banner_jl, 7);
    sViewsWithIds.put(R.id.iv_banner_tk, 8);
    sViewsWithIds.put(R.id.tv_question, 9);
    sViewsWithIds.put(R.id.iv_msg, 10);
    sViewsWithIds.put(R.id.rcl_rank, 11);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Zero means no bind is pending. invalidateAll sets 0x1, and executeBindings resets it without
   * touching any view.
   */
  private long dirtyFlags = -1;

  public FragmentChengyuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentChengyuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[10], (LinearLayout) bindings[1], (LoadingView) bindings[0], (RecyclerView) bindings[11], (TextView) bindings[9]);
    this.contentLayout.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[2];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves 0x1 set, so hasPendingBindings reports true until the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      // Returns true for every id and stores nothing from the value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, since the local field count is 0, so no change ever
    // requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
