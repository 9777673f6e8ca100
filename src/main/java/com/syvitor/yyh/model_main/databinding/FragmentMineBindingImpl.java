/*
 * Connects the mine-fragment views to the listener variable and to the binding of an included
 * login-info layout. The constructor lets mapBindings fill a 12-slot array, hands the typed
 * entries to the base class, attaches the nested binding and requests a first pass. Setters and
 * child changes set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock. It applies the listener to four views only when the listener bit or the full bit is set,
 * then runs the nested binding's pending work.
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

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds an include whose binding goes to slot 6; 12 is the
        // total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_already_login_info_bar_mine"},
            new int[] {6},
            new int[] {com.syvitor.yyh.model_main.R.layout.layout_already_login_info_bar_mine});
        // Views found by id land in slots 7 to 11, while slots 2 to 5 are the tagged views that
        // receive the click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_tab_list, 8);
        sViewsWithIds.put(R.id.tv_co_creation_value, 9);
        sViewsWithIds.put(R.id.tv_equity_points_value, 10);
        sViewsWithIds.put(R.id.rv_my_app, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the included binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syvitor.yyh.model_main.databinding.LayoutAlreadyLoginInfoBarMineBinding) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // These four views were found by tag, so their tags are cleared once they are mapped.
        this.clServiceBar.setTag(null);
        this.clUserInfoBarNoLogin.setTag(null);
        this.ivBtnAiAssistant.setTag(null);
        this.ivMyAssetsBox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the nested binding report to this one, so its updates run inside this binding's
        // pass.
        setContainedBinding(this.layoutAlreadyLoginInfoBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit 0x4 is set, yet executeBindings still applies the listener
                // because it tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested layout, so a full refresh reaches its views too.
        layoutAlreadyLoginInfoBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (layoutAlreadyLoginInfoBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable is not in this layout.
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
            // Bit 0x2 marks the listener, and observers of this binding are told of the change
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAlreadyLoginInfoBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAlreadyLoginInfoBar((com.syvitor.yyh.model_main.databinding.LayoutAlreadyLoginInfoBarMineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAlreadyLoginInfoBar(com.syvitor.yyh.model_main.databinding.LayoutAlreadyLoginInfoBarMineBinding LayoutAlreadyLoginInfoBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; other field ids are
        // ignored.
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
            // The flags are copied and then cleared under the lock, so a change made during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after setListener alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so all
        // four views get the listener. With only the nested bit 0x1, the test gives 0 and the
        // views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clServiceBar.setOnClickListener(listener);
            this.clUserInfoBarNoLogin.setOnClickListener(listener);
            this.ivBtnAiAssistant.setOnClickListener(listener);
            this.ivMyAssetsBox.setOnClickListener(listener);
        }
        // The nested binding executes last, whichever bits were set here.
        executeBindingsOn(layoutAlreadyLoginInfoBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAlreadyLoginInfoBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
