/*
 * Implements the bottom skeleton binding. The public constructor collects the root and six
 * id-mapped views into a seven-slot array in one pass over the tree. The private constructor
 * passes each slot to the matching parent field. With no variables, the binding's only state is a
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public class LayoutSkeletonProductDetailBottomBindingImpl extends LayoutSkeletonProductDetailBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the six ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_tab_icon1, 1);
    sViewsWithIds.put(R.id.tv_tab_name, 2);
    sViewsWithIds.put(R.id.iv_tab_icon2, 3);
    sViewsWithIds.put(R.id.iv_tab_icon3, 4);
    sViewsWithIds.put(R.id.tv_tab_name3, 5);
    sViewsWithIds.put(R.id.view_btn_bottom_skeleton, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutSkeletonProductDetailBottomBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutSkeletonProductDetailBottomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the parent's parameter order; for example, ivTabIcon2 comes from slot 3, where
    // iv_tab_icon2 was mapped.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that marked the root during the walk.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that binding the same view again can find it.
    setRootTag(root);
    // Overwrites the all-ones initial value with 0x1 and schedules the first pass.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that executeBindings uses to clear it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing it and reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Layout has no bound variables; only clear the dirty state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can request a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
