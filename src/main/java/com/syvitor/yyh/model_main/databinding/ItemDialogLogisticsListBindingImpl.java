/*
 * Binds the logistics list item to its click listener. mapBindings fills a seven-slot array: slots
 * 1 and 2, which are absent from the id table, are the copy and look buttons, and slots 3 to 6
 * come from the table. setListener stores the listener, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then copies and clears the flags under the lock. If either the listener bit or
 * the full-refresh bit 0x2 is set, it attaches the listener to both buttons.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ItemDialogLogisticsListBindingImpl extends ItemDialogLogisticsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 and 2 are not in this table; the constructor still reads them as the copy and
        // look buttons.
        sViewsWithIds.put(R.id.tv_package_no, 3);
        sViewsWithIds.put(R.id.tv_logistics_company, 4);
        sViewsWithIds.put(R.id.tv_logistics_no, 5);
        sViewsWithIds.put(R.id.view_line_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDialogLogisticsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDialogLogisticsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot numbers; for example, bindings[4] is tv_logistics_company and
        // is passed as the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the two buttons' tags after mapping, as is done for the root.
        this.tvBtnCopy.setTag(null);
        this.tvBtnLook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh and bit 0x1 belongs to the listener, so either one
                // makes executeBindings rebind the buttons.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than BR.listener returns false, which tells callers the value was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps any refresh bit already pending; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding that BR.listener changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setListener arriving during the pass
            // sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a listener set after the snapshot is applied by the next pass.
        android.view.View.OnClickListener listener = mListener;

        // The mask 0x3 covers both bits: after invalidateAll (0x2) or setListener (0x1), the
        // buttons get the current listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBtnCopy.setOnClickListener(listener);
            this.tvBtnLook.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
