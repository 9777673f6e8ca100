/*
 * Implements the three-tab binding. The public constructor walks the tree into ten slots; the
 * private constructor hands them to the parent's fields and clears the root's and tabs' layout
 * tags. State is a two-bit dirty mask: setListener sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask, then installs the stored listener on the three tab
 * containers if either bit was set. Outside callers can also set the listener through setVariable
 * with its BR id.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class LayoutTabBtnList3BindingImpl extends LayoutTabBtnList3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the untagged id views are listed. Slots 0 to 3 hold the root and the three tab
    // containers, so the mapped ids start at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_tab_icon1, 4);
    sViewsWithIds.put(R.id.tv_tab_name, 5);
    sViewsWithIds.put(R.id.iv_tab_icon2, 6);
    sViewsWithIds.put(R.id.iv_tab_icon3, 7);
    sViewsWithIds.put(R.id.tv_tab_name3, 8);
    sViewsWithIds.put(R.id.tv_tab_bag_count_point, 9);
  }

  public LayoutTabBtnList3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root, three tab containers and six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutTabBtnList3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root, so llParentTab is the root view itself.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the layout tags that were used to locate these four views.
    this.llParentTab.setTag(null);
    this.llTabMain.setTag(null);
    this.llTabService.setTag(null);
    this.llTabShoppingBag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // Assigning 0x2 drops a pending 0x1. That loses nothing, because the mask in
          // executeBindings accepts either bit.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Returns false for any other id, signalling that the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    // Writes the field before raising the flag under the lock, so a pass that sees the flag also
    // reads this listener.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the bindable listener property that it changed.
    notifyPropertyChanged(BR.listener);
    // Schedules executeBindings instead of applying the listener now.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock. A setListener arriving while views are updated
      // raises a fresh flag and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so all three tabs get the same instance.
    android.view.View.OnClickListener listener = mListener;

    // If only setListener ran, the flags are 0x1 and 0x1 & 0x3 is nonzero. After invalidateAll
    // they are 0x2, also nonzero. At 0 the views are left alone. One listener serves all three
    // tabs, so it has to tell them apart by the view passed to onClick.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llTabMain.setOnClickListener(listener);
      this.llTabService.setOnClickListener(listener);
      this.llTabShoppingBag.setOnClickListener(listener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so the answer is always false.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
    flag mapping end*/
}
