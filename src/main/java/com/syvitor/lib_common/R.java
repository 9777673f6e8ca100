package com.syvitor.lib_common;

public final class R {

  public static final class raw {
    private raw() {}

    public static int icon_gif_loading_yyh = 2131886080;
  }

  public static final class string {
    private string() {}

    public static int add_address_hint_yyh = 2131951661;

    public static int add_address_yyh = 2131951662;

    public static int add_to_shopping_bag_success = 2131951663;

    public static int add_to_shopping_bag_yyh = 2131951664;

    public static int address_add_success_yyh = 2131951665;

    public static int address_info_yyh = 2131951666;

    public static int address_list_item_content_yyh = 2131951667;

    public static int address_modify_success_yyh = 2131951668;

    public static int agree_yyh = 2131951669;

    public static int all_yyh = 2131951670;

    public static int already_selected_yyh = 2131951671;

    public static int already_set_default = 2131951672;

    public static int app_name_yyh = 2131951675;

    public static int avatar_yyh = 2131951677;

    public static int back_to_login_yyh = 2131951678;

    public static int banner_bottom_slide_hint_yyh = 2131951679;

    public static int banner_btn_skip_name_yyh = 2131951680;

    public static int base_info_yyh = 2131951681;

    public static int bind_already_yyh = 2131951682;

    public static int bind_phone_hint_yyh = 2131951683;

    public static int bind_phone_yyh = 2131951684;

    public static int bind_yyh = 2131951685;

    public static int btn_update_app_yyh = 2131951696;

    public static int btn_view_logistics_yyh = 2131951697;

    public static int buy_now_yyh = 2131951698;

    public static int buy_number_yyh = 2131951699;

    public static int cancel_order_success_yyh = 2131951707;

    public static int cancel_order_yyh = 2131951708;

    public static int cancel_yyh = 2131951709;

    public static int change_password = 2131951710;

    public static int choice_city_yyh = 2131951714;

    public static int choice_district = 2131951715;

    public static int choice_province_area = 2131951716;

    public static int co_create_asset_yyh = 2131951719;

    public static int co_create_better_yyh = 2131951720;

    public static int co_create_life_yyh = 2131951721;

    public static int co_life_to_pay_hint_yyh = 2131951722;

    public static int completion_yyh = 2131951723;

    public static int confirm2_yyh = 2131951724;

    public static int confirm_cancel_order_hint_yyh = 2131951725;

    public static int confirm_delete_account_yyh = 2131951726;

    public static int confirm_delete_address_hint_yyh = 2131951727;

    public static int confirm_exit_account_hint_yyh = 2131951728;

    public static int confirm_order_yyh = 2131951729;

    public static int confirm_yyh = 2131951730;

    public static int contact_customer_yyh = 2131951731;

    public static int copy_success_yyh = 2131951732;

    public static int copy_yyh = 2131951733;

    public static int current_month_yyh = 2131951734;

    public static int customer_service_click_hint_yyh = 2131951735;

    public static int customer_service_title_yyh = 2131951736;

    public static int customer_service_yyh = 2131951737;

    public static int data_reload = 2131951738;

    public static int default_value_placeholder = 2131952017;

    public static int delete_account_hint_yyh = 2131952018;

    public static int delete_account_result_hint = 2131952019;

    public static int delete_all_yyh = 2131952020;

    public static int delete_current_account = 2131952021;

    public static int delete_product_confirm_hint_yyh = 2131952022;

    public static int delete_yyh = 2131952023;

    public static int deliver_to_address_hint_yyh = 2131952024;

    public static int desc_product_list = 2131952025;

    public static int desc_product_type_list = 2131952026;

    public static int detail_address_hint_yyh = 2131952028;

    public static int detail_address_yyh = 2131952029;

    public static int detail_banner_count_pattern = 2131952030;

    public static int dialog_agreement_content_yyh = 2131952031;

    public static int dialog_agreement_title_yyh = 2131952032;

    public static int dialog_calender_title = 2131952033;

    public static int dialog_logistics_title_yyh = 2131952034;

    public static int disagree_yyh = 2131952035;

    public static int discover_brand_yyh = 2131952036;

    public static int empty_address_hint_2_yyh = 2131952037;

    public static int empty_address_hint_yyh = 2131952038;

    public static int empty_hint_search_product_yyh = 2131952039;

    public static int equity_points_yyh = 2131952040;

    public static int filter_yyh = 2131952098;

