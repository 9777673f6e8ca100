/*
 * Maps this module's fourteen layouts to their generated binding classes for the data-binding
 * framework. getDataBinder turns a global R.layout id into a local index from 1 to 14 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one accepted string
 * for that layout and builds the matching binding. getLayoutId does the reverse, from tag string
 * to R.layout id, and convertBrIdToString turns BR ids into variable names. collectDependencies
 * returns the mappers of the modules this one depends on, so the framework can consult them too.
 */
package com.syvitor.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitor.lib_common.databinding.ActivityPhotoYyhBindingImpl;
import com.syvitor.lib_common.databinding.ActivityWebviewYyhBindingImpl;
import com.syvitor.lib_common.databinding.DialogCitySelectYyhBindingImpl;
import com.syvitor.lib_common.databinding.DialogCommon2YyhBindingImpl;
import com.syvitor.lib_common.databinding.DialogCommonYyhBindingImpl;
import com.syvitor.lib_common.databinding.DialogLoadingAppBindingImpl;
import com.syvitor.lib_common.databinding.DialogResetPwdSuccessYyhBindingImpl;
import com.syvitor.lib_common.databinding.DialogUpdateAppForceBindingImpl;
import com.syvitor.lib_common.databinding.ItemPhotoYyhBindingImpl;
import com.syvitor.lib_common.databinding.ItemSelectCityListYyhBindingImpl;
import com.syvitor.lib_common.databinding.LayoutDialogTitleBarBindingImpl;
import com.syvitor.lib_common.databinding.LayoutFooterCustomYyhBindingImpl;
import com.syvitor.lib_common.databinding.LayoutNetworkErrorBindingImpl;
import com.syvitor.lib_common.databinding.LayoutSettingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYPHOTOYYH = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEWYYH = 2;

  private static final int LAYOUT_DIALOGCITYSELECTYYH = 3;

  private static final int LAYOUT_DIALOGCOMMON2YYH = 4;

  private static final int LAYOUT_DIALOGCOMMONYYH = 5;

  private static final int LAYOUT_DIALOGLOADINGAPP = 6;

  private static final int LAYOUT_DIALOGRESETPWDSUCCESSYYH = 7;

  private static final int LAYOUT_DIALOGUPDATEAPPFORCE = 8;

  private static final int LAYOUT_ITEMPHOTOYYH = 9;

  private static final int LAYOUT_ITEMSELECTCITYLISTYYH = 10;

  private static final int LAYOUT_LAYOUTDIALOGTITLEBAR = 11;

  private static final int LAYOUT_LAYOUTFOOTERCUSTOMYYH = 12;

  private static final int LAYOUT_LAYOUTNETWORKERROR = 13;

  private static final int LAYOUT_LAYOUTSETTINGITEM = 14;

  /**
   * Keyed by R.layout id, with the local index as the value; its capacity of 14 matches the number
   * of layouts. Adding a layout needs a new constant, an entry here, a case in getDataBinder and
   * an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_yyh, LAYOUT_ACTIVITYPHOTOYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_yyh, LAYOUT_ACTIVITYWEBVIEWYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city_select_yyh, LAYOUT_DIALOGCITYSELECTYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_2_yyh, LAYOUT_DIALOGCOMMON2YYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_yyh, LAYOUT_DIALOGCOMMONYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_app, LAYOUT_DIALOGLOADINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_pwd_success_yyh, LAYOUT_DIALOGRESETPWDSUCCESSYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app_force, LAYOUT_DIALOGUPDATEAPPFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_yyh, LAYOUT_ITEMPHOTOYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city_list_yyh, LAYOUT_ITEMSELECTCITYLISTYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_title_bar, LAYOUT_LAYOUTDIALOGTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_custom_yyh, LAYOUT_LAYOUTFOOTERCUSTOMYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_error, LAYOUT_LAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
  }

  /**
   * Returns a new binding for a view inflated from one of this module's layouts, or null when
   * layoutId belongs to another module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_loading_app gives 6, while a layout id from another module
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any view inflated from a known layout must carry a tag; a missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHOTOYYH: {
          // Only the exact string "layout/activity_photo_yyh_0" is accepted here, and every case
          // below follows the same pattern of one accepted tag per layout.
          if ("layout/activity_photo_yyh_0".equals(tag)) {
            return new ActivityPhotoYyhBindingImpl(component, view);
          }
          // Any other non-null tag throws IllegalArgumentException naming the layout and the tag
          // received.
          throw new IllegalArgumentException("The tag for activity_photo_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWYYH: {
          if ("layout/activity_webview_yyh_0".equals(tag)) {
            return new ActivityWebviewYyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITYSELECTYYH: {
          if ("layout/dialog_city_select_yyh_0".equals(tag)) {
            return new DialogCitySelectYyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_select_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON2YYH: {
          if ("layout/dialog_common_2_yyh_0".equals(tag)) {
            return new DialogCommon2YyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_2_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONYYH: {
          if ("layout/dialog_common_yyh_0".equals(tag)) {
            return new DialogCommonYyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGAPP: {
          if ("layout/dialog_loading_app_0".equals(tag)) {
            return new DialogLoadingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETPWDSUCCESSYYH: {
          if ("layout/dialog_reset_pwd_success_yyh_0".equals(tag)) {
            return new DialogResetPwdSuccessYyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_pwd_success_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPPFORCE: {
          if ("layout/dialog_update_app_force_0".equals(tag)) {
            return new DialogUpdateAppForceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app_force is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOYYH: {
          if ("layout/item_photo_yyh_0".equals(tag)) {
            return new ItemPhotoYyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCITYLISTYYH: {
          if ("layout/item_select_city_list_yyh_0".equals(tag)) {
            return new ItemSelectCityListYyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_city_list_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGTITLEBAR: {
          if ("layout/layout_dialog_title_bar_0".equals(tag)) {
            return new LayoutDialogTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTERCUSTOMYYH: {
          if ("layout/layout_footer_custom_yyh_0".equals(tag)) {
            return new LayoutFooterCustomYyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_footer_custom_yyh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKERROR: {
          if ("layout/layout_network_error_0".equals(tag)) {
            return new LayoutNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGITEM: {
          if ("layout/layout_setting_item_0".equals(tag)) {
            return new LayoutSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every local index from 1 to 14
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked: for a known layout a missing tag throws, and otherwise null is
      // returned, so none of these layouts is bound from a view array by this mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id, returning 0 when nothing matches,
   * including for a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Uses the same tag strings that getDataBinder compares against; for example,
    // "layout/dialog_loading_app_0" gives R.layout.dialog_loading_app.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found Integer is unboxed into the returned int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the androidx base adapters mapper followed by the
    // lib_base module's mapper, whose BR ids use the same numbers, 0 for _all and 1 for listener.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syvitor.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class, so this table is built the first time sKeys is read rather than
   * when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These pairs must match this module's BR constants: _all is 0 and listener is 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Also built lazily on first read; its keys are the exact tags getDataBinder accepts, so the two
   * tables must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_photo_yyh_0", R.layout.activity_photo_yyh);
      sKeys.put("layout/activity_webview_yyh_0", R.layout.activity_webview_yyh);
      sKeys.put("layout/dialog_city_select_yyh_0", R.layout.dialog_city_select_yyh);
      sKeys.put("layout/dialog_common_2_yyh_0", R.layout.dialog_common_2_yyh);
      sKeys.put("layout/dialog_common_yyh_0", R.layout.dialog_common_yyh);
      sKeys.put("layout/dialog_loading_app_0", R.layout.dialog_loading_app);
      sKeys.put("layout/dialog_reset_pwd_success_yyh_0", R.layout.dialog_reset_pwd_success_yyh);
      sKeys.put("layout/dialog_update_app_force_0", R.layout.dialog_update_app_force);
      sKeys.put("layout/item_photo_yyh_0", R.layout.item_photo_yyh);
      sKeys.put("layout/item_select_city_list_yyh_0", R.layout.item_select_city_list_yyh);
      sKeys.put("layout/layout_dialog_title_bar_0", R.layout.layout_dialog_title_bar);
      sKeys.put("layout/layout_footer_custom_yyh_0", R.layout.layout_footer_custom_yyh);
      sKeys.put("layout/layout_network_error_0", R.layout.layout_network_error);
      sKeys.put("layout/layout_setting_item_0", R.layout.layout_setting_item);
    }
  }
}
