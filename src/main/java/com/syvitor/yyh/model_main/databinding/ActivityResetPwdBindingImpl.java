/*
 * Binds the password reset layout and pushes one click listener onto five views. Static
 * sViewsWithIds gives slots 6 through 12 to id-only views, and mapBindings fills a 13-slot array
 * that the private constructor casts into the parent's fields. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0x1 for the listener and 0x2 for invalidateAll. executeBindings
 * clears both bits and applies the listener if either was set. The constructor ends with
 * invalidateAll, so the first pass always sets the listener, even when it is still null.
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

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

  /**
   * Null because this layout contains no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 through 5 are the root and the listener targets that the layout marks for binding;
    // these id-only views take the slots after them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 6);
    sViewsWithIds.put(R.id.tv_title_hint, 7);
    sViewsWithIds.put(R.id.ll_password, 8);
    sViewsWithIds.put(R.id.iv_pwd_icon, 9);
    sViewsWithIds.put(R.id.et_password, 10);
    sViewsWithIds.put(R.id.ll_password_confirm, 11);
    sViewsWithIds.put(R.id.et_password_confirm, 12);
  }

  public ActivityResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once; the count of 13 must cover the highest slot used, which is
    // 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable slots, which is why onFieldChange has no cases.
    // Casts follow the slot table; for example, bindings[10] is etPassword because et_password
    // maps to 10.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[10]
      , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    // Clears the binding marker tags on the listener targets and the root once they have been
    // mapped.
    this.btnComplete.setTag(null);
    this.ivBack.setTag(null);
    this.ivEyePwd.setTag(null);
    this.ivEyePwdConfirm.setTag(null);
    this.parentView.setTag(null);
    this.tvBackLogin.setTag(null);
    // Associates the root view with this binding so it can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x2, which lies inside the 0x3 mask in executeBindings, so a full invalidate
   * reapplies the current listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Only this binding's own flags matter, because there are no nested bindings to consult.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.listener is handled; other ids return false and leave all state unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 and requests a rebind; the five views receive the listener on the next
   * executeBindings, not immediately.
   */
  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  /**
   * Always returns false because nothing is observed here, so no field change can mark this
   * binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * The flags are snapshotted and zeroed under the lock, so a listener set during the pass raises
   * bits for a later pass. For example, after setListener the flags are 0x1, and 0x1 & 0x3 = 1, so
   * all five views receive the current listener.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;

    if ((dirtyFlags & 0x3L) != 0) {
      this.btnComplete.setOnClickListener(listener);
      this.ivBack.setOnClickListener(listener);
      this.ivEyePwd.setOnClickListener(listener);
      this.ivEyePwdConfirm.setOnClickListener(listener);
      this.tvBackLogin.setOnClickListener(listener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
