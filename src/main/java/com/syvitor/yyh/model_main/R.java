package com.syvitor.yyh.model_main;

public final class R {
  private R() {}

  public static final class id {
    public static int banner_view_pager = 0x7f0a0087;

    public static int btn_add_new_address = 0x7f0a00af;

    public static int btn_add_service = 0x7f0a00b0;

    public static int btn_add_to_bag = 0x7f0a00b1;

    public static int btn_bind = 0x7f0a00b3;

    public static int btn_buy_now = 0x7f0a00b4;

    public static int btn_call_service = 0x7f0a00b5;

    public static int btn_cancel = 0x7f0a00b6;

    public static int btn_cancel_order = 0x7f0a00b7;

    public static int btn_complete = 0x7f0a00b9;

    public static int btn_delete = 0x7f0a00bd;

    public static int btn_dialog_cancel = 0x7f0a00be;

    public static int btn_dialog_confirm = 0x7f0a00bf;

    public static int btn_filter = 0x7f0a00c0;

    public static int btn_free_shipping = 0x7f0a00c1;

    public static int btn_jump_to_mall = 0x7f0a00c2;

    public static int btn_login_now = 0x7f0a00c3;

    public static int btn_login_password = 0x7f0a00c4;

    public static int btn_login_verify_code = 0x7f0a00c5;

    public static int btn_login_with_wx = 0x7f0a00c6;

    public static int btn_modify = 0x7f0a00c7;

    public static int btn_next = 0x7f0a00c8;

    public static int btn_req_after_sale = 0x7f0a00ca;

    public static int btn_req_refund = 0x7f0a00cb;

    public static int btn_save_address = 0x7f0a00ce;

    public static int btn_send_verify_code = 0x7f0a00cf;

    public static int btn_skip = 0x7f0a00d0;

    public static int btn_submit_order = 0x7f0a00d1;

    public static int btn_to_pay = 0x7f0a00d3;

    public static int calendar = 0x7f0a00e5;

    public static int cb_agreement = 0x7f0a00ed;

    public static int cb_select_all = 0x7f0a00f0;

    public static int cb_set_default = 0x7f0a00f1;

    public static int cl_address_empty = 0x7f0a0106;

    public static int cl_address_select = 0x7f0a0107;

    public static int cl_bottom = 0x7f0a0108;

    public static int cl_bottom_settlement_bar = 0x7f0a0109;

    public static int cl_button_bar = 0x7f0a010a;

    public static int cl_content = 0x7f0a010b;

    public static int cl_count_cover = 0x7f0a010c;

    public static int cl_empty_address_yyh = 0x7f0a010d;

    public static int cl_list_content = 0x7f0a010e;

    public static int cl_parent = 0x7f0a010f;

    public static int cl_parent_detail = 0x7f0a0110;

    public static int cl_parent_empty = 0x7f0a0111;

    public static int cl_parent_item = 0x7f0a0113;

    public static int cl_parent_item_footer = 0x7f0a0114;

    public static int cl_parent_normal = 0x7f0a0117;

    public static int cl_parent_select = 0x7f0a0118;

    public static int cl_product_info_top = 0x7f0a011a;

    public static int cl_select_list = 0x7f0a011c;

    public static int cl_service_bar = 0x7f0a011d;

    public static int cl_set_default = 0x7f0a011e;

    public static int cl_up_part = 0x7f0a011f;

    public static int cl_user_info_bar_login_already = 0x7f0a0120;

    public static int cl_user_info_bar_no_login = 0x7f0a0121;

    public static int customTitleBar = 0x7f0a0147;

    public static int et_buy_count = 0x7f0a01ad;

    public static int et_detail_address = 0x7f0a01ae;

    public static int et_nickname = 0x7f0a01b0;

    public static int et_order_no = 0x7f0a01b1;

    public static int et_password = 0x7f0a01b2;

    public static int et_password_confirm = 0x7f0a01b3;

    public static int et_phone = 0x7f0a01b4;

    public static int et_product_count = 0x7f0a01b5;

    public static int et_receiver_name = 0x7f0a01b6;

    public static int et_receiver_phone = 0x7f0a01b7;

    public static int et_remark = 0x7f0a01b8;

    public static int et_search = 0x7f0a01b9;

    public static int et_sms_code = 0x7f0a01ba;

    public static int fl_container = 0x7f0a0206;

