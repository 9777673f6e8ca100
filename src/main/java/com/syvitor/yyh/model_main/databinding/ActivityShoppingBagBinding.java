/*
 * Declares the view fields and factory methods for the shopping-bag layout and leaves the binding
 * logic to a subclass. Callers get an instance from inflate, which builds a new view tree from
 * R.layout.activity_shopping_bag, or from bind, which wraps a view already inflated from it. The
 * subclass constructor fills the final fields once and they do not change afterwards. The click
 * listener lives in mListener, which setListener writes and getListener reads back.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ActivityShoppingBagBinding extends ViewDataBinding {

    protected ActivityShoppingBagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvitor.lib_common.widget.ManualCheckBox cbSelectAll 
        , androidx.constraintlayout.widget.ConstraintLayout clBottomSettlementBar 
        , androidx.constraintlayout.widget.ConstraintLayout clContent 
        , com.syvitor.yyh.model_main.databinding.LayoutEmptyShoppingBagBinding includeEmptyShoppingBag 
        , androidx.appcompat.widget.LinearLayoutCompat llAddressBar 
        , androidx.appcompat.widget.LinearLayoutCompat llContent 
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout 
        , androidx.recyclerview.widget.RecyclerView rvRecommendProduct 
        , androidx.recyclerview.widget.RecyclerView rvShoppingBagProduct 
        , androidx.core.widget.NestedScrollView svContent 
        , com.syvitor.lib_common.widget.CommonTitleBar titleBar 
        , android.widget.TextView tvAddress 
        , com.syvitor.lib_common.widget.MediumBoldTextView tvBtnSettlement 
        , android.widget.TextView tvDiscountPrice 
        , com.syvitor.lib_common.widget.MediumBoldTextView tvRecommendTitle 
        , com.syvitor.lib_common.widget.MediumBoldTextView tvTotalPrice 
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        // The subclass shown passes 1, for the included empty-bag binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored exactly once, and because the fields are final a binding can
        // never be pointed at other views.
        this.cbSelectAll = cbSelectAll;
        this.clBottomSettlementBar = clBottomSettlementBar;
        this.clContent = clContent;
        this.includeEmptyShoppingBag = includeEmptyShoppingBag;
        this.llAddressBar = llAddressBar;
        this.llContent = llContent;
        this.refreshLayout = refreshLayout;
        this.rvRecommendProduct = rvRecommendProduct;
        this.rvShoppingBagProduct = rvShoppingBagProduct;
        this.svContent = svContent;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvBtnSettlement = tvBtnSettlement;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvTotalPrice = tvTotalPrice;
    }
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Returns the last listener stored by setListener, or null if none was set.
     */
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }


    /**
     * @param Listener click listener for the clickable views of this layout.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

    @NonNull
    public final com.syvitor.lib_common.widget.ManualCheckBox cbSelectAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomSettlementBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    /**
     * This field holds a nested binding for an included layout rather than a view, and it is the
     * only field here annotated nullable.
     */
    @Nullable
    public final com.syvitor.yyh.model_main.databinding.LayoutEmptyShoppingBagBinding includeEmptyShoppingBag;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAddressBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llContent;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommendProduct;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShoppingBagProduct;
    @NonNull
    public final androidx.core.widget.NestedScrollView svContent;
    @NonNull
    public final com.syvitor.lib_common.widget.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final com.syvitor.lib_common.widget.MediumBoldTextView tvBtnSettlement;
    @NonNull
    public final android.widget.TextView tvDiscountPrice;
    @NonNull
    public final com.syvitor.lib_common.widget.MediumBoldTextView tvRecommendTitle;
    @NonNull
    public final com.syvitor.lib_common.widget.MediumBoldTextView tvTotalPrice;
    

    /**
     * Uses the default component registered with DataBindingUtil. root supplies layout params, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static ActivityShoppingBagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favor of {@link ActivityShoppingBagBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingBagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates activity_shopping_bag and returns the binding created for it,
        // typed through the generic parameter.
        return androidx.databinding.ViewDataBinding.<ActivityShoppingBagBinding>inflateInternal(inflater, R.layout.activity_shopping_bag, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShoppingBagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; the inflated tree has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favor of {@link ActivityShoppingBagBinding#inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingBagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach mean the root view comes back unattached, with no
        // layout params from a container.
        return androidx.databinding.ViewDataBinding.<ActivityShoppingBagBinding>inflateInternal(inflater, R.layout.activity_shopping_bag, null, false, component);
    }

    @NonNull
    public static ActivityShoppingBagBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout instead of inflating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favor of {@link ActivityShoppingBagBinding#bind(android.view.View)}.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingBagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id passed here decides which binding class is built, so the cast holds for
        // views inflated from activity_shopping_bag.
        return (ActivityShoppingBagBinding)bind(component, view, R.layout.activity_shopping_bag);
    }
}
