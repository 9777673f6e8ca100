/*
 * Maps this module's Android layout resource ids and root-view tag strings to their binding
 * classes, for the data binding library. getDataBinder turns an R.layout id into a dense internal
 * number from 1 to 81 through INTERNAL_LAYOUT_ID_LOOKUP. It then splits that range into blocks of
 * fifty across two switch methods, checks the root view's tag, and constructs the matching binding
 * class. getLayoutId runs the reverse path, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. Every table is static and filled in a static initializer, so all instances share
 * them, and collectDependencies returns three more mapper instances from other packages.
 */
package com.syvitor.yyh.model_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitor.yyh.model_main.databinding.ActivityAddressListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityBindPhoneBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityConfirmOrderBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityEditAddAddressBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityLaunchBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityLoginBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityLogisticsInfoBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityMainBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityOrderDetailBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityOrderFilterResultBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityOrderListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityOrderListFilterBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityProductDetailBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityResetPwdBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityResetPwdSendCodeBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivitySearchProductBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivitySearchProductResultBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivitySetGenderBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivitySetNicknameBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivitySettingsBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityShoppingBagBindingImpl;
import com.syvitor.yyh.model_main.databinding.ActivityShoppingBagOldBindingImpl;
import com.syvitor.yyh.model_main.databinding.DialogBuyProductBindingImpl;
import com.syvitor.yyh.model_main.databinding.DialogCalenderPickerBindingImpl;
import com.syvitor.yyh.model_main.databinding.DialogInputRemarkBindingImpl;
import com.syvitor.yyh.model_main.databinding.DialogProductLogisticsListBindingImpl;
import com.syvitor.yyh.model_main.databinding.FragmentHomeBindingImpl;
import com.syvitor.yyh.model_main.databinding.FragmentLoginPasswordBindingImpl;
import com.syvitor.yyh.model_main.databinding.FragmentLoginVerifyCodeBindingImpl;
import com.syvitor.yyh.model_main.databinding.FragmentMallBindingImpl;
import com.syvitor.yyh.model_main.databinding.FragmentMessageBindingImpl;
import com.syvitor.yyh.model_main.databinding.FragmentMineBindingImpl;
import com.syvitor.yyh.model_main.databinding.FragmentOrderListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemAddressListYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemAppMineBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemBannerHomeBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemBannerMallYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemBannerProductDetailYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemDialogLogisticsListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemFooterSpaceBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemOrderDetailProductListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemOrderFilterTimeListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemOrderFilterTypeListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemOrderListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemOrderListHorizontalBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemOrderLogisticsListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemOrderProductListHorizontalBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemOrderProductListVerticalBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductConfirmOrderBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductDetailImageYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductDetailSelectSkeletonBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductDetailSelectYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductListMallSkeletonYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductListMallYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductListTitleMallYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductRecommendBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductSearchResultBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductSpecBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallMultiBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallSelectBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemProductTypeListMallSkeletonBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemSearchSuggestionListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemSearchTagListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemShopCartRecommendAdDesBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemShoppingBagProductListBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemShoppingBagProductListNewBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemTabLoginBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemTabMainBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemTabOrderTypeBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemTabSearchSortTypeBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemTabTopMineBindingImpl;
import com.syvitor.yyh.model_main.databinding.ItemTitleHomeBindingImpl;
import com.syvitor.yyh.model_main.databinding.LayoutAlreadyLoginInfoBarMineBindingImpl;
import com.syvitor.yyh.model_main.databinding.LayoutEmptyAddressYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.LayoutEmptyOrderListBindingImpl;
import com.syvitor.yyh.model_main.databinding.LayoutEmptySearchProductYyhBindingImpl;
import com.syvitor.yyh.model_main.databinding.LayoutEmptyShoppingBagBindingImpl;
import com.syvitor.yyh.model_main.databinding.LayoutSkeletonProductDetailBindingImpl;
import com.syvitor.yyh.model_main.databinding.LayoutSkeletonProductDetailBottomBindingImpl;
import com.syvitor.yyh.model_main.databinding.LayoutTabBtnList3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static, so instances carry no state of their own and any instance gives the same
 * answers. Lookup goes through the two getDataBinder overloads, getLayoutId and
 * convertBrIdToString, which the DataBinderMapper base type declares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 upward, in the alphabetical order of the layout names. 0
   * is never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
   * any value not above 0 as an unknown layout. Renumbering a constant also changes which switch
   * method must hold its case, since the block is computed from the number.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 3;

  private static final int LAYOUT_ACTIVITYEDITADDADDRESS = 4;

  private static final int LAYOUT_ACTIVITYLAUNCH = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFO = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYORDERFILTERRESULT = 10;

  private static final int LAYOUT_ACTIVITYORDERLIST = 11;

  private static final int LAYOUT_ACTIVITYORDERLISTFILTER = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYRESETPWD = 14;

  private static final int LAYOUT_ACTIVITYRESETPWDSENDCODE = 15;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 16;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCTRESULT = 17;

  private static final int LAYOUT_ACTIVITYSETGENDER = 18;

  private static final int LAYOUT_ACTIVITYSETNICKNAME = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSHOPPINGBAG = 21;

  private static final int LAYOUT_ACTIVITYSHOPPINGBAGOLD = 22;

  /**
   * The dialog layouts continue the same numbering without a gap, so the numbers keep matching the
   * put order in the static block below.
   */
  private static final int LAYOUT_DIALOGBUYPRODUCT = 23;

  private static final int LAYOUT_DIALOGCALENDERPICKER = 24;

  private static final int LAYOUT_DIALOGINPUTREMARK = 25;

  private static final int LAYOUT_DIALOGPRODUCTLOGISTICSLIST = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTLOGINVERIFYCODE = 29;

  private static final int LAYOUT_FRAGMENTMALL = 30;

  private static final int LAYOUT_FRAGMENTMESSAGE = 31;

  private static final int LAYOUT_FRAGMENTMINE = 32;

  private static final int LAYOUT_FRAGMENTORDERLIST = 33;

  /**
   * Item layouts start at 34 and cross the block boundary at 50/51, so the item cases are split
   * across both switch methods.
   */
  private static final int LAYOUT_ITEMADDRESSLISTYYH = 34;

  private static final int LAYOUT_ITEMAPPMINE = 35;

  private static final int LAYOUT_ITEMBANNERHOME = 36;

  private static final int LAYOUT_ITEMBANNERMALLYYH = 37;

  private static final int LAYOUT_ITEMBANNERPRODUCTDETAILYYH = 38;

  private static final int LAYOUT_ITEMDIALOGLOGISTICSLIST = 39;

  private static final int LAYOUT_ITEMFOOTERSPACE = 40;

  private static final int LAYOUT_ITEMORDERDETAILPRODUCTLIST = 41;

  private static final int LAYOUT_ITEMORDERFILTERTIMELIST = 42;

  private static final int LAYOUT_ITEMORDERFILTERTYPELIST = 43;

  private static final int LAYOUT_ITEMORDERLIST = 44;

  private static final int LAYOUT_ITEMORDERLISTHORIZONTAL = 45;

  private static final int LAYOUT_ITEMORDERLOGISTICSLIST = 46;

  private static final int LAYOUT_ITEMORDERPRODUCTLISTHORIZONTAL = 47;

  private static final int LAYOUT_ITEMORDERPRODUCTLISTVERTICAL = 48;

  private static final int LAYOUT_ITEMPRODUCTCONFIRMORDER = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 is 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, which is why its case sits there.
   */
  private static final int LAYOUT_ITEMPRODUCTDETAILIMAGEYYH = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 is 1, so this number and every higher one up to 81
   * must have its case in internalGetViewDataBinding1. A case for it placed in the first method
   * would never be reached, and getDataBinder would return null.
   */
  private static final int LAYOUT_ITEMPRODUCTDETAILSELECTSKELETON = 51;

  private static final int LAYOUT_ITEMPRODUCTDETAILSELECTYYH = 52;

  private static final int LAYOUT_ITEMPRODUCTLISTMALLSKELETONYYH = 53;

  private static final int LAYOUT_ITEMPRODUCTLISTMALLYYH = 54;

  private static final int LAYOUT_ITEMPRODUCTLISTTITLEMALLYYH = 55;

  private static final int LAYOUT_ITEMPRODUCTRECOMMEND = 56;

  private static final int LAYOUT_ITEMPRODUCTSEARCHRESULT = 57;

  private static final int LAYOUT_ITEMPRODUCTSPEC = 58;

  private static final int LAYOUT_ITEMPRODUCTTYPELISTMALL = 59;

  private static final int LAYOUT_ITEMPRODUCTTYPELISTMALLMULTI = 60;

  private static final int LAYOUT_ITEMPRODUCTTYPELISTMALLSELECT = 61;

  private static final int LAYOUT_ITEMPRODUCTTYPELISTMALLSKELETON = 62;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONLIST = 63;

  private static final int LAYOUT_ITEMSEARCHTAGLIST = 64;

  private static final int LAYOUT_ITEMSHOPCARTRECOMMENDADDES = 65;

  private static final int LAYOUT_ITEMSHOPPINGBAGPRODUCTLIST = 66;

  private static final int LAYOUT_ITEMSHOPPINGBAGPRODUCTLISTNEW = 67;

  private static final int LAYOUT_ITEMTABLOGIN = 68;

  private static final int LAYOUT_ITEMTABMAIN = 69;

  private static final int LAYOUT_ITEMTABORDERTYPE = 70;

  private static final int LAYOUT_ITEMTABSEARCHSORTTYPE = 71;

  private static final int LAYOUT_ITEMTABTOPMINE = 72;

  private static final int LAYOUT_ITEMTITLEHOME = 73;

  private static final int LAYOUT_LAYOUTALREADYLOGININFOBARMINE = 74;

  private static final int LAYOUT_LAYOUTEMPTYADDRESSYYH = 75;

  private static final int LAYOUT_LAYOUTEMPTYORDERLIST = 76;

  private static final int LAYOUT_LAYOUTEMPTYSEARCHPRODUCTYYH = 77;

  private static final int LAYOUT_LAYOUTEMPTYSHOPPINGBAG = 78;

  private static final int LAYOUT_LAYOUTSKELETONPRODUCTDETAIL = 79;

  private static final int LAYOUT_LAYOUTSKELETONPRODUCTDETAILBOTTOM = 80;

  /**
   * 81 is the highest number and equals the initial capacity of both layout tables. A number above
   * 100 would give (101 - 1) / 50 = 2, which matches no case in getDataBinder, so getDataBinder
   * would return null for it.
   */
  private static final int LAYOUT_LAYOUTTABBTNLIST3 = 81;

  /**
   * The key is an R.layout resource id and the value is the internal number. The initial capacity
   * of 81 equals the number of puts below, so the arrays need not grow while the table is filled.
   * An id that is not present reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put links one R.layout id to its internal constant. An id not registered here, for
    // example a layout from another package, makes getDataBinder return null instead of throwing.
    // SparseIntArray.put replaces an existing key, so two layouts that shared an id would leave
    // only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_add_address, LAYOUT_ACTIVITYEDITADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_filter_result, LAYOUT_ACTIVITYORDERFILTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list_filter, LAYOUT_ACTIVITYORDERLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd_send_code, LAYOUT_ACTIVITYRESETPWDSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product_result, LAYOUT_ACTIVITYSEARCHPRODUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_gender, LAYOUT_ACTIVITYSETGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_nickname, LAYOUT_ACTIVITYSETNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_bag, LAYOUT_ACTIVITYSHOPPINGBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_bag_old, LAYOUT_ACTIVITYSHOPPINGBAGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_product, LAYOUT_DIALOGBUYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calender_picker, LAYOUT_DIALOGCALENDERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_remark, LAYOUT_DIALOGINPUTREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_logistics_list, LAYOUT_DIALOGPRODUCTLOGISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_verify_code, LAYOUT_FRAGMENTLOGINVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list_yyh, LAYOUT_ITEMADDRESSLISTYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_mine, LAYOUT_ITEMAPPMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home, LAYOUT_ITEMBANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_mall_yyh, LAYOUT_ITEMBANNERMALLYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_product_detail_yyh, LAYOUT_ITEMBANNERPRODUCTDETAILYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_logistics_list, LAYOUT_ITEMDIALOGLOGISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_space, LAYOUT_ITEMFOOTERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_product_list, LAYOUT_ITEMORDERDETAILPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_filter_time_list, LAYOUT_ITEMORDERFILTERTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_filter_type_list, LAYOUT_ITEMORDERFILTERTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_horizontal, LAYOUT_ITEMORDERLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_logistics_list, LAYOUT_ITEMORDERLOGISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_list_horizontal, LAYOUT_ITEMORDERPRODUCTLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_list_vertical, LAYOUT_ITEMORDERPRODUCTLISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_confirm_order, LAYOUT_ITEMPRODUCTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_image_yyh, LAYOUT_ITEMPRODUCTDETAILIMAGEYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_select_skeleton, LAYOUT_ITEMPRODUCTDETAILSELECTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_select_yyh, LAYOUT_ITEMPRODUCTDETAILSELECTYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_mall_skeleton_yyh, LAYOUT_ITEMPRODUCTLISTMALLSKELETONYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_mall_yyh, LAYOUT_ITEMPRODUCTLISTMALLYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_title_mall_yyh, LAYOUT_ITEMPRODUCTLISTTITLEMALLYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommend, LAYOUT_ITEMPRODUCTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_search_result, LAYOUT_ITEMPRODUCTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_spec, LAYOUT_ITEMPRODUCTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_type_list_mall, LAYOUT_ITEMPRODUCTTYPELISTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_type_list_mall_multi, LAYOUT_ITEMPRODUCTTYPELISTMALLMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_type_list_mall_select, LAYOUT_ITEMPRODUCTTYPELISTMALLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_type_list_mall_skeleton, LAYOUT_ITEMPRODUCTTYPELISTMALLSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_list, LAYOUT_ITEMSEARCHSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag_list, LAYOUT_ITEMSEARCHTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_recommend_ad_des, LAYOUT_ITEMSHOPCARTRECOMMENDADDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_bag_product_list, LAYOUT_ITEMSHOPPINGBAGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_bag_product_list_new, LAYOUT_ITEMSHOPPINGBAGPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_login, LAYOUT_ITEMTABLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_main, LAYOUT_ITEMTABMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_order_type, LAYOUT_ITEMTABORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_search_sort_type, LAYOUT_ITEMTABSEARCHSORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_top_mine, LAYOUT_ITEMTABTOPMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_home, LAYOUT_ITEMTITLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_already_login_info_bar_mine, LAYOUT_LAYOUTALREADYLOGININFOBARMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_address_yyh, LAYOUT_LAYOUTEMPTYADDRESSYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_order_list, LAYOUT_LAYOUTEMPTYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_search_product_yyh, LAYOUT_LAYOUTEMPTYSEARCHPRODUCTYYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_shopping_bag, LAYOUT_LAYOUTEMPTYSHOPPINGBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skeleton_product_detail, LAYOUT_LAYOUTSKELETONPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skeleton_product_detail_bottom, LAYOUT_LAYOUTSKELETONPRODUCTDETAILBOTTOM);
    // This is the last put. Every layout listed here also needs a case in one of the switch
    // methods and a tag entry in InnerLayoutIdLookup, or the three paths disagree about which
    // layouts belong to this module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_btn_list_3, LAYOUT_LAYOUTTABBTNLIST3);
  }

  /**
   * Handles internal numbers 1 to 50. For a known number it compares the view tag with the one
   * exact string expected for that layout and constructs the binding only on a match. Any other
   * tag, such as the tag of a different layout, raises IllegalArgumentException naming the
   * expected layout and the tag received. A number with no case here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal number, not the R.layout id, so the case labels are
    // compile-time constants in a small dense range.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        // equals is called on the literal, so a null tag would not raise NullPointerException and
        // would reach the throw below instead. Example: a view tagged "layout/activity_login_0"
        // passed with the activity_address_list id fails this check and throws.
        if ("layout/activity_address_list_0".equals(tag)) {
          // The component and the root view go straight to the binding constructor, and the mapper
          // keeps no reference to the binding it returns.
          return new ActivityAddressListBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch shows which layout the view really
        // came from.
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDADDRESS: {
        if ("layout/activity_edit_add_address_0".equals(tag)) {
          return new ActivityEditAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSINFO: {
        if ("layout/activity_logistics_info_0".equals(tag)) {
          return new ActivityLogisticsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
      }
      // The tag check is exact: "layout/activity_main_0" is the only accepted value, and a tag
      // from any other activity layout throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERFILTERRESULT: {
        if ("layout/activity_order_filter_result_0".equals(tag)) {
          return new ActivityOrderFilterResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_filter_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      // activity_order_list and activity_order_list_filter are separate cases with separate tags.
      // A view inflated from one cannot be bound as the other, because the string comparison is
      // not a prefix test.
      case  LAYOUT_ACTIVITYORDERLISTFILTER: {
        if ("layout/activity_order_list_filter_0".equals(tag)) {
          return new ActivityOrderListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWDSENDCODE: {
        if ("layout/activity_reset_pwd_send_code_0".equals(tag)) {
          return new ActivityResetPwdSendCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd_send_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRODUCTRESULT: {
        if ("layout/activity_search_product_result_0".equals(tag)) {
          return new ActivitySearchProductResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETGENDER: {
        if ("layout/activity_set_gender_0".equals(tag)) {
          return new ActivitySetGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNICKNAME: {
        if ("layout/activity_set_nickname_0".equals(tag)) {
          return new ActivitySetNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGBAG: {
        if ("layout/activity_shopping_bag_0".equals(tag)) {
          return new ActivityShoppingBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_bag is invalid. Received: " + tag);
      }
      // "layout/activity_shopping_bag_old_0" differs from the activity_shopping_bag tag checked in
      // the case above. Passing the old layout's view with the activity_shopping_bag id therefore
      // throws rather than building the wrong binding.
      case  LAYOUT_ACTIVITYSHOPPINGBAGOLD: {
        if ("layout/activity_shopping_bag_old_0".equals(tag)) {
          return new ActivityShoppingBagOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_bag_old is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYPRODUCT: {
        if ("layout/dialog_buy_product_0".equals(tag)) {
          return new DialogBuyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDERPICKER: {
        if ("layout/dialog_calender_picker_0".equals(tag)) {
          return new DialogCalenderPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calender_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTREMARK: {
        if ("layout/dialog_input_remark_0".equals(tag)) {
          return new DialogInputRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTLOGISTICSLIST: {
        if ("layout/dialog_product_logistics_list_0".equals(tag)) {
          return new DialogProductLogisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_logistics_list is invalid. Received: " + tag);
      }
      // The fragment layouts follow the same pattern. The id chooses the case, and the tag only
      // confirms that the view matches that case.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPASSWORD: {
        if ("layout/fragment_login_password_0".equals(tag)) {
          return new FragmentLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINVERIFYCODE: {
        if ("layout/fragment_login_verify_code_0".equals(tag)) {
          return new FragmentLoginVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSLISTYYH: {
        if ("layout/item_address_list_yyh_0".equals(tag)) {
          return new ItemAddressListYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPMINE: {
        if ("layout/item_app_mine_0".equals(tag)) {
          return new ItemAppMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERHOME: {
        if ("layout/item_banner_home_0".equals(tag)) {
          return new ItemBannerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERMALLYYH: {
        if ("layout/item_banner_mall_yyh_0".equals(tag)) {
          return new ItemBannerMallYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_mall_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERPRODUCTDETAILYYH: {
        if ("layout/item_banner_product_detail_yyh_0".equals(tag)) {
          return new ItemBannerProductDetailYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_product_detail_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGLOGISTICSLIST: {
        if ("layout/item_dialog_logistics_list_0".equals(tag)) {
          return new ItemDialogLogisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_logistics_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERSPACE: {
        if ("layout/item_footer_space_0".equals(tag)) {
          return new ItemFooterSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILPRODUCTLIST: {
        if ("layout/item_order_detail_product_list_0".equals(tag)) {
          return new ItemOrderDetailProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERFILTERTIMELIST: {
        if ("layout/item_order_filter_time_list_0".equals(tag)) {
          return new ItemOrderFilterTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_filter_time_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERFILTERTYPELIST: {
        if ("layout/item_order_filter_type_list_0".equals(tag)) {
          return new ItemOrderFilterTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_filter_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      // item_order_list_horizontal has its own tag, so a view tagged "layout/item_order_list_0"
      // arriving with this id fails here and throws.
      case  LAYOUT_ITEMORDERLISTHORIZONTAL: {
        if ("layout/item_order_list_horizontal_0".equals(tag)) {
          return new ItemOrderListHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLOGISTICSLIST: {
        if ("layout/item_order_logistics_list_0".equals(tag)) {
          return new ItemOrderLogisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_logistics_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTLISTHORIZONTAL: {
        if ("layout/item_order_product_list_horizontal_0".equals(tag)) {
          return new ItemOrderProductListHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_list_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTLISTVERTICAL: {
        if ("layout/item_order_product_list_vertical_0".equals(tag)) {
          return new ItemOrderProductListVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_list_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCONFIRMORDER: {
        if ("layout/item_product_confirm_order_0".equals(tag)) {
          return new ItemProductConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_confirm_order is invalid. Received: " + tag);
      }
      // This is internal number 50, the last case this method can receive, because getDataBinder
      // sends 51 and above to internalGetViewDataBinding1.
      case  LAYOUT_ITEMPRODUCTDETAILIMAGEYYH: {
        if ("layout/item_product_detail_image_yyh_0".equals(tag)) {
          return new ItemProductDetailImageYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_image_yyh is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder sends only 1 to 50
    // here, and all fifty have cases above, so through that caller this line is not reached.
    return null;
  }

  /**
   * Handles internal numbers 51 to 81 with the same tag check and constructor pattern as
   * internalGetViewDataBinding0. It returns null for a number it has no case for.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first of the second block. The tag must equal the skeleton layout's own
      // string, not the "layout/item_product_detail_select_yyh_0" tag of the next case.
      case  LAYOUT_ITEMPRODUCTDETAILSELECTSKELETON: {
        if ("layout/item_product_detail_select_skeleton_0".equals(tag)) {
          return new ItemProductDetailSelectSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_select_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILSELECTYYH: {
        if ("layout/item_product_detail_select_yyh_0".equals(tag)) {
          return new ItemProductDetailSelectYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_select_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLISTMALLSKELETONYYH: {
        if ("layout/item_product_list_mall_skeleton_yyh_0".equals(tag)) {
          return new ItemProductListMallSkeletonYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_mall_skeleton_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLISTMALLYYH: {
        if ("layout/item_product_list_mall_yyh_0".equals(tag)) {
          return new ItemProductListMallYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_mall_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLISTTITLEMALLYYH: {
        if ("layout/item_product_list_title_mall_yyh_0".equals(tag)) {
          return new ItemProductListTitleMallYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_title_mall_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTRECOMMEND: {
        if ("layout/item_product_recommend_0".equals(tag)) {
          return new ItemProductRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSEARCHRESULT: {
        if ("layout/item_product_search_result_0".equals(tag)) {
          return new ItemProductSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSPEC: {
        if ("layout/item_product_spec_0".equals(tag)) {
          return new ItemProductSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTYPELISTMALL: {
        if ("layout/item_product_type_list_mall_0".equals(tag)) {
          return new ItemProductTypeListMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_type_list_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTYPELISTMALLMULTI: {
        if ("layout/item_product_type_list_mall_multi_0".equals(tag)) {
          return new ItemProductTypeListMallMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_type_list_mall_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTYPELISTMALLSELECT: {
        if ("layout/item_product_type_list_mall_select_0".equals(tag)) {
          return new ItemProductTypeListMallSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_type_list_mall_select is invalid. Received: " + tag);
      }
      // The skeleton variant of the product type list has its own tag. A view from
      // item_product_type_list_mall passed with this id fails the check and throws.
      case  LAYOUT_ITEMPRODUCTTYPELISTMALLSKELETON: {
        if ("layout/item_product_type_list_mall_skeleton_0".equals(tag)) {
          return new ItemProductTypeListMallSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_type_list_mall_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTIONLIST: {
        if ("layout/item_search_suggestion_list_0".equals(tag)) {
          return new ItemSearchSuggestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTAGLIST: {
        if ("layout/item_search_tag_list_0".equals(tag)) {
          return new ItemSearchTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCARTRECOMMENDADDES: {
        if ("layout/item_shop_cart_recommend_ad_des_0".equals(tag)) {
          return new ItemShopCartRecommendAdDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_recommend_ad_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGBAGPRODUCTLIST: {
        if ("layout/item_shopping_bag_product_list_0".equals(tag)) {
          return new ItemShoppingBagProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_bag_product_list is invalid. Received: " + tag);
      }
      // "layout/item_shopping_bag_product_list_new_0" and the plain list tag of the case above
      // differ only by "_new", so the two layouts cannot be confused here.
      case  LAYOUT_ITEMSHOPPINGBAGPRODUCTLISTNEW: {
        if ("layout/item_shopping_bag_product_list_new_0".equals(tag)) {
          return new ItemShoppingBagProductListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_bag_product_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLOGIN: {
        if ("layout/item_tab_login_0".equals(tag)) {
          return new ItemTabLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABMAIN: {
        if ("layout/item_tab_main_0".equals(tag)) {
          return new ItemTabMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABORDERTYPE: {
        if ("layout/item_tab_order_type_0".equals(tag)) {
          return new ItemTabOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_order_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABSEARCHSORTTYPE: {
        if ("layout/item_tab_search_sort_type_0".equals(tag)) {
          return new ItemTabSearchSortTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_search_sort_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABTOPMINE: {
        if ("layout/item_tab_top_mine_0".equals(tag)) {
          return new ItemTabTopMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_top_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEHOME: {
        if ("layout/item_title_home_0".equals(tag)) {
          return new ItemTitleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_home is invalid. Received: " + tag);
      }
      // The cases for layout_ prefixed names follow the item_ cases because the numbering is
      // alphabetical. Numbers 74 to 81 are all in this method.
      case  LAYOUT_LAYOUTALREADYLOGININFOBARMINE: {
        if ("layout/layout_already_login_info_bar_mine_0".equals(tag)) {
          return new LayoutAlreadyLoginInfoBarMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_already_login_info_bar_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYADDRESSYYH: {
        if ("layout/layout_empty_address_yyh_0".equals(tag)) {
          return new LayoutEmptyAddressYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_address_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYORDERLIST: {
        if ("layout/layout_empty_order_list_0".equals(tag)) {
          return new LayoutEmptyOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYSEARCHPRODUCTYYH: {
        if ("layout/layout_empty_search_product_yyh_0".equals(tag)) {
          return new LayoutEmptySearchProductYyhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_search_product_yyh is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYSHOPPINGBAG: {
        if ("layout/layout_empty_shopping_bag_0".equals(tag)) {
          return new LayoutEmptyShoppingBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_shopping_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKELETONPRODUCTDETAIL: {
        if ("layout/layout_skeleton_product_detail_0".equals(tag)) {
          return new LayoutSkeletonProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKELETONPRODUCTDETAILBOTTOM: {
        if ("layout/layout_skeleton_product_detail_bottom_0".equals(tag)) {
          return new LayoutSkeletonProductDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton_product_detail_bottom is invalid. Received: " + tag);
      }
      // The expected tag is "layout/" plus the layout name plus "_0". For layout_tab_btn_list_3
      // this gives "layout/layout_tab_btn_list_3_0", where "_3" belongs to the name and "_0" is
      // the added suffix.
      case  LAYOUT_LAYOUTTABBTNLIST3: {
        if ("layout/layout_tab_btn_list_3_0".equals(tag)) {
          return new LayoutTabBtnList3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_btn_list_3 is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. Through getDataBinder that is none, since 51 to
    // 81 all have cases in this switch.
    return null;
  }

  /**
   * Builds a binding for a single root view. The R.layout id selects the binding class, and the
   * view's tag is only checked against it. It returns null for a layout this mapper does not
   * register, and throws for a registered layout whose view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put, such as a layout from another
    // package, so such ids skip the block below and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unregistered
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be checked, so this throws
        // RuntimeException rather than returning null or guessing the binding class.
        throw new RuntimeException("view must have a tag");
      }
      // Picks the switch method by blocks of fifty. For example, 1 gives 0 / 50 = 0, 50 gives 49 /
      // 50 = 0, 51 gives 50 / 50 = 1, and 81 gives 80 / 50 = 1. Subtracting 1 first keeps 50 in
      // block 0 instead of pushing it to block 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The internal number is passed on, not layoutId, because the switch cases are written
          // against the internal constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Same hand-off for numbers 51 to 81.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here tells the caller that this mapper has no binding for the layout id. This happens
    // when the id is unregistered, or when the block index matches neither case.
    return null;
  }

  /**
   * The overload for layouts whose inflated root is several views. A null or empty array returns
   * null at once. For a registered layout only the first view's tag is read, and a missing tag
   * throws. Every path that does not throw ends by returning null, because no layout here is built
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup uses the same table as the single-view overload, with the same rule that 0 means
    // unregistered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unregistered ids and for registered ids with a tagged first view alike.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id of the layout that carries it. 0
   * means the tag is not known to this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, before the table is touched.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup fills its table. Only exact keys match, so
    // "layout/fragment_home" without the "_0" suffix gives null, and later 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null lookup result is turned into 0 before unboxing, because returning tmpVal directly
    // when it is null would throw NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id, or null if the id is unknown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so only ids 0 and 1 give names;
    // id 2, for example, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers the binding library should also consult for layouts this one does not
   * register. A new list with new instances is built on each call, so callers may keep or change
   * the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base adapters mapper from the androidx data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two entries are the mappers of the lib_base and lib_common packages, added in that
    // order after the androidx mapper.
    result.add(new com.syvitor.lib_base.DataBinderMapperImpl());
    result.add(new com.syvitor.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested static class so its table is filled only when sKeys is first read, that is,
   * on the first convertBrIdToString call, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "listener". These are the only binding variable ids this
      // mapper can name, and any other id gives null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Also a nested static class, so the tag table is built on the first getLayoutId call. Its keys
   * must be the same strings that the switch methods compare against, or getLayoutId would resolve
   * a tag that getDataBinder then rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 81 and the default load factor of 0.75, HashMap sizes its table to 128
     * buckets with a resize threshold of 96. The 81 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number. The two tables together let a
      // tag be traced to its binding class.
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_edit_add_address_0", R.layout.activity_edit_add_address);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_info_0", R.layout.activity_logistics_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_filter_result_0", R.layout.activity_order_filter_result);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_list_filter_0", R.layout.activity_order_list_filter);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_reset_pwd_send_code_0", R.layout.activity_reset_pwd_send_code);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_search_product_result_0", R.layout.activity_search_product_result);
      sKeys.put("layout/activity_set_gender_0", R.layout.activity_set_gender);
      sKeys.put("layout/activity_set_nickname_0", R.layout.activity_set_nickname);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shopping_bag_0", R.layout.activity_shopping_bag);
      sKeys.put("layout/activity_shopping_bag_old_0", R.layout.activity_shopping_bag_old);
      sKeys.put("layout/dialog_buy_product_0", R.layout.dialog_buy_product);
      sKeys.put("layout/dialog_calender_picker_0", R.layout.dialog_calender_picker);
      sKeys.put("layout/dialog_input_remark_0", R.layout.dialog_input_remark);
      sKeys.put("layout/dialog_product_logistics_list_0", R.layout.dialog_product_logistics_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_password_0", R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_verify_code_0", R.layout.fragment_login_verify_code);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/item_address_list_yyh_0", R.layout.item_address_list_yyh);
      sKeys.put("layout/item_app_mine_0", R.layout.item_app_mine);
      sKeys.put("layout/item_banner_home_0", R.layout.item_banner_home);
      sKeys.put("layout/item_banner_mall_yyh_0", R.layout.item_banner_mall_yyh);
      sKeys.put("layout/item_banner_product_detail_yyh_0", R.layout.item_banner_product_detail_yyh);
      sKeys.put("layout/item_dialog_logistics_list_0", R.layout.item_dialog_logistics_list);
      sKeys.put("layout/item_footer_space_0", R.layout.item_footer_space);
      sKeys.put("layout/item_order_detail_product_list_0", R.layout.item_order_detail_product_list);
      sKeys.put("layout/item_order_filter_time_list_0", R.layout.item_order_filter_time_list);
      sKeys.put("layout/item_order_filter_type_list_0", R.layout.item_order_filter_type_list);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_list_horizontal_0", R.layout.item_order_list_horizontal);
      sKeys.put("layout/item_order_logistics_list_0", R.layout.item_order_logistics_list);
      sKeys.put("layout/item_order_product_list_horizontal_0", R.layout.item_order_product_list_horizontal);
      sKeys.put("layout/item_order_product_list_vertical_0", R.layout.item_order_product_list_vertical);
      sKeys.put("layout/item_product_confirm_order_0", R.layout.item_product_confirm_order);
      // This is internal number 50's tag; the puts here are not split into blocks, since only
      // getDataBinder uses the block arithmetic.
      sKeys.put("layout/item_product_detail_image_yyh_0", R.layout.item_product_detail_image_yyh);
      sKeys.put("layout/item_product_detail_select_skeleton_0", R.layout.item_product_detail_select_skeleton);
      sKeys.put("layout/item_product_detail_select_yyh_0", R.layout.item_product_detail_select_yyh);
      sKeys.put("layout/item_product_list_mall_skeleton_yyh_0", R.layout.item_product_list_mall_skeleton_yyh);
      sKeys.put("layout/item_product_list_mall_yyh_0", R.layout.item_product_list_mall_yyh);
      sKeys.put("layout/item_product_list_title_mall_yyh_0", R.layout.item_product_list_title_mall_yyh);
      sKeys.put("layout/item_product_recommend_0", R.layout.item_product_recommend);
      sKeys.put("layout/item_product_search_result_0", R.layout.item_product_search_result);
      sKeys.put("layout/item_product_spec_0", R.layout.item_product_spec);
      sKeys.put("layout/item_product_type_list_mall_0", R.layout.item_product_type_list_mall);
      sKeys.put("layout/item_product_type_list_mall_multi_0", R.layout.item_product_type_list_mall_multi);
      sKeys.put("layout/item_product_type_list_mall_select_0", R.layout.item_product_type_list_mall_select);
      sKeys.put("layout/item_product_type_list_mall_skeleton_0", R.layout.item_product_type_list_mall_skeleton);
      sKeys.put("layout/item_search_suggestion_list_0", R.layout.item_search_suggestion_list);
      sKeys.put("layout/item_search_tag_list_0", R.layout.item_search_tag_list);
      sKeys.put("layout/item_shop_cart_recommend_ad_des_0", R.layout.item_shop_cart_recommend_ad_des);
      sKeys.put("layout/item_shopping_bag_product_list_0", R.layout.item_shopping_bag_product_list);
      sKeys.put("layout/item_shopping_bag_product_list_new_0", R.layout.item_shopping_bag_product_list_new);
      sKeys.put("layout/item_tab_login_0", R.layout.item_tab_login);
      sKeys.put("layout/item_tab_main_0", R.layout.item_tab_main);
      sKeys.put("layout/item_tab_order_type_0", R.layout.item_tab_order_type);
      sKeys.put("layout/item_tab_search_sort_type_0", R.layout.item_tab_search_sort_type);
      sKeys.put("layout/item_tab_top_mine_0", R.layout.item_tab_top_mine);
      sKeys.put("layout/item_title_home_0", R.layout.item_title_home);
      sKeys.put("layout/layout_already_login_info_bar_mine_0", R.layout.layout_already_login_info_bar_mine);
      sKeys.put("layout/layout_empty_address_yyh_0", R.layout.layout_empty_address_yyh);
      sKeys.put("layout/layout_empty_order_list_0", R.layout.layout_empty_order_list);
      sKeys.put("layout/layout_empty_search_product_yyh_0", R.layout.layout_empty_search_product_yyh);
      sKeys.put("layout/layout_empty_shopping_bag_0", R.layout.layout_empty_shopping_bag);
      sKeys.put("layout/layout_skeleton_product_detail_0", R.layout.layout_skeleton_product_detail);
      sKeys.put("layout/layout_skeleton_product_detail_bottom_0", R.layout.layout_skeleton_product_detail_bottom);
      // Last entry, matching internal number 81. The table holds exactly one key per registered
      // layout, so it has 81 keys.
      sKeys.put("layout/layout_tab_btn_list_3_0", R.layout.layout_tab_btn_list_3);
    }
  }
}