    public static int forget_password_yyh = 2131952099;

    public static int free_shipping2_yyh = 2131952100;

    public static int free_shipping_yyh = 2131952101;

    public static int gender_man_yyh = 2131952102;

    public static int gender_woman_yyh = 2131952103;

    public static int gender_yyh = 2131952104;

    public static int hello_go_login_yyh = 2131952105;

    public static int hot_search_yyh = 2131952107;

    public static int image_details_yyh = 2131952109;

    public static int input_order_no_hint_yyh = 2131952111;

    public static int input_remark_hint_yyh = 2131952112;

    public static int input_remark_title_yyh = 2131952113;

    public static int list_no_more_data_hint_yyh = 2131952115;

    public static int loading_hint_yyh = 2131952116;

    public static int location_hint_yyh = 2131952117;

    public static int location_yyh = 2131952118;

    public static int login_agreement_hint_2_yyh = 2131952119;

    public static int login_agreement_hint_yyh = 2131952120;

    public static int login_btn_text_mine_yyh = 2131952121;

    public static int login_check_password_error_hint = 2131952122;

    public static int login_check_phone_error_hint = 2131952123;

    public static int login_check_verify_code_error_hint = 2131952124;

    public static int login_out_account_yyh = 2131952125;

    public static int login_yyh = 2131952126;

    public static int logistics_company2_yyh = 2131952127;

    public static int logistics_company_yyh = 2131952128;

    public static int logistics_info_yyh = 2131952129;

    public static int logistics_number2_yyh = 2131952130;

    public static int logistics_number_yyh = 2131952131;

    public static int mall_title_yyh = 2131952143;

    public static int message_center_yyh = 2131952166;

    public static int mine_bottom_hint_yyh = 2131952167;

    public static int modify_yyh = 2131952168;

    public static int money_sign_cn = 2131952169;

    public static int more_product_reminder_yyh = 2131952170;

    public static int my_app_yyh = 2131952233;

    public static int my_order_yyh = 2131952234;

    public static int net_error_hint2_yyh = 2131952235;

    public static int net_error_hint_yyh = 2131952236;

    public static int next_yyh = 2131952237;

    public static int nickname_yyh = 2131952238;

    public static int no_data_empty_xq = 2131952239;

    public static int no_message_now_yyh = 2131952240;

    public static int not_login_hint_yyh = 2131952241;

    public static int or_yyh = 2131952242;

    public static int order_detail_yyh = 2131952243;

    public static int order_id_yyh = 2131952244;

    public static int order_list_empty_btn_yyh = 2131952245;

    public static int order_list_empty_hint_yyh = 2131952246;

    public static int order_list_empty_title_yyh = 2131952247;

    public static int order_list_yyh = 2131952248;

    public static int order_number_yyh = 2131952249;

    public static int order_remark_hint_yyh = 2131952250;

    public static int order_remark_yyh = 2131952251;

    public static int order_search_input_hint = 2131952252;

    public static int order_state_cancel_hint_yyh = 2131952253;

    public static int order_state_cancel_yyh = 2131952254;

    public static int order_state_completed_hint_yyh = 2131952255;

    public static int order_state_completed_yyh = 2131952256;

    public static int order_state_evaluated_yyh = 2131952257;

    public static int order_state_received_hint_yyh = 2131952258;

    public static int order_state_received_yyh = 2131952259;

    public static int order_state_refund_rejected_yyh = 2131952260;

    public static int order_state_refunded_yyh = 2131952261;

    public static int order_state_refunding_yyh = 2131952262;

    public static int order_state_send_receive_product_yyh = 2131952263;

    public static int order_state_wait_pay_hint_yyh = 2131952264;

    public static int order_state_wait_pay_yyh = 2131952265;

    public static int order_state_wait_receive_product_hint_yyh = 2131952266;

    public static int order_state_wait_receive_product_yyh = 2131952267;

    public static int order_state_wait_send_product_hint_yyh = 2131952268;

    public static int order_state_wait_send_product_yyh = 2131952269;

    public static int order_tab_all_yyh = 2131952270;

    public static int order_tab_cancel_yyh = 2131952271;

    public static int order_tab_complete_yyh = 2131952272;

    public static int order_tab_wait_pay_yyh = 2131952273;

    public static int order_tab_wait_send_receive_yyh = 2131952274;

    public static int order_time_yyh = 2131952275;

    public static int order_total_count_yyh = 2131952276;

    public static int order_type_yyh = 2131952277;

