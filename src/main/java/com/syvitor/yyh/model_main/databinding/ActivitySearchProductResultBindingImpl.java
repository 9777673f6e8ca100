/*
 * Binds the search product result screen: the bindable click listener goes on the search bar, and
 * an included empty-state layout is managed as a child binding. Three flag bits are kept: 0x1 when
 * the child reports a change to all its fields, 0x2 when setListener runs, and 0x4 from
 * invalidateAll. executeBindings clears the flags under the lock, reassigns the listener only when
 * 0x2 or 0x4 is set, and then always runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also pass through to the child, which keeps the
 * two bindings in step.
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

public class ActivitySearchProductResultBindingImpl extends ActivitySearchProductResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The view in slot 2 hosts the included empty layout, whose binding fills
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_search_product_yyh"},
            new int[] {3},
            new int[] {com.syvitor.yyh.model_main.R.layout.layout_empty_search_product_yyh});
        // Slots 4 to 10 are found by view id; slots 0 to 3 come from tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_search_content, 5);
        sViewsWithIds.put(R.id.tv_search_btn, 6);
        sViewsWithIds.put(R.id.ll_tab_type, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.rv_product, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchProductResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the IncludedLayouts size and is one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field: the included binding, watched as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.syvitor.yyh.model_main.databinding.LayoutEmptySearchProductYyhBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.syvitor.lib_common.widget.CommonTitleBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.clContent.setTag(null);
        this.llSearchBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so a rebind that the include requests is
        // routed through this binding.
        setContainedBinding(this.includeEmptySearchProduct);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. The child is then invalidated as well, so the next pass also
                // rebinds the included layout.
                mDirtyFlags = 0x4L;
        }
        includeEmptySearchProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (includeEmptySearchProduct.hasPendingBindings()) {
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
            // The listener bit here is 0x2, not 0x1, because 0x1 belongs to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the include follows the same lifecycle owner as this binding.
        includeEmptySearchProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptySearchProduct((com.syvitor.yyh.model_main.databinding.LayoutEmptySearchProductYyhBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptySearchProduct(com.syvitor.yyh.model_main.databinding.LayoutEmptySearchProductYyhBinding IncludeEmptySearchProduct, int fieldId) {
        // Only a change to all fields (BR._all) sets 0x1 and returns true. A change to a single
        // property returns false and sets nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x6 is the listener bit plus the invalidate bit. Example: flags of 0x1 alone give 0x1 &
        // 0x6 = 0, so the listener is not reassigned; flags of 0x4 after invalidateAll give 4, so
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llSearchBar.setOnClickListener(listener);
        }
        // Runs outside the flag check, so the include's own pending bindings execute on every
        // pass.
        executeBindingsOn(includeEmptySearchProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmptySearchProduct
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