    public static int fragment_container_view = 0x7f0a020f;

    public static int hsv_content = 0x7f0a023c;

    public static int img_delete = 0x7f0a0252;

    public static int include_empty_search_product = 0x7f0a0254;

    public static int include_empty_shopping_bag = 0x7f0a0255;

    public static int include_item_normal = 0x7f0a0256;

    public static int include_item_select = 0x7f0a0257;

    public static int include_tab_btn_list = 0x7f0a0258;

    public static int iv_add = 0x7f0a0266;

    public static int iv_add_new_address = 0x7f0a0267;

    public static int iv_arrow_up = 0x7f0a026a;

    public static int iv_avatar_default = 0x7f0a026b;

    public static int iv_avatar_top = 0x7f0a026d;

    public static int iv_back = 0x7f0a026e;

    public static int iv_bag = 0x7f0a026f;

    public static int iv_banner = 0x7f0a0270;

    public static int iv_btn_ai_assistant = 0x7f0a0271;

    public static int iv_close_dialog = 0x7f0a0273;

    public static int iv_cover = 0x7f0a0275;

    public static int iv_cover_image = 0x7f0a0276;

    public static int iv_cover_skeleton = 0x7f0a0277;

    public static int iv_customer_service = 0x7f0a0278;

    public static int iv_delete = 0x7f0a0279;

    public static int iv_delete_right = 0x7f0a027a;

    public static int iv_empty_logo = 0x7f0a027d;

    public static int iv_eye_pwd = 0x7f0a027e;

    public static int iv_eye_pwd_confirm = 0x7f0a027f;

    public static int iv_hot = 0x7f0a0280;

    public static int iv_image = 0x7f0a0283;

    public static int iv_left_arrow_down = 0x7f0a0285;

    public static int iv_left_arrow_up = 0x7f0a0286;

    public static int iv_left_point = 0x7f0a0287;

    public static int iv_logo_bag_empty = 0x7f0a0289;

    public static int iv_minus = 0x7f0a028a;

    public static int iv_my_assets = 0x7f0a028b;

    public static int iv_my_assets_box = 0x7f0a028c;

    public static int iv_no_chat_message = 0x7f0a028d;

    public static int iv_plus = 0x7f0a0290;

    public static int iv_points_icon = 0x7f0a0291;

    public static int iv_points_icon2 = 0x7f0a0292;

    public static int iv_points_icon_layer1 = 0x7f0a0293;

    public static int iv_product_bag = 0x7f0a0294;

    public static int iv_product_cover = 0x7f0a0295;

    public static int iv_pwd_icon = 0x7f0a0296;

    public static int iv_sort_arrow = 0x7f0a0297;

    public static int iv_state_logo = 0x7f0a0298;

    public static int iv_tab_icon = 0x7f0a0299;

    public static int iv_tab_icon1 = 0x7f0a029a;

    public static int iv_tab_icon2 = 0x7f0a029b;

    public static int iv_tab_icon3 = 0x7f0a029c;

    public static int iv_top_bg = 0x7f0a029d;

    public static int layout_already_login_info_bar = 0x7f0a02a2;

    public static int layout_empty_include = 0x7f0a02a4;

    public static int layout_net_error = 0x7f0a02a6;

    public static int line_center = 0x7f0a02b3;

    public static int ll_address_bar = 0x7f0a02ba;

    public static int ll_agreement = 0x7f0a02bb;

    public static int ll_alipay = 0x7f0a02bc;

    public static int ll_base_info = 0x7f0a02bd;

    public static int ll_bottom = 0x7f0a02be;

    public static int ll_btn = 0x7f0a02bf;

    public static int ll_btn_bottom = 0x7f0a02c0;

    public static int ll_btn_bottom_pay = 0x7f0a02c1;

    public static int ll_btn_bottom_req = 0x7f0a02c2;

    public static int ll_buy = 0x7f0a02c5;

    public static int ll_container_bag = 0x7f0a02c7;

    public static int ll_content = 0x7f0a02c8;

    public static int ll_content_login = 0x7f0a02ca;

    public static int ll_content_right = 0x7f0a02cb;

    public static int ll_delete = 0x7f0a02cc;

    public static int ll_delete_btn_all = 0x7f0a02cd;

    public static int ll_history_title = 0x7f0a02cf;

    public static int ll_list_content = 0x7f0a02d0;

