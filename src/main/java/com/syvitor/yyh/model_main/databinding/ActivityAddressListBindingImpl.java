/*
 * Concrete binding for the address list layout. It maps the inflated tree into an array of slots,
 * passes them to the parent constructor, and tracks pending work in the mDirtyFlags bitmask.
 * setListener, invalidateAll and changes in the included empty-state binding each set a bit and
 * request a rebind. executeBindings then reads and clears the bits in one synchronized step and
 * sets the listener on the back and add-address views. The included binding is invalidated,
 * checked, given the lifecycle owner and rebound together with this one.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: slot 2 is the container of the include, and the include's binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_address_yyh"},
            new int[] {4},
            new int[] {R.layout.layout_empty_address_yyh});
        // Views found by id fill slots 5 to 9; slots 0 to 3 hold the root and the views whose tags
        // are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_address, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.iv_add_new_address, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, index 0, which onFieldChange routes to the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.syvitor.yyh.model_main.databinding.LayoutEmptyAddressYyhBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.syvitor.lib_common.widget.MediumBoldTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnAddNewAddress.setTag(null);
        this.clContent.setTag(null);
        this.ivBack.setTag(null);
        setContainedBinding(this.layoutEmptyInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it overlaps the 0x6 mask in executeBindings, so the
                // listener is reapplied.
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
        // Reports pending work if either this binding or the included one is dirty.
        if (layoutEmptyInclude.hasPendingBindings()) {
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
            // Unknown variable ids return false, so callers can tell the id is not declared for
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: after a full bind the flags are 0; this makes them 0x2, and 0x2 & 0x6 ≠ 0,
            // so both views get the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyInclude((com.syvitor.yyh.model_main.databinding.LayoutEmptyAddressYyhBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyInclude(com.syvitor.yyh.model_main.databinding.LayoutEmptyAddressYyhBinding LayoutEmptyInclude, int fieldId) {
        // Only whole-object notifications set bit 0x1; any other field id returns false and marks
        // nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setListener that races with this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Bit 0x1 alone, from an include change, skips this block; the include is still rebound
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAddNewAddress.setOnClickListener(listener);
            this.ivBack.setOnClickListener(listener);
        }
        // Runs the include's pending bindings within this same pass.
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
