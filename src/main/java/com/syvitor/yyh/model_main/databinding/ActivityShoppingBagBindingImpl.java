/*
 * Connects the shopping-bag screen's views, its included empty-bag layout and a click listener.
 * The constructor maps 16 slots, one of which holds the nested binding for the included layout,
 * registers that binding as contained and requests a full first pass. Invalidation, the pending
 * check and the lifecycle owner are all forwarded to the nested binding, so the two rebind
 * together. executeBindings reads and clears the dirty bits, sets the listener on two views when
 * needed and then always runs the nested binding's own pass.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ActivityShoppingBagBindingImpl extends ActivityShoppingBagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The first argument, 1, is the slot of the parent view that holds the include
        // (llContent). The included layout's binding is stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_shopping_bag"},
            new int[] {4},
            new int[] {R.layout.layout_empty_shopping_bag});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.rv_shopping_bag_product, 9);
        sViewsWithIds.put(R.id.tv_recommend_title, 10);
        sViewsWithIds.put(R.id.rv_recommend_product, 11);
        sViewsWithIds.put(R.id.cl_bottom_settlement_bar, 12);
        sViewsWithIds.put(R.id.cb_select_all, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.tv_discount_price, 15);
    }

    public ActivityShoppingBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 16 slots, 0 to 3 are tagged views, 4 is the included binding and 5 to 15 are
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.syvitor.lib_common.widget.ManualCheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvitor.yyh.model_main.databinding.LayoutEmptyShoppingBagBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.syvitor.lib_common.widget.CommonTitleBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.syvitor.lib_common.widget.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.syvitor.lib_common.widget.MediumBoldTextView) bindings[10]
            , (com.syvitor.lib_common.widget.MediumBoldTextView) bindings[14]
            );
        this.clContent.setTag(null);
        // Registers the nested binding as contained by this one before invalidateAll first touches
        // it.
        setContainedBinding(this.includeEmptyShoppingBag);
        this.llAddressBar.setTag(null);
        this.llContent.setTag(null);
        this.tvBtnSettlement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind here also redraws the included
        // layout.
        includeEmptyShoppingBag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (includeEmptyShoppingBag.hasPendingBindings()) {
            return true;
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so any LiveData it observes follows
        // the screen's lifecycle.
        includeEmptyShoppingBag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the nested binding, is handled. Any other id returns false
                // and causes no rebind.
                return onChangeIncludeEmptyShoppingBag((com.syvitor.yyh.model_main.databinding.LayoutEmptyShoppingBagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptyShoppingBag(com.syvitor.yyh.model_main.databinding.LayoutEmptyShoppingBagBinding IncludeEmptyShoppingBag, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a
            // rebind. A change to a single field falls through and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x6 is the listener bit 0x2 plus the full bit 0x4; bit 0x1 from the include is left
        // out. Example: flags of 0x1 give 0x1 & 0x6 = 0, so the listeners are not reset, while 0x4
        // after invalidateAll updates both views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llAddressBar.setOnClickListener(listener);
            this.tvBtnSettlement.setOnClickListener(listener);
        }
        // Runs on every pass, whatever the flags, so the included layout handles its own pending
        // changes.
        executeBindingsOn(includeEmptyShoppingBag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmptyShoppingBag
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
