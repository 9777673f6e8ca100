/*
 * Fills ARouter's route table for the "model_main" group. Each entry is built by RouteMeta.build
 * from the route type, target class, the same path again, the group name, a map of injected extras
 * or null, and the priority and extra arguments, which are -1 and -2147483648 in every entry.
 * ARouter reaches this class through the "model_main" entry that ARouter$$Root$$model_main
 * registers. It calls loadInto when a path of this group is first navigated to, and the filled
 * atlas serves later lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvitor.yyh.model_main.activity.AddressListActivity;
import com.syvitor.yyh.model_main.activity.BindPhoneActivity;
import com.syvitor.yyh.model_main.activity.ConfirmOrderActivity;
import com.syvitor.yyh.model_main.activity.EditAddAddressActivity;
import com.syvitor.yyh.model_main.activity.LauncherActivity;
import com.syvitor.yyh.model_main.activity.LoginActivity;
import com.syvitor.yyh.model_main.activity.LogisticsInfoActivity;
import com.syvitor.yyh.model_main.activity.MainActivity;
import com.syvitor.yyh.model_main.activity.OrderDetailActivity;
import com.syvitor.yyh.model_main.activity.OrderFilterActivity;
import com.syvitor.yyh.model_main.activity.OrderFilterResultActivity;
import com.syvitor.yyh.model_main.activity.OrderListActivity;
import com.syvitor.yyh.model_main.activity.ProductDetailActivity;
import com.syvitor.yyh.model_main.activity.ResetPwdActivity;
import com.syvitor.yyh.model_main.activity.ResetPwdSendCodeActivity;
import com.syvitor.yyh.model_main.activity.SearchProductActivity;
import com.syvitor.yyh.model_main.activity.SearchProductResultActivity;
import com.syvitor.yyh.model_main.activity.SetGenderActivity;
import com.syvitor.yyh.model_main.activity.SetNicknameActivity;
import com.syvitor.yyh.model_main.activity.SettingsActivity;
import com.syvitor.yyh.model_main.activity.ShoppingBagActivity;
import com.syvitor.yyh.model_main.fragment.login.PasswordLoginFragment;
import com.syvitor.yyh.model_main.fragment.login.VerifyCodeLoginFragment;
import com.syvitor.yyh.model_main.fragment.main.HomeFragment;
import com.syvitor.yyh.model_main.fragment.main.MallFragment;
import com.syvitor.yyh.model_main.fragment.main.MessageFragment;
import com.syvitor.yyh.model_main.fragment.main.MineFragment;
import com.syvitor.yyh.model_main.fragment.order.OrderListFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "model_main", in the form ARouter's annotation processor generates from the @Route
 * classes (kept as source: no processor runs in this build). paramsType: the extras that each
 * target's $$ARouter$$Autowired injector reads, as TypeKind ordinals (BOOLEAN 0, INT 3, STRING 8,
 * SERIALIZABLE 9, PARCELABLE 10). */
