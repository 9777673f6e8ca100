/*
 * Concrete binding for the reset-password send-code layout: it finds the layout's views once, then
 * pushes the single click listener onto four views whenever a rebind runs. The constructor
 * collects the view tree into a ten-slot array, hands the slots to the parent's final fields, and
 * calls invalidateAll, which schedules the first executeBindings. setListener and invalidateAll
 * set bits in mDirtyFlags under the instance lock. executeBindings reads and clears those bits in
 * one locked step and applies the listener only when a relevant bit was set.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ActivityResetPwdSendCodeBindingImpl extends ActivityResetPwdSendCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 9 for views located by id. Slots 0 to 4 hold the root, ivBack,
     * btnSendVerifyCode, btnNext and tvBackLogin, which are located through binding tags in the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.ll_verify_code, 8);
        sViewsWithIds.put(R.id.et_sms_code, 9);
    }

    public ActivityResetPwdSendCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 10 because there are five tagged slots (0 to 4) plus five id slots (5 to
        // 9); mapBindings fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdSendCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[7]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The tags only served the lookup in mapBindings, so they are cleared here. setRootTag
        // then records this binding on the root view so a later bind on the same view can find it.
        this.btnNext.setTag(null);
        this.btnSendVerifyCode.setTag(null);
        this.ivBack.setTag(null);
        this.parentView.setTag(null);
        this.tvBackLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It replaces the all-ones start value, and
                // because executeBindings tests mask 0x3, the first rebind applies mListener even
                // when it is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the listener bit or the full-refresh bit, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; any other id returns false so the caller knows this layout
        // has no such variable. A value that is not a View.OnClickListener fails the cast with a
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of getListener. requestRebind only schedules
        // executeBindings; it does not run it at once.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a bit set by setListener lands either
            // in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: after only setListener, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is applied. When nothing changed, dirtyFlags is 0 and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener instance, so the handler must tell the clicks
            // apart by the View it receives.
            this.btnNext.setOnClickListener(listener);
            this.btnSendVerifyCode.setOnClickListener(listener);
            this.ivBack.setOnClickListener(listener);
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
