/*
 * Wires the order-list layout to its included empty-state binding and stores a listener variable.
 * mapBindings fills four slots: the root at 0, the include at 1, and two id-mapped views at 2 and
 * 3. Setters and child changes set bits. executeBindings clears them and runs the nested binding,
 * and no view here reads the listener during that pass.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_order_list"},
            new int[] {1},
            new int[] {com.syvitor.yyh.model_main.R.layout.layout_empty_order_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_order, 3);
    }

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvitor.yyh.model_main.databinding.LayoutEmptyOrderListBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root was located by tag, so the tag is cleared after mapping.
        this.clParent.setTag(null);
        // Links the nested binding to this one so its rebinds run as part of this binding's pass.
        setContainedBinding(this.layoutEmptyInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x4, then invalidates the included layout as
                // well.
                mDirtyFlags = 0x4L;
        }
        layoutEmptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding makes this one report pending too.
        if (layoutEmptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make the method return false instead of storing the value.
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
            // Marks bit 0x2 and notifies observers of this binding before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyInclude((com.syvitor.yyh.model_main.databinding.LayoutEmptyOrderListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyInclude(com.syvitor.yyh.model_main.databinding.LayoutEmptyOrderListBinding LayoutEmptyInclude, int fieldId) {
        // Bit 0x1 is set only for a whole-binding change; a specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are dropped at once, because none of them selects work in this binding.
            mDirtyFlags = 0;
        }
        // The included layout still executes its own pending bindings within this pass.
        executeBindingsOn(layoutEmptyInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmptyInclude
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
