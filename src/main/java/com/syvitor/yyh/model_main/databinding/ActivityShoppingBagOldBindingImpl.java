/*
 * Maps the old shopping-bag layout's views into nine slots and passes them to the base class,
 * tracking no observable fields. This binding stores a listener but never applies it: setListener
 * only records the value, and executeBindings just clears the dirty flags.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ActivityShoppingBagOldBindingImpl extends ActivityShoppingBagOldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 come from view ids; slot 0 is the root, which is found by its tag.
        sViewsWithIds.put(R.id.customTitleBar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_shopping_bag, 3);
        sViewsWithIds.put(R.id.cl_bottom_settlement_bar, 4);
        sViewsWithIds.put(R.id.cb_select_all, 5);
        sViewsWithIds.put(R.id.mt_total_price, 6);
        sViewsWithIds.put(R.id.tv_preferential_amount, 7);
        sViewsWithIds.put(R.id.tv_settlement, 8);
    }

    public ActivityShoppingBagOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are one root slot plus eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingBagOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvitor.lib_common.widget.ManualCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvitor.lib_common.widget.CommonTitleBar) bindings[1]
            , (com.syvitor.lib_common.widget.MediumBoldTextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.syvitor.lib_common.widget.MediumBoldTextView) bindings[8]
            );
        // Clears the binding tag from the root (slot 0, clContent) after mapBindings has located
        // it.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit only makes hasPendingBindings report true until the next
                // executeBindings clears it.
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
        // Only the listener id is accepted; any other id returns false without changing state.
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
        // Stores the listener for getListener only. No dirty bit is set and no rebind is
        // requested, so no view receives it.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bits without updating any view, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
