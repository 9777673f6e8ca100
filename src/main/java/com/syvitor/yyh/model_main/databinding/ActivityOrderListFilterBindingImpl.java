/*
 * Attaches the bindable click listener to both buttons and both time text views of the order
 * filter screen, tracked by a dirty-flag word. setListener records the listener, sets 0x1 and
 * requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings swaps the
 * flags to zero under the lock and, when either bit was set, gives all four views the same
 * listener instance. The constructor fills a nine-slot array from the inflated tree, hands the
 * slots to the parent and invalidates, so the first pass always runs.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ActivityOrderListFilterBindingImpl extends ActivityOrderListFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id lookups cover slots 5 to 8. Slots 0 to 4, the root and the four clickable views, are
        // not listed and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.et_order_no, 6);
        sViewsWithIds.put(R.id.rv_order_type, 7);
        sViewsWithIds.put(R.id.rv_order_time, 8);
    }

    public ActivityOrderListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout is slot 0 and becomes clParent. tvTimeStart is slot 1 and
        // tvTimeEnd is slot 2, so argument order does not follow slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.syvitor.lib_common.widget.CommonTitleBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnFilter.setTag(null);
        this.clParent.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the listener is applied on the first pass even if setListener
        // was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the flag is raised, so the pass triggered by requestRebind
        // reads the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setListener that races with this pass
        // raises 0x1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: setListener after the first pass leaves the flags at 0x1, and 0x1 & 0x3 = 1, so
        // all four views are reassigned. A null listener removes their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(listener);
            this.btnFilter.setOnClickListener(listener);
            this.tvTimeEnd.setOnClickListener(listener);
            this.tvTimeStart.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
