/*
 * Binds a FrameLayout that includes two other item layouts and wraps each as a nested binding.
 * mapBindings builds both nested bindings from the include table and puts them in slots 1 and 2;
 * the constructor links them to this binding and schedules a pass. Invalidation, the pending check
 * and lifecycle owner updates are all passed down to both children, and executeBindings runs their
 * passes right after clearing its own flags. Each child is an observed local field: a change to
 * all of a child's fields sets its bit so this binding rebinds.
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

public class ItemProductTypeListMallMultiBindingImpl extends ItemProductTypeListMallMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root FrameLayout and the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The layouts included under the root (slot 0) go, in order, to slots 1 and 2, each built
        // from the matching layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"item_product_type_list_mall", "item_product_type_list_mall_select"},
            new int[] {1, 2},
            new int[] {com.syvitor.yyh.model_main.R.layout.item_product_type_list_mall, com.syvitor.yyh.model_main.R.layout.item_product_type_list_mall_select});
        // Null because no views are mapped by id; the children are reached only through their
        // bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemProductTypeListMallMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductTypeListMallMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is includeItemNormal and field 1 is
        // includeItemSelect, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallBinding) bindings[1]
            , (com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallSelectBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding so a rebind the child asks for is run through this
        // binding.
        setContainedBinding(this.includeItemNormal);
        setContainedBinding(this.includeItemSelect);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, this binding's own flag; the children track their own state
                // through their own invalidateAll below.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so the next pass here finds them dirty
        // when executeBindingsOn runs.
        includeItemNormal.invalidateAll();
        includeItemSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts in either child even when this binding's own flags are clear.
        if (includeItemNormal.hasPendingBindings()) {
            return true;
        }
        if (includeItemSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing; the children take no variables through
            // this binding.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so they use the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeItemNormal.setLifecycleOwner(lifecycleOwner);
        includeItemSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the field numbers given by the constructor's count of 2; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItemNormal((com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallBinding) object, fieldId);
            case 1 :
                return onChangeIncludeItemSelect((com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeItemNormal(com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallBinding IncludeItemNormal, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty; other field ids return
        // false and ask for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 belongs to includeItemNormal, per the flag mapping below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemSelect(com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallSelectBinding IncludeItemSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 belongs to includeItemSelect.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared inside the lock before the children run, so a change that arrives
            // during their passes sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now; a child with nothing pending does no work.
        executeBindingsOn(includeItemNormal);
        executeBindingsOn(includeItemSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeItemNormal
        flag 1 (0x2L): includeItemSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