    public static int ll_my_assets_info_1 = 0x7f0a02d1;

    public static int ll_my_assets_info_2 = 0x7f0a02d2;

    public static int ll_order_remark = 0x7f0a02d3;

    public static int ll_other_info = 0x7f0a02d4;

    public static int ll_parent_empty_bag = 0x7f0a02d5;

    public static int ll_parent_horizontal = 0x7f0a02d6;

    public static int ll_parent_tab = 0x7f0a02d7;

    public static int ll_parent_vertical = 0x7f0a02d8;

    public static int ll_part_content = 0x7f0a02d9;

    public static int ll_password = 0x7f0a02da;

    public static int ll_password_2 = 0x7f0a02db;

    public static int ll_password_confirm = 0x7f0a02dc;

    public static int ll_phone = 0x7f0a02dd;

    public static int ll_phone_2 = 0x7f0a02de;

    public static int ll_product_price = 0x7f0a02df;

    public static int ll_product_spec = 0x7f0a02e0;

    public static int ll_search_bar = 0x7f0a02e1;

    public static int ll_select_title = 0x7f0a02e2;

    public static int ll_show_delete = 0x7f0a02e4;

    public static int ll_tab_main = 0x7f0a02e5;

    public static int ll_tab_service = 0x7f0a02e6;

    public static int ll_tab_shopping_bag = 0x7f0a02e7;

    public static int ll_tab_type = 0x7f0a02e8;

    public static int ll_text_content = 0x7f0a02e9;

    public static int ll_title = 0x7f0a02ea;

    public static int ll_verify_code = 0x7f0a02ec;

    public static int ll_wx_pay = 0x7f0a02ed;

    public static int mt_total_price = 0x7f0a033b;

    public static int parent_view = 0x7f0a0387;

    public static int parent_view_2 = 0x7f0a0388;

    public static int playerView = 0x7f0a0394;

    public static int product_check_box = 0x7f0a039a;

    public static int rb_alipay = 0x7f0a03a2;

    public static int rb_man = 0x7f0a03a4;

    public static int rb_woman = 0x7f0a03a7;

    public static int rb_wx_pay = 0x7f0a03a8;

    public static int refresh_layout = 0x7f0a03ad;

    public static int refresh_layout_no_use = 0x7f0a03ae;

    public static int refresh_layout_right = 0x7f0a03af;

    public static int rg_gender = 0x7f0a03b2;

    public static int rg_pay_type = 0x7f0a03b4;

    public static int rl_content = 0x7f0a03bc;

    public static int rl_free_shipping = 0x7f0a03bd;

    public static int rl_time_line = 0x7f0a03c0;

    public static int rv_address = 0x7f0a03cb;

    public static int rv_detail_images = 0x7f0a03cd;

    public static int rv_hot_search = 0x7f0a03ce;

    public static int rv_logistics_list = 0x7f0a03d0;

    public static int rv_my_app = 0x7f0a03d1;

    public static int rv_order = 0x7f0a03d2;

    public static int rv_order_time = 0x7f0a03d3;

    public static int rv_order_type = 0x7f0a03d4;

    public static int rv_product = 0x7f0a03d5;

    public static int rv_product_specs = 0x7f0a03d6;

    public static int rv_product_type = 0x7f0a03d7;

    public static int rv_recommend_product = 0x7f0a03d8;

    public static int rv_search_history = 0x7f0a03d9;

    public static int rv_search_suggestions = 0x7f0a03da;

    public static int rv_select_list = 0x7f0a03db;

    public static int rv_shopping_bag = 0x7f0a03dc;

    public static int rv_shopping_bag_product = 0x7f0a03dd;

    public static int rv_tab_list = 0x7f0a03de;

    public static int scroll_view = 0x7f0a03f1;

    public static int siv_avatar = 0x7f0a0428;

    public static int siv_bind_wx = 0x7f0a0429;

    public static int siv_change_pwd = 0x7f0a042a;

    public static int siv_content_recommend = 0x7f0a042b;

    public static int siv_delivery_address = 0x7f0a042c;

    public static int siv_gender = 0x7f0a042d;

    public static int siv_login_out = 0x7f0a042e;

    public static int siv_nickname = 0x7f0a042f;

    public static int siv_phone_number = 0x7f0a0430;

    public static int siv_privacy_policy = 0x7f0a0431;

    public static int siv_user_agreement = 0x7f0a0432;