    public static int other_info_yyh = 2131952278;

    public static int package_number_yyh = 2131952280;

    public static int password_login_yyh = 2131952282;

    public static int password_yyh = 2131952284;

    public static int pay_channel_alipay2_yyh = 2131952289;

    public static int pay_channel_alipay_yyh = 2131952290;

    public static int pay_channel_bank_card_yyh = 2131952291;

    public static int pay_channel_wechat2_yyh = 2131952292;

    public static int pay_channel_wechat_yyh = 2131952293;

    public static int pay_yyh = 2131952294;

    public static int payable_amount_yyh = 2131952295;

    public static int payable_point_yyh = 2131952296;

    public static int payment_method_yyh = 2131952297;

    public static int permission_safe_hint_yyh = 2131952298;

    public static int permission_safe_title_yyh = 2131952299;

    public static int personality_content_recommend_yyh = 2131952300;

    public static int phone_hint_yyh = 2131952301;

    public static int phone_number_2_yyh = 2131952302;

    public static int phone_number_yyh = 2131952303;

    public static int phone_yyh = 2131952304;

    public static int place_order_time_yyh = 2131952305;

    public static int please_input_yyh = 2131952306;

    public static int please_select_yyh = 2131952307;

    public static int point_type_c_yyh = 2131952308;

    public static int point_type_fc_yyh = 2131952309;

    public static int point_type_ft_yyh = 2131952310;

    public static int point_type_p_yyh = 2131952311;

    public static int point_type_qy_yyh = 2131952312;

    public static int point_type_sh_yyh = 2131952313;

    public static int point_type_t_yyh = 2131952314;

    public static int point_type_xf_yyh = 2131952315;

    public static int price_coin_unit = 2131952316;

    public static int price_details_yyh = 2131952317;

    public static int privacy_policy_yyh = 2131952318;

    public static int product_detail_yyh = 2131952319;

    public static int product_specs_yyh = 2131952320;

    public static int product_total_yyh = 2131952321;

    public static int range_date_select_text = 2131952322;

    public static int re_login_yyh = 2131952323;

    public static int real_pay_yyh = 2131952324;

    public static int receiver_name_yyh = 2131952325;

    public static int receiver_phone_yyh = 2131952326;

    public static int receiver_yyh = 2131952327;

    public static int recommended_product_ad = 2131952328;

    public static int redeem_method_yyh = 2131952329;

    public static int refresh_footer_failed_yyh = 2131952330;

    public static int refresh_footer_finish_yyh = 2131952331;

    public static int refresh_footer_loading_yyh = 2131952332;

    public static int refresh_footer_no_more_data_yyh = 2131952333;

    public static int refresh_footer_none_yyh = 2131952334;

    public static int refresh_footer_pulling_yyh = 2131952335;

    public static int refresh_footer_refreshing_yyh = 2131952336;

    public static int refresh_footer_release_yyh = 2131952337;

    public static int reload_net_yyh = 2131952338;

    public static int remark_yyh = 2131952339;

    public static int req_after_sales_yyh = 2131952340;

    public static int req_refund_yyh = 2131952341;

    public static int reset_pwd_hint_2_yyh = 2131952342;

    public static int reset_pwd_hint_3_yyh = 2131952343;

    public static int reset_pwd_hint_4_yyh = 2131952344;

    public static int reset_pwd_hint_5_yyh = 2131952345;

    public static int reset_pwd_hint_yyh = 2131952346;

    public static int reset_pwd_success_hint = 2131952347;

    public static int reset_pwd_title_2_yyh = 2131952348;

    public static int reset_pwd_title_yyh = 2131952349;

    public static int save_yyh = 2131952350;

    public static int search_history_yyh = 2131952351;

    public static int search_input_hint_yyh = 2131952352;

    public static int search_order_hint_yyh = 2131952354;

    public static int search_result_yyh = 2131952355;

    public static int search_sort_hot_yyh = 2131952356;

    public static int search_sort_price_yyh = 2131952357;

    public static int search_sort_recommend_yyh = 2131952358;

    public static int search_yyh = 2131952359;

    public static int see_all_yyh = 2131952363;

    public static int select_address_hint_yyh = 2131952364;

    public static int select_city_dialog_title_yyh = 2131952365;

    public static int select_end_time_hint_yyh = 2131952366;

    public static int select_start_time_hint_yyh = 2131952367;

    public static int selected_products_yyh = 2131952368;

