/*
 * Concrete binding for activity_order_detail that puts one click listener on btnCallService,
 * btnCancelOrder and tvBtnCopy. The constructor lets mapBindings fill a 22-slot array from the
 * view tree, casts the slots into the parent's fields and calls invalidateAll to schedule the
 * first pass. State changes flow through mDirtyFlags under the object lock: setListener sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and zeroes the flags, then applies the
 * current listener to all three views when either bit was set.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id without a binding expression to its slot, 4 to 21; slots 0 to 3 hold the
        // root and the three clickable views, found by binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.tv_order_status_desc, 6);
        sViewsWithIds.put(R.id.tv_username_phone, 7);
        sViewsWithIds.put(R.id.tv_current_address, 8);
        sViewsWithIds.put(R.id.rv_product, 9);
        sViewsWithIds.put(R.id.tv_order_number, 10);
        sViewsWithIds.put(R.id.tv_order_time, 11);
        sViewsWithIds.put(R.id.iv_points_icon, 12);
        sViewsWithIds.put(R.id.tv_product_total_price, 13);
        sViewsWithIds.put(R.id.tv_points_unit, 14);
        sViewsWithIds.put(R.id.tv_order_remark, 15);
        sViewsWithIds.put(R.id.tv_pay_type_name, 16);
        sViewsWithIds.put(R.id.tv_pay_channel, 17);
        sViewsWithIds.put(R.id.tv_pay_name, 18);
        sViewsWithIds.put(R.id.iv_points_icon2, 19);
        sViewsWithIds.put(R.id.tv_pay_money, 20);
        sViewsWithIds.put(R.id.tv_points_unit2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 to 21 and has to exceed the largest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow layout order while arguments follow the parent's alphabetical order;
        // e.g. btnCallService is slot 2, tvBtnCopy slot 1, tvUsernamePhone slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.syvitor.lib_common.widget.CommonTitleBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the views holding expressions.
        this.btnCallService.setTag(null);
        this.btnCancelOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtnCopy.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a pass, so the listener, even if still null, is
        // applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is replaced, which is harmless because
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; other ids return false, and a non-null value that is not
        // an OnClickListener throws ClassCastException.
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
            // Example: setListener before the first pass turns 0x2 into 0x2 | 0x1 = 0x3; both bits
            // lead to the same single update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.listener hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told zero local fields, so there is no field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setListener during the view updates sets
        // a fresh bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 matches either bit; the same listener instance goes to all three views, and onClick
        // receives the clicked view, which is how one handler can tell them apart. A null listener
        // clears all three handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCallService.setOnClickListener(listener);
            this.btnCancelOrder.setOnClickListener(listener);
            this.tvBtnCopy.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