    public static int skeleton_banner = 0x7f0a0434;

    public static int skeleton_content_part = 0x7f0a0435;

    public static int skeleton_title_bar = 0x7f0a0436;

    public static int sv_content = 0x7f0a0475;

    public static int switch_btn_default = 0x7f0a0478;

    public static int tab_layout = 0x7f0a0484;

    public static int timeline_node = 0x7f0a04b0;

    public static int title_bar = 0x7f0a04b3;

    public static int tvPhone = 0x7f0a04d0;

    public static int tv_address = 0x7f0a04d2;

    public static int tv_back_login = 0x7f0a04d4;

    public static int tv_banner_count = 0x7f0a04d5;

    public static int tv_base_info = 0x7f0a04d6;

    public static int tv_bottom_hint = 0x7f0a04d7;

    public static int tv_btn_copy = 0x7f0a04d8;

    public static int tv_btn_delete_account = 0x7f0a04d9;

    public static int tv_btn_jump_mall = 0x7f0a04da;

    public static int tv_btn_logistics = 0x7f0a04db;

    public static int tv_btn_look = 0x7f0a04dc;

    public static int tv_btn_settlement = 0x7f0a04dd;

    public static int tv_buy_count_title = 0x7f0a04de;

    public static int tv_co_creation_value = 0x7f0a04e3;

    public static int tv_completion_delete = 0x7f0a04e4;

    public static int tv_content = 0x7f0a04e5;

    public static int tv_crossed_price = 0x7f0a04e6;

    public static int tv_current_address = 0x7f0a04e7;

    public static int tv_current_date = 0x7f0a04e8;

    public static int tv_customer_service = 0x7f0a04ea;

    public static int tv_delete_all = 0x7f0a04eb;

    public static int tv_dialog_title = 0x7f0a04ed;

    public static int tv_discount_price = 0x7f0a04ee;

    public static int tv_empty_hint = 0x7f0a04f2;

    public static int tv_equity_points_value = 0x7f0a04f3;

    public static int tv_filter_order = 0x7f0a04f4;

    public static int tv_forget_password = 0x7f0a04f6;

    public static int tv_free_shipping = 0x7f0a04f7;

    public static int tv_hint_1 = 0x7f0a04f9;

    public static int tv_hint_2 = 0x7f0a04fa;

    public static int tv_location = 0x7f0a04fe;

    public static int tv_login_type = 0x7f0a04ff;

    public static int tv_logistics_company = 0x7f0a0500;

    public static int tv_logistics_id = 0x7f0a0501;

    public static int tv_logistics_no = 0x7f0a0502;

    public static int tv_mall_name = 0x7f0a0503;

    public static int tv_name = 0x7f0a0505;

    public static int tv_order_id = 0x7f0a0506;

    public static int tv_order_number = 0x7f0a0507;

    public static int tv_order_remark = 0x7f0a0508;

    public static int tv_order_status = 0x7f0a0509;

    public static int tv_order_status_desc = 0x7f0a050a;

    public static int tv_order_time = 0x7f0a050b;

    public static int tv_original_price = 0x7f0a050c;

    public static int tv_other_info = 0x7f0a050d;

    public static int tv_package_no = 0x7f0a050e;

    public static int tv_pay_channel = 0x7f0a050f;

    public static int tv_pay_money = 0x7f0a0510;

    public static int tv_pay_name = 0x7f0a0511;

    public static int tv_pay_type_name = 0x7f0a0512;

    public static int tv_points_unit = 0x7f0a0513;

    public static int tv_points_unit2 = 0x7f0a0514;

    public static int tv_points_unit_layer1 = 0x7f0a0515;

    public static int tv_preferential_amount = 0x7f0a0516;

    public static int tv_product_count = 0x7f0a0519;

    public static int tv_product_count_right = 0x7f0a051a;

    public static int tv_product_desc = 0x7f0a051b;

    public static int tv_product_name = 0x7f0a051c;

    public static int tv_product_name_skeleton = 0x7f0a051d;

    public static int tv_product_num = 0x7f0a051e;

    public static int tv_product_price = 0x7f0a051f;

    public static int tv_product_price_skeleton = 0x7f0a0520;

    public static int tv_product_recommend_ad = 0x7f0a0521;

    public static int tv_product_spec = 0x7f0a0522;

    public static int tv_product_specs_title = 0x7f0a0523;