    public static int send_verify_code_result_hint_yyh = 2131952369;

    public static int send_verify_code_yyh = 2131952370;

    public static int set_default = 2131952371;

    public static int set_default_address_hint_yyh = 2131952372;

    public static int set_default_address_yyh = 2131952373;

    public static int set_gender_yyh = 2131952374;

    public static int set_nickname_yyh = 2131952375;

    public static int set_success_yyh = 2131952376;

    public static int setting_yyh = 2131952377;

    public static int shipping_address_yyh = 2131952378;

    public static int shipping_money_yyh = 2131952379;

    public static int shopping_bag_discount_hint_yyh = 2131952380;

    public static int shopping_bag_empty_btn_text = 2131952381;

    public static int shopping_bag_empty_hint_yyh = 2131952382;

    public static int shopping_bag_select_all = 2131952383;

    public static int shopping_bag_select_empty_hint_yyh = 2131952384;

    public static int shopping_bag_settlement = 2131952385;

    public static int shopping_bag_total = 2131952386;

    public static int shopping_bag_yyh = 2131952387;

    public static int slide_up_hint_yyh = 2131952390;

    public static int submit_order_yyh = 2131952417;

    public static int subtotal_yyh = 2131952418;

    public static int tab_main_home_yyh = 2131952419;

    public static int tab_main_message_yyh = 2131952420;

    public static int tab_main_mine_yyh = 2131952421;

    public static int tab_main_shopping_mall_yyh = 2131952422;

    public static int to_pay_yyh = 2131952423;

    public static int today_yyh = 2131952424;

    public static int total_amount_colon_yyh = 2131952425;

    public static int total_amount_hint1_yyh = 2131952426;

    public static int total_amount_yyh = 2131952427;

    public static int type_CO_LIFE_EQUITY_INTEGRAL_MALL = 2131952428;

    public static int type_CO_LIFE_LIFE_INTEGRAL_MALL = 2131952429;

    public static int type_CO_LIFE_PRODUCT_INTEGRAL_MALL = 2131952430;

    public static int type_CO_LIFE_PURCHASE_MALL = 2131952431;

    public static int type_PLATFORM_RETAIL_MALL = 2131952432;

    public static int unbind_yyh = 2131952441;

    public static int update_app_content_yyh = 2131952442;

    public static int use_weixin_login = 2131952443;

    public static int user_agreement_yyh = 2131952444;

    public static int user_name_title_yyh = 2131952445;

    public static int verify_code_login_yyh = 2131952446;

    public static int verify_code_yyh = 2131952447;

    public static int view_yyh = 2131952448;

    public static int warm_reminder_yyh = 2131952449;

    public static int weixin_yyh = 2131952450;

    public static int year_month_cn_yyh = 2131952485;

    public static int yesterday_yyh = 2131952486;
  }

  public static final class style {
    private style() {}

    public static int BottomSheetDialogStyle = 2132017450;

    public static int BottomSheetStyle = 2132017453;

    public static int ButtonNoShadowStyle = 2132017465;

    public static int CustomButton = 2132017476;

    public static int CustomMaterialButton = 2132017477;

    public static int DialogAnimationBottomScale = 2132017487;

    public static int DialogAnimationBottomSlide = 2132017488;

    public static int DialogYYH = 2132017494;

    public static int DialogYYH_BottomAnimSlide = 2132017495;

    public static int DialogYYH_BottomScaleAnim = 2132017496;

    public static int LoadingDialogStyleYYH = 2132017552;

    public static int MineCardStyle = 2132017582;

    public static int MineCardStyle2 = 2132017583;

    public static int MineTabText = 2132017584;

    public static int MyTabTextAppearance = 2132017587;

    public static int NoUnderlineEditText = 2132017588;

    public static int ScrollBarVerticalStyle_inside_yyh = 2132017636;

    public static int ScrollBarVerticalStyle_yyh = 2132017637;

    public static int TextViewSingleStyle_Wrap_yyh = 2132017847;

    public static int ThemeXUI_YyhApp = 2132018065;

    public static int ThemeYyhApp = 2132018066;

    public static int ThemeYyhAppLaunch = 2132018067;
  }

  public static final class styleable {
    private styleable() {}

    public static int CommonTitleBar_ctb_backButtonIcon;

    public static int CommonTitleBar_ctb_backButtonIconTintColor = 1;

    public static int CommonTitleBar_ctb_backgroundColor = 2;

    public static int CommonTitleBar_ctb_showBackButton = 3;

