/*
 * Turns the product detail layout into a binding that pushes one click listener onto seven views
 * and keeps two included layouts in step. Two static tables tell mapBindings which slot of a
 * 26-element array each view or nested binding lands in. The private constructor casts those slots
 * into the parent's fields. State lives in the dirty-bit field mDirtyFlags, guarded by
 * synchronized(this). setListener, invalidateAll and the two child-change callbacks set bits, and
 * executeBindings clears them, applies the listener when needed, then drives the nested bindings.
 * The constructor ends with invalidateAll, so the first binding pass always applies the listener,
 * even when it is still null.
 */
package com.syvitor.yyh.model_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitor.lib_common.R;
import com.syvitor.yyh.model_main.BR;

/**
 * Concrete binding for the product detail layout; the static tables below are shared by all
 * instances and built once when the class loads.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array size 26 must match the count passed to mapBindings. Slot 1 (flContainer) hosts the
    // layout_network_error include, whose binding lands in slot 10. Slot 7 (llBtnBottom) hosts
    // layout_tab_btn_list_3 in slot 11. The unqualified R here is the common library's R, which is
    // why this module's layout is fully qualified.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(1, 
            new String[] {"layout_network_error"},
            new int[] {10},
            new int[] {R.layout.layout_network_error});
    sIncludes.setIncludes(7, 
            new String[] {"layout_tab_btn_list_3"},
            new int[] {11},
            new int[] {com.syvitor.yyh.model_main.R.layout.layout_tab_btn_list_3});
    // Views that have an id but no binding expression get slots 12 through 25. Slots 0 through 9
    // are views the layout marks for binding: the root, the include hosts and the listener
    // targets.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.title_bar, 12);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.scroll_view, 13);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.cl_content, 14);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.banner_view_pager, 15);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.tv_banner_count, 16);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.ll_part_content, 17);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.tv_product_price, 18);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.tv_original_price, 19);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.tv_product_name, 20);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.tv_product_desc, 21);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.tv_product_spec, 22);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.rv_select_list, 23);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.rv_detail_images, 24);
    sViewsWithIds.put(com.syvitor.yyh.model_main.R.id.view_skeleton_content, 25);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks the inflated tree once and fills the 26-slot array that the private
   * constructor then unpacks.
   */
  public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 gives local observable slots 0 and 1 to layoutNetError and includeTabBtnList, matching
    // the cases in onFieldChange. Each cast takes the slot assigned above; for example,
    // bindings[15] is the banner because banner_view_pager maps to 15.
    super(bindingComponent, root, 2
      , (com.zhpan.bannerview.BannerViewPager) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
      , (android.widget.FrameLayout) bindings[1]
      , (com.syvitor.yyh.model_main.databinding.LayoutTabBtnList3Binding) bindings[11]
      , (com.syvitor.lib_common.databinding.LayoutNetworkErrorBinding) bindings[10]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[24]
      , (androidx.recyclerview.widget.RecyclerView) bindings[23]
      , (androidx.core.widget.NestedScrollView) bindings[13]
      , (com.syvitor.lib_common.widget.CommonTitleBar) bindings[12]
      , (android.widget.TextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (android.widget.TextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (com.syvitor.lib_common.widget.MediumBoldTextView) bindings[18]
      , (android.widget.TextView) bindings[22]
      , (android.view.View) bindings[25]
      );
    // Clears the tags that marked these views for mapBindings, so the views' tag slot is free
    // afterwards.
    this.btnAddToBag.setTag(null);
    this.btnBuyNow.setTag(null);
    this.btnFreeShipping.setTag(null);
    this.clProductInfoTop.setTag(null);
    this.clSelectList.setTag(null);
    this.flContainer.setTag(null);
    // Registers the two nested bindings as children of this one, so that their rebind requests go
    // through this binding.
    setContainedBinding(this.includeTabBtnList);
    setContainedBinding(this.layoutNetError);
    this.llBtnBottom.setTag(null);
    this.llProductSpec.setTag(null);
    this.llSelectTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates the root view with this binding so it can later be looked up from the view.
    setRootTag(root);
    // Must come last, after every field is assigned, because invalidateAll calls into both nested
    // bindings.
    invalidateAll();
  }

  /**
   * Marks only bit 0x8 rather than all bits; that is enough because 0x8 lies in the 0xc mask that
   * reapplies the listener. It also invalidates both nested bindings before scheduling one pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    layoutNetError.invalidateAll();
    includeTabBtnList.invalidateAll();
    requestRebind();
  }

  /**
   * True if this binding has any dirty bit set or either nested binding has pending work. Its own
   * flags are checked under the lock first.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutNetError.hasPendingBindings()) {
        return true;
    }
    if (includeTabBtnList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only BR.listener is accepted; any other id returns false and changes nothing. A value of the
   * wrong type for the listener fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the listener, sets bit 0x4, notifies property observers, then schedules a rebind; the
   * views receive the new listener only on the next executeBindings, not here.
   */
  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  /**
   * Forwards the owner to both nested bindings so they follow the same lifecycle as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutNetError.setLifecycleOwner(lifecycleOwner);
    includeTabBtnList.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId 0 and 1 are the slots reserved in the constructor; any other id returns false, so
   * no rebind follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutNetError((com.syvitor.lib_common.databinding.LayoutNetworkErrorBinding) object, fieldId);
      case 1 :
        return onChangeIncludeTabBtnList((com.syvitor.yyh.model_main.databinding.LayoutTabBtnList3Binding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1; changes to individual properties return
   * false and are left to the nested binding itself.
   */
  private boolean onChangeLayoutNetError(com.syvitor.lib_common.databinding.LayoutNetworkErrorBinding LayoutNetError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as for layoutNetError, but it sets bit 0x2 for the tab-button include.
   */
  private boolean onChangeIncludeTabBtnList(com.syvitor.yyh.model_main.databinding.LayoutTabBtnList3Binding IncludeTabBtnList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The flags are copied and zeroed under the lock, so a setListener that arrives during this pass
   * sets fresh bits for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;

    // Mask 0xc covers the listener bit (0x4) and the invalidate bit (0x8). For example, after
    // setListener the flags are 0x4, and 0x4 & 0xc = 4, so the listener is applied. After only a
    // network-error change the flags are 0x1, and 0x1 & 0xc = 0, so the listener is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      this.btnAddToBag.setOnClickListener(listener);
      this.btnBuyNow.setOnClickListener(listener);
      this.btnFreeShipping.setOnClickListener(listener);
      this.clProductInfoTop.setOnClickListener(listener);
      this.clSelectList.setOnClickListener(listener);
      this.llProductSpec.setOnClickListener(listener);
      this.llSelectTitle.setOnClickListener(listener);
    }
    // Runs on every pass whatever the local bits are, so each nested binding is given the chance
    // to apply its own pending changes.
    executeBindingsOn(layoutNetError);
    executeBindingsOn(includeTabBtnList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutNetError
      flag 1 (0x2L): includeTabBtnList
      flag 2 (0x4L): listener
      flag 3 (0x8L): null
    flag mapping end*/
}