    public static int tv_product_tag = 0x7f0a0524;

    public static int tv_product_total_price = 0x7f0a0525;

    public static int tv_product_type_name = 0x7f0a0526;

    public static int tv_real_pay_price = 0x7f0a0528;

    public static int tv_recommend_title = 0x7f0a0529;

    public static int tv_retail_price = 0x7f0a052a;

    public static int tv_right_menu = 0x7f0a052b;

    public static int tv_search = 0x7f0a052f;

    public static int tv_search_btn = 0x7f0a0530;

    public static int tv_search_content = 0x7f0a0531;

    public static int tv_select_date_range = 0x7f0a0532;

    public static int tv_set_default = 0x7f0a0533;

    public static int tv_settlement = 0x7f0a0534;

    public static int tv_sort_name = 0x7f0a0535;

    public static int tv_spec = 0x7f0a0536;

    public static int tv_subtotal_money = 0x7f0a0538;

    public static int tv_tab_bag_count_point = 0x7f0a0539;

    public static int tv_tab_bag_product_count = 0x7f0a053a;

    public static int tv_tab_msg_count = 0x7f0a053b;

    public static int tv_tab_name = 0x7f0a053c;

    public static int tv_tab_name3 = 0x7f0a053d;

    public static int tv_tab_unread_count_point = 0x7f0a053e;

    public static int tv_time = 0x7f0a0540;

    public static int tv_time_all = 0x7f0a0541;

    public static int tv_time_end = 0x7f0a0542;

    public static int tv_time_start = 0x7f0a0543;

    public static int tv_time_this_month = 0x7f0a0544;

    public static int tv_time_today = 0x7f0a0545;

    public static int tv_time_yesterday = 0x7f0a0546;

    public static int tv_title = 0x7f0a0549;

    public static int tv_title_current = 0x7f0a054b;

    public static int tv_title_hint = 0x7f0a054c;

    public static int tv_title_last = 0x7f0a054d;

    public static int tv_title_next = 0x7f0a054e;

    public static int tv_total_amount = 0x7f0a054f;

    public static int tv_total_count = 0x7f0a0550;

    public static int tv_total_price = 0x7f0a0551;

    public static int tv_user_info = 0x7f0a0552;

    public static int tv_user_info_hint = 0x7f0a0553;

    public static int tv_user_name = 0x7f0a0554;

    public static int tv_user_name_top = 0x7f0a0555;

    public static int tv_user_name_top_already = 0x7f0a0556;

    public static int tv_user_phone = 0x7f0a0557;

    public static int tv_username_phone = 0x7f0a0558;

    public static int viewPager = 0x7f0a0568;

    public static int view_banner_skeleton = 0x7f0a0569;

    public static int view_btn_bottom_skeleton = 0x7f0a056a;

    public static int view_btn_space = 0x7f0a056b;

    public static int view_line = 0x7f0a056c;

    public static int view_line_bottom = 0x7f0a056d;

    public static int view_line_select = 0x7f0a056e;

    public static int view_pager = 0x7f0a0572;

    public static int view_skeleton_content = 0x7f0a0573;

    public static int view_tab_line = 0x7f0a0574;

    public static int view_timeline = 0x7f0a0575;

    public static int vp_bg = 0x7f0a0581;

    private id() {}
  }

  public static final class layout {
    public static int activity_address_list = 0x7f0d001c;

    public static int activity_bind_phone = 0x7f0d001d;

    public static int activity_confirm_order = 0x7f0d001e;

    public static int activity_edit_add_address = 0x7f0d001f;

    public static int activity_launch = 0x7f0d0020;

    public static int activity_login = 0x7f0d0021;

    public static int activity_logistics_info = 0x7f0d0022;

    public static int activity_main = 0x7f0d0023;

    public static int activity_order_detail = 0x7f0d0024;

    public static int activity_order_filter_result = 0x7f0d0025;

    public static int activity_order_list = 0x7f0d0026;

    public static int activity_order_list_filter = 0x7f0d0027;

    public static int activity_product_detail = 0x7f0d0029;

    public static int activity_reset_pwd = 0x7f0d002a;

    public static int activity_reset_pwd_send_code = 0x7f0d002b;

    public static int activity_search_product = 0x7f0d002c;

    public static int activity_search_product_result = 0x7f0d002d;

    public static int activity_set_gender = 0x7f0d002e;

