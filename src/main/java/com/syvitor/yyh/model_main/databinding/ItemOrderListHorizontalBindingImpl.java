/*
 * Locates the eighteen views of an item_order_list_horizontal row and passes them to the parent
 * class. A single mapBindings walk fills an 18-slot array from the id table below. The constructor
 * then reorders those slots to match the parent's alphabetical parameters. Finally it clears the
 * root tag, records this binding on the root and marks a rebind pending. Each later rebind does
 * nothing but clear that flag.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ItemOrderListHorizontalBindingImpl extends ItemOrderListHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mall_name, 1);
        sViewsWithIds.put(R.id.tv_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_time, 3);
        sViewsWithIds.put(R.id.tv_order_id, 4);
        sViewsWithIds.put(R.id.tv_btn_copy, 5);
        sViewsWithIds.put(R.id.rv_product, 6);
        // Inserting tv_product_count_right at slot 7 moves every later id up by one compared with
        // the vertical list. For example, tv_product_count is in slot 8 and btn_to_pay is in slot
        // 17.
        sViewsWithIds.put(R.id.tv_product_count_right, 7);
        sViewsWithIds.put(R.id.tv_product_count, 8);
        sViewsWithIds.put(R.id.iv_points_icon_layer1, 9);
        sViewsWithIds.put(R.id.tv_real_pay_price, 10);
        sViewsWithIds.put(R.id.tv_points_unit_layer1, 11);
        sViewsWithIds.put(R.id.ll_btn_bottom_req, 12);
        sViewsWithIds.put(R.id.btn_req_refund, 13);
        sViewsWithIds.put(R.id.btn_req_after_sale, 14);
        sViewsWithIds.put(R.id.ll_btn_bottom_pay, 15);
        sViewsWithIds.put(R.id.btn_cancel_order, 16);
        sViewsWithIds.put(R.id.btn_to_pay, 17);
    }

    public ItemOrderListHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the highest slot, 17, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOrderListHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: bindings[16] (btn_cancel_order) goes first, for
        // btnCancelOrder. tvProductCount takes bindings[8], and the next argument,
        // tvProductCountRight, takes bindings[7], because field order and slot order differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag on the root, which is llParentHorizontal here, before setRootTag
        // links the root to this binding.
        this.llParentHorizontal.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag value counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
