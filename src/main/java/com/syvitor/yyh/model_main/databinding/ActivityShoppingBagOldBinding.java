/*
 * Holds the view references and factory methods for R.layout.activity_shopping_bag_old and leaves
 * the binding work to a subclass. inflate creates a new view tree from that layout and bind wraps
 * an existing one. Both return a subclass instance whose constructor fills the nine final fields.
 * The listener is kept in mListener, written by setListener and read by getListener.
 */
package com.syvitor.yyh.model_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.R;

public abstract class ActivityShoppingBagOldBinding extends ViewDataBinding {

    protected ActivityShoppingBagOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvitor.lib_common.widget.ManualCheckBox cbSelectAll 
        , androidx.constraintlayout.widget.ConstraintLayout clBottomSettlementBar 
        , androidx.constraintlayout.widget.ConstraintLayout clContent 
        , com.syvitor.lib_common.widget.CommonTitleBar customTitleBar 
        , com.syvitor.lib_common.widget.MediumBoldTextView mtTotalPrice 
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout 
        , androidx.recyclerview.widget.RecyclerView rvShoppingBag 
        , android.widget.TextView tvPreferentialAmount 
        , com.syvitor.lib_common.widget.MediumBoldTextView tvSettlement 
    ) {
        // The subclass shown passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.clBottomSettlementBar = clBottomSettlementBar;
        this.clContent = clContent;
        this.customTitleBar = customTitleBar;
        this.mtTotalPrice = mtTotalPrice;
        // The final fields are assigned only here, so each one keeps the view it was given for the
        // binding's whole life.
        this.refreshLayout = refreshLayout;
        this.rvShoppingBag = rvShoppingBag;
        this.tvPreferentialAmount = tvPreferentialAmount;
        this.tvSettlement = tvSettlement;
    }
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Returns whatever setListener last stored; null until it is called.
     */
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }


    /**
     * @param Listener click listener for this layout.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

    @NonNull
    public final com.syvitor.lib_common.widget.ManualCheckBox cbSelectAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomSettlementBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final com.syvitor.lib_common.widget.CommonTitleBar customTitleBar;
    @NonNull
    public final com.syvitor.lib_common.widget.MediumBoldTextView mtTotalPrice;
    /**
     * The refresh layout is the only field annotated nullable in this class.
     */
    @Nullable
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShoppingBag;
    @NonNull
    public final android.widget.TextView tvPreferentialAmount;
    @NonNull
    public final com.syvitor.lib_common.widget.MediumBoldTextView tvSettlement;
    

    @NonNull
    public static ActivityShoppingBagOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; an attachToRoot of true adds the inflated root
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favor of {@link ActivityShoppingBagOldBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingBagOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal builds the view tree from activity_shopping_bag_old and returns its
        // binding.
        return androidx.databinding.ViewDataBinding.<ActivityShoppingBagOldBinding>inflateInternal(inflater, R.layout.activity_shopping_bag_old, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShoppingBagOldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same path as above, except that the new tree gets no parent and is not attached
        // anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favor of {@link ActivityShoppingBagOldBinding#inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingBagOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach return the root view unattached and without layout
        // params from a container.
        return androidx.databinding.ViewDataBinding.<ActivityShoppingBagOldBinding>inflateInternal(inflater, R.layout.activity_shopping_bag_old, null, false, component);
    }

    @NonNull
    public static ActivityShoppingBagOldBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout rather than creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favor of {@link ActivityShoppingBagOldBinding#bind(android.view.View)}.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingBagOldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class built for the view, so the cast matches views
        // from activity_shopping_bag_old.
        return (ActivityShoppingBagOldBinding)bind(component, view, R.layout.activity_shopping_bag_old);
    }
}