    public static int activity_set_nickname = 0x7f0d002f;

    public static int activity_settings = 0x7f0d0030;

    public static int activity_shopping_bag = 0x7f0d0031;

    public static int activity_shopping_bag_old = 0x7f0d0032;

    public static int dialog_buy_product = 0x7f0d0069;

    public static int dialog_calender_picker = 0x7f0d006a;

    public static int dialog_input_remark = 0x7f0d0075;

    public static int dialog_product_logistics_list = 0x7f0d0078;

    public static int fragment_home = 0x7f0d0086;

    public static int fragment_login_password = 0x7f0d0087;

    public static int fragment_login_verify_code = 0x7f0d0088;

    public static int fragment_mall = 0x7f0d0089;

    public static int fragment_message = 0x7f0d008a;

    public static int fragment_mine = 0x7f0d008b;

    public static int fragment_order_list = 0x7f0d008c;

    public static int item_address_list_yyh = 0x7f0d009b;

    public static int item_app_mine = 0x7f0d009c;

    public static int item_banner_home = 0x7f0d009d;

    public static int item_banner_mall_skeleton_yyh = 0x7f0d009e;

    public static int item_banner_mall_yyh = 0x7f0d009f;

    public static int item_banner_product_detail_yyh = 0x7f0d00a0;

    public static int item_dialog_logistics_list = 0x7f0d00a1;

    public static int item_footer_space = 0x7f0d00a2;

    public static int item_order_detail_product_list = 0x7f0d00a3;

    public static int item_order_filter_time_list = 0x7f0d00a4;

    public static int item_order_filter_type_list = 0x7f0d00a5;

    public static int item_order_list = 0x7f0d00a6;

    public static int item_order_list_horizontal = 0x7f0d00a7;

    public static int item_order_logistics_list = 0x7f0d00a8;

    public static int item_order_product_list_horizontal = 0x7f0d00a9;

    public static int item_order_product_list_vertical = 0x7f0d00aa;

    public static int item_product_confirm_order = 0x7f0d00ac;

    public static int item_product_detail_image_yyh = 0x7f0d00ad;

    public static int item_product_detail_select_skeleton = 0x7f0d00ae;

    public static int item_product_detail_select_yyh = 0x7f0d00af;

    public static int item_product_list_mall_skeleton_yyh = 0x7f0d00b0;

    public static int item_product_list_mall_yyh = 0x7f0d00b1;

    public static int item_product_list_title_mall_yyh = 0x7f0d00b2;

    public static int item_product_recommend = 0x7f0d00b3;

    public static int item_product_search_result = 0x7f0d00b4;

    public static int item_product_spec = 0x7f0d00b5;

    public static int item_product_type_list_mall = 0x7f0d00b6;

    public static int item_product_type_list_mall_multi = 0x7f0d00b7;

    public static int item_product_type_list_mall_select = 0x7f0d00b8;

    public static int item_product_type_list_mall_skeleton = 0x7f0d00b9;

    public static int item_search_suggestion_list = 0x7f0d00ba;

    public static int item_search_tag_list = 0x7f0d00bb;

    public static int item_shop_cart_recommend_ad_des = 0x7f0d00bd;

    public static int item_shopping_bag_product_list = 0x7f0d00be;

    public static int item_shopping_bag_product_list_new = 0x7f0d00bf;

    public static int item_tab_login = 0x7f0d00c0;

    public static int item_tab_main = 0x7f0d00c1;

    public static int item_tab_order_type = 0x7f0d00c2;

    public static int item_tab_search_sort_type = 0x7f0d00c3;

    public static int item_tab_top_mine = 0x7f0d00c4;

    public static int item_title_home = 0x7f0d00c5;

    public static int layout_already_login_info_bar_mine = 0x7f0d00c6;

    public static int layout_empty_address_yyh = 0x7f0d00cb;

    public static int layout_empty_chat_message = 0x7f0d00cc;

    public static int layout_empty_order_list = 0x7f0d00cd;

    public static int layout_empty_search_product_yyh = 0x7f0d00ce;

    public static int layout_empty_shopping_bag = 0x7f0d00cf;

    public static int layout_skeleton_product_detail = 0x7f0d00d5;

    public static int layout_skeleton_product_detail_bottom = 0x7f0d00d6;

    public static int layout_tab_btn_list_3 = 0x7f0d00d7;

    private layout() {}
  }
}