public class ARouter$$Group$$model_main implements IRouteGroup {
  /**
   * The atlas gets 21 ACTIVITY and 7 FRAGMENT routes. Each key must be passed to ARouter.build()
   * exactly as written, and its first segment must equal the group name, "model_main", or the
   * lookup never reaches this class. A second put with the same key would replace the first entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A caller sets key_is_from_confirm_order with withBoolean to match ordinal 0. The injector
    // reads it with getBooleanExtra and keeps the field's own value when the extra is absent.
    atlas.put("/model_main/activity/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/model_main/activity/AddressListActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_is_from_confirm_order", 0); }}, -1, -2147483648));
    // Ordinal 8 means the open id must be put with withString.
    atlas.put("/model_main/activity/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/model_main/activity/BindPhoneActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_yyh_app_wx_open_id", 8); }}, -1, -2147483648));
    // Two kinds of extra in one map: the preorder is read as a Parcelable (10), so the caller uses
    // withParcelable, and the flag is read as a boolean (0).
    atlas.put("/model_main/activity/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/model_main/activity/ConfirmOrderActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_confirm_order_preorder", 10); put("key_confirm_order_is_from_shopping_bag", 0); }}, -1, -2147483648));
    // One route serves both editing and adding. key_is_edit chooses between them, and
    // key_address_detail carries the address as a Parcelable.
    atlas.put("/model_main/activity/EditAddAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditAddAddressActivity.class, "/model_main/activity/EditAddAddressActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_is_edit", 0); put("key_address_detail", 10); }}, -1, -2147483648));
    // A null paramsType means this route declares no injected extras, so ARouter reads nothing
    // from the intent for it.
    atlas.put("/model_main/activity/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/model_main/activity/LauncherActivity", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/model_main/activity/LoginActivity", "model_main", null, -1, -2147483648));
    // All three beans arrive as Parcelables, so each one needs its own withParcelable call under
    // its exact key.
    atlas.put("/model_main/activity/LogisticsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsInfoActivity.class, "/model_main/activity/LogisticsInfoActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_logistics_order_detail_bean", 10); put("key_logistics_product_sku_bean", 10); put("key_logistics_info_bean", 10); }}, -1, -2147483648));
    atlas.put("/model_main/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/model_main/activity/MainActivity", "model_main", null, -1, -2147483648));
    // The order id is typed STRING (8). A caller that puts it with withLong would have
    // getStringExtra return null for it.
    atlas.put("/model_main/activity/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/model_main/activity/OrderDetailActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_order_detail_order_id", 8); }}, -1, -2147483648));
    atlas.put("/model_main/activity/OrderFilterActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFilterActivity.class, "/model_main/activity/OrderFilterActivity", "model_main", null, -1, -2147483648));
    // The filter request travels as one Parcelable bean rather than as separate fields.
    atlas.put("/model_main/activity/OrderFilterResultActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFilterResultActivity.class, "/model_main/activity/OrderFilterResultActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_order_filter_result_order_req_bean", 10); }}, -1, -2147483648));
    atlas.put("/model_main/activity/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/model_main/activity/OrderListActivity", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/activity/ProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/model_main/activity/ProductDetailActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_product_id", 8); }}, -1, -2147483648));
    // Two String extras: both the phone and the verify code must be put with withString.
    atlas.put("/model_main/activity/ResetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPwdActivity.class, "/model_main/activity/ResetPwdActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_reset_pwd_phone", 8); put("key_reset_pwd_verify_code", 8); }}, -1, -2147483648));
    // A boolean (0) extra, with the same typing as the flag at the first route.
    atlas.put("/model_main/activity/ResetPwdSendCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPwdSendCodeActivity.class, "/model_main/activity/ResetPwdSendCodeActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_reset_sms_is_from_settings", 0); }}, -1, -2147483648));
    atlas.put("/model_main/activity/SearchProductActivity", RouteMeta.build(RouteType.ACTIVITY, SearchProductActivity.class, "/model_main/activity/SearchProductActivity", "model_main", null, -1, -2147483648));
    // The search keyword is read with getStringExtra, so it must be put as a String.
    atlas.put("/model_main/activity/SearchProductResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchProductResultActivity.class, "/model_main/activity/SearchProductResultActivity", "model_main", new java.util.HashMap<String, Integer>(){{put("key_search_product_keyword", 8); }}, -1, -2147483648));
    atlas.put("/model_main/activity/SetGenderActivity", RouteMeta.build(RouteType.ACTIVITY, SetGenderActivity.class, "/model_main/activity/SetGenderActivity", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/activity/SetNicknameActivity", RouteMeta.build(RouteType.ACTIVITY, SetNicknameActivity.class, "/model_main/activity/SetNicknameActivity", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/activity/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/model_main/activity/SettingsActivity", "model_main", null, -1, -2147483648));
    // The key ends in 1, unlike the class name. Lookups compare the whole path string, so
    // navigation has to use it with that suffix.
    atlas.put("/model_main/activity/ShoppingBagActivity1", RouteMeta.build(RouteType.ACTIVITY, ShoppingBagActivity.class, "/model_main/activity/ShoppingBagActivity1", "model_main", null, -1, -2147483648));
    // For a FRAGMENT route, ARouter's navigation() starts nothing. It returns a new instance of
    // the class made through its no-argument constructor, with the postcard's extras set as its
    // arguments.
    atlas.put("/model_main/fragment/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/model_main/fragment/HomeFragment", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/fragment/MallFragment", RouteMeta.build(RouteType.FRAGMENT, MallFragment.class, "/model_main/fragment/MallFragment", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/fragment/MessageFragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/model_main/fragment/MessageFragment", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/fragment/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/model_main/fragment/MineFragment", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/fragment/OrderListFragment", RouteMeta.build(RouteType.FRAGMENT, OrderListFragment.class, "/model_main/fragment/OrderListFragment", "model_main", null, -1, -2147483648));
    // The two login fragments are registered like the main-screen ones, with no extras, so any
    // data they need comes from their host.
    atlas.put("/model_main/fragment/PasswordLoginFragment", RouteMeta.build(RouteType.FRAGMENT, PasswordLoginFragment.class, "/model_main/fragment/PasswordLoginFragment", "model_main", null, -1, -2147483648));
    atlas.put("/model_main/fragment/VerifyCodeLoginFragment", RouteMeta.build(RouteType.FRAGMENT, VerifyCodeLoginFragment.class, "/model_main/fragment/VerifyCodeLoginFragment", "model_main", null, -1, -2147483648));
  }
}