    public static int CommonTitleBar_ctb_titleText = 4;

    public static int CommonTitleBar_ctb_titleTextColor = 5;

    public static int CommonTitleBar_ctb_titleTextSize = 6;

    public static int CookieView_cv_cookieActionColor;

    public static int CookieView_cv_cookieBackgroundColor = 1;

    public static int CookieView_cv_cookieMessageColor = 2;

    public static int CookieView_cv_cookieTitleColor = 3;

    public static int CornerImageView_roundCornerRadius_civ;

    public static int DialogTitleBar_dtb_titleText;

    public static int DialogTitleBar_dtb_titleTextColor = 1;

    public static int DialogTitleBar_dtb_titleTextSize = 2;

    public static int MediumBoldTextView_mbtv_bold_stroke_width;

    public static int MediumBoldTextView_mbtv_is_bold = 1;

    public static int SettingItemView_settingItemLeftIcon_siv;

    public static int SettingItemView_settingItemLeftText_siv = 1;

    public static int SettingItemView_settingItemRightText_siv = 2;

    public static int SettingItemView_settingItemShowUnderline_siv = 3;

    public static int SettingItemView_settingRightType_siv = 4;

    public static int SettingItemView_settingSwitchBtnChecked_siv = 5;

    public static int ShadowLayout_shl_cornerRadius;

    public static int ShadowLayout_shl_cornerRadius_leftBottom = 1;

    public static int ShadowLayout_shl_cornerRadius_leftTop = 2;

    public static int ShadowLayout_shl_cornerRadius_rightBottom = 3;

    public static int ShadowLayout_shl_cornerRadius_rightTop = 4;

    public static int ShadowLayout_shl_selectorMode = 5;

    public static int ShadowLayout_shl_shadowBackColor = 6;

    public static int ShadowLayout_shl_shadowBackColorClicked = 7;

    public static int ShadowLayout_shl_shadowColor = 8;

    public static int ShadowLayout_shl_shadowHidden = 9;

    public static int ShadowLayout_shl_shadowHiddenBottom = 10;

    public static int ShadowLayout_shl_shadowHiddenLeft = 11;

    public static int ShadowLayout_shl_shadowHiddenRight = 12;

    public static int ShadowLayout_shl_shadowHiddenTop = 13;

    public static int ShadowLayout_shl_shadowLimit = 14;

    public static int ShadowLayout_shl_shadowOffsetX = 15;

    public static int ShadowLayout_shl_shadowOffsetY = 16;

    public static int ShadowLayout_shl_shadowSymmetry = 17;

    public static int TimelineNodeView_tnv_state;

    public static int[] CommonTitleBar;

    static {
      CommonTitleBar_ctb_backButtonIcon = 0;
      CommonTitleBar = new int[] { 
          2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155 };
    }

    public static int[] CookieView;

    static {
      CookieView_cv_cookieActionColor = 0;
      CookieView = new int[] {
          2130969168, 2130969169, 2130969170, 2130969171 };
    }

    public static int[] CornerImageView;

    static {
      CornerImageView_roundCornerRadius_civ = 0;
      CornerImageView = new int[] {
          2130970155 };
    }

    public static int[] DialogTitleBar;

    static {
      DialogTitleBar_dtb_titleText = 0;
      DialogTitleBar = new int[] {
          2130969256, 2130969257, 2130969258 };
    }

    public static int[] MediumBoldTextView;

    static {
      MediumBoldTextView_mbtv_bold_stroke_width = 0;
      MediumBoldTextView = new int[] {
          2130969771, 2130969772 };
    }

    public static int[] SettingItemView;

    static {
      SettingItemView_settingItemLeftIcon_siv = 0;
      SettingItemView = new int[] {
          2130970465, 2130970466, 2130970467, 2130970468, 2130970469, 2130970470 };
    }

    public static int[] ShadowLayout;

    static {
      ShadowLayout_shl_cornerRadius = 0;
      ShadowLayout = new int[] {
          2130970555, 2130970556, 2130970557, 2130970558, 2130970559, 2130970560, 2130970561, 2130970562, 2130970563, 2130970564, 2130970565, 2130970566, 2130970567, 2130970568, 2130970569, 2130970570, 2130970571, 2130970572 };
    }

    public static int[] TimelineNodeView;

    static {
      TimelineNodeView_tnv_state = 0;
      TimelineNodeView = new int[] {
          2130970999 };
    }
  }
}
