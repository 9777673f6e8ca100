/*
 * Concrete binding for the search-product layout: it collects the views once and pushes the single
 * click listener onto four views whenever a rebind runs. The constructor fills a seventeen-slot
 * array through mapBindings, passes the slots to the parent's fields, clears the lookup tags and
 * calls invalidateAll to schedule the first executeBindings. setListener and invalidateAll set
 * bits in mDirtyFlags under the instance lock. executeBindings takes and clears the bits together
 * and sets the listener when either bit was set.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 16. Slots 0 to 4 are the tagged views: clParent (0), tvSearch
     * (1), llShowDelete (2), tvDeleteAll (3) and tvCompletionDelete (4).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_search_bar, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.ll_list_content, 10);
        sViewsWithIds.put(R.id.ll_history_title, 11);
        sViewsWithIds.put(R.id.iv_delete_right, 12);
        sViewsWithIds.put(R.id.ll_delete_btn_all, 13);
        sViewsWithIds.put(R.id.rv_search_history, 14);
        sViewsWithIds.put(R.id.rv_hot_search, 15);
        sViewsWithIds.put(R.id.rv_search_suggestions, 16);
    }

    public ActivitySearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 17 because there are five tagged slots plus twelve id slots (5 to 16);
        // every constructor argument below reads one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvitor.lib_common.widget.ClearEditTextYYh) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.syvitor.lib_common.widget.CommonTitleBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only identified views for mapBindings, so they are cleared. setRootTag records
        // this binding on the root so a later bind on the same view can find it.
        this.clParent.setTag(null);
        this.llShowDelete.setTag(null);
        this.tvCompletionDelete.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 replaces the all-ones start value. Since
                // executeBindings tests 0x3, the first pass applies mListener even when it is
                // still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending, so this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.listener and returns false for other ids. A value of the wrong type for
        // BR.listener throws a ClassCastException at the cast.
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
        // Writes the field before raising bit 0x1, so the rebind that the flag triggers sees the
        // new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of getListener hear the change first. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent setListener's bit is either
            // handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: with dirtyFlags 0x2 from invalidateAll, 0x2 & 0x3 is 0x2, which is non-zero, so
        // all four views get the listener. With 0, the views are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // One shared listener serves llShowDelete, tvCompletionDelete, tvDeleteAll and
            // tvSearch, so the handler tells the clicks apart by the View it receives.
            this.llShowDelete.setOnClickListener(listener);
            this.tvCompletionDelete.setOnClickListener(listener);
            this.tvDeleteAll.setOnClickListener(listener);
            this.tvSearch.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
