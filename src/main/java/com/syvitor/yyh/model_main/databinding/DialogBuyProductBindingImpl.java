/*
 * Concrete binding for the buy-product dialog that finds the dialog's views once and then keeps
 * one click listener attached to five of them. The constructor maps the view tree into a 12-slot
 * array, passes the slots to the base fields, clears mapping tags and calls invalidateAll.
 * setListener sets bit 0 of mDirtyFlags and asks for a rebind. executeBindings clears the flags
 * under the lock and, if bit 0 or bit 1 was set, writes the listener to every clickable view.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class DialogBuyProductBindingImpl extends DialogBuyProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and go to slots 6 to 11. Slots 0 to 5 (the root and
        // the five clickable views) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.tv_product_price, 7);
        sViewsWithIds.put(R.id.tv_original_price, 8);
        sViewsWithIds.put(R.id.tv_product_name, 9);
        sViewsWithIds.put(R.id.rv_product_specs, 10);
        sViewsWithIds.put(R.id.et_buy_count, 11);
    }

    public DialogBuyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest slot (11) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the slot its view was mapped to, and bindings[0] is the root,
     * exposed as llContent. The 0 passed to super means no observable fields are tracked, which is
     * why onFieldChange always returns false.
     */
    private DialogBuyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used for mapping, leaving the views' tags free for other use.
        this.btnAddToBag.setTag(null);
        this.btnBuyNow.setTag(null);
        this.ivCloseDialog.setTag(null);
        this.ivMinus.setTag(null);
        this.ivPlus.setTag(null);
        this.llContent.setTag(null);
        // Records this binding on the root, so a later bind on the same root view returns this
        // instance.
        setRootTag(root);
        // Forces a first binding pass, so the listener is written to the views even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and because executeBindings tests 0x3, this bit
                // alone makes the next pass apply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setListener or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is known, so any other id returns false and changes nothing. A value
        // that is not an OnClickListener throws ClassCastException at the cast.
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
            // Several calls before the next pass collapse into one pass, which applies the latest
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the listener changed.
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
            // Flags are read and cleared together under the lock, so a setListener racing this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all five views get
        // the listener. After setListener the flags are 0x1, giving 1 and the same result. With 0
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAddToBag.setOnClickListener(listener);
            this.btnBuyNow.setOnClickListener(listener);
            this.ivCloseDialog.setOnClickListener(listener);
            this.ivMinus.setOnClickListener(listener);
            this.ivPlus.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
