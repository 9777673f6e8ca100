/*
 * Binds the bar layout, applying its one variable, a View.OnClickListener, to the ConstraintLayout
 * root. Two dirty bits drive this: 0x1 marks a listener change and 0x2 marks a full rebind.
 * setListener and setVariable set bit 0x1; invalidateAll, which the constructor calls, sets 0x2.
 * executeBindings takes and clears the flags under the lock, then sets the click listener when
 * either bit was set.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class LayoutAlreadyLoginInfoBarMineBindingImpl extends LayoutAlreadyLoginInfoBarMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_top, 1);
        sViewsWithIds.put(R.id.tv_user_name_top_already, 2);
        // Slots 1 to 3 go to the avatar and the two text views; the root is slot 0 and needs no
        // entry.
        sViewsWithIds.put(R.id.tv_user_phone, 3);
    }

    public LayoutAlreadyLoginInfoBarMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAlreadyLoginInfoBarMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed as the ConstraintLayout field, so that field and the root are
        // one view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clUserInfoBarLoginAlready.setTag(null);
        // Stores this binding on the root for later bind lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, not 0x1, because 0x1 is reserved for the listener; either bit
                // leads executeBindings to reapply the listener.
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
        // Only BR.listener is accepted, and the value is cast, so a non-listener object throws
        // ClassCastException. Any other id returns false and stores nothing.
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
            // ORs in the bit so a pending full rebind (0x2) is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that listener changed; the
        // view itself is updated only when the scheduled rebind runs.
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
            // Copies and clears the flags in one locked step, so a setListener during this pass
            // sets the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the newest stored listener is applied even if several
        // setListener calls were merged into this one pass.
        android.view.View.OnClickListener listener = mListener;

        // The whole bar is the click target; included under an id, the root carries that id.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed through as is, which removes any earlier click handler
            // from the root.
            this.clUserInfoBarLoginAlready.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
