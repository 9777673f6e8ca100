/*
 * Wraps the inflated settings screen so that one click listener reaches its clickable rows. The
 * constructor places every view in a 20-slot array, some found through sViewsWithIds and the rest
 * by tag. It passes the views to the base class, clears their tags and calls invalidateAll so the
 * first pass binds everything. setListener and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the same lock and puts
 * the current listener on ten views.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitor.lib_common.widget.CommonTitleBar;
import com.syvitor.lib_common.widget.SettingItemView;
import com.syvitor.yyh.model_main.BR;
import com.syvitor.yyh.model_main.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array. Slots 11 to 19 come from
        // here, while slots 0 to 10 are found by their binding tags.
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.tv_base_info, 12);
        sViewsWithIds.put(R.id.ll_base_info, 13);
        sViewsWithIds.put(R.id.siv_phone_number, 14);
        sViewsWithIds.put(R.id.siv_bind_wx, 15);
        sViewsWithIds.put(R.id.tv_other_info, 16);
        sViewsWithIds.put(R.id.ll_other_info, 17);
        sViewsWithIds.put(R.id.ll_agreement, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (SettingItemView) bindings[1]
            , (SettingItemView) bindings[15]
            , (SettingItemView) bindings[4]
            , (SettingItemView) bindings[6]
            , (SettingItemView) bindings[5]
            , (SettingItemView) bindings[3]
            , (SettingItemView) bindings[9]
            , (SettingItemView) bindings[2]
            , (SettingItemView) bindings[14]
            , (SettingItemView) bindings[8]
            , (SettingItemView) bindings[7]
            , (CommonTitleBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Slot 0 is the root layout, held here because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has used them to find the views; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.sivAvatar.setTag(null);
        this.sivChangePwd.setTag(null);
        this.sivContentRecommend.setTag(null);
        this.sivDeliveryAddress.setTag(null);
        this.sivGender.setTag(null);
        this.sivLoginOut.setTag(null);
        this.sivNickname.setTag(null);
        this.sivPrivacyPolicy.setTag(null);
        this.sivUserAgreement.setTag(null);
        this.tvBtnDeleteAccount.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies the listener even if setListener is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id leaves state alone and returns false. A value that is not an
        // OnClickListener fails the cast.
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
            // The bit is set under the same lock that executeBindings reads it with, so a change
            // made between passes is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // Views are untouched here; the new listener, null included, reaches them on the next
        // executeBindings.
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
            // The snapshot and reset happen together, so bits set while the views are updating are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 is the listener bit plus the full-rebind bit. Example: after only setListener
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so all ten views get the listener; with flags 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view gets the same listener object, so to act per row it must check which view
            // was clicked. siv_phone_number and siv_bind_wx get no listener here.
            this.sivAvatar.setOnClickListener(listener);
            this.sivChangePwd.setOnClickListener(listener);
            this.sivContentRecommend.setOnClickListener(listener);
            this.sivDeliveryAddress.setOnClickListener(listener);
            this.sivGender.setOnClickListener(listener);
            this.sivLoginOut.setOnClickListener(listener);
            this.sivNickname.setOnClickListener(listener);
            this.sivPrivacyPolicy.setOnClickListener(listener);
            this.sivUserAgreement.setOnClickListener(listener);
            this.tvBtnDeleteAccount.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
