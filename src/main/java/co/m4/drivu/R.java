package co.m4.drivu;

public final class R {
  private R() {}

  public static final class anim {
    public static int check_animation = 2130772011;

    public static int error_animation = 2130772016;

    public static int shake = 2130772033;

    public static int slide_in_right = 2130772034;

    public static int slide_out_left = 2130772035;

    private anim() {}
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int preloaded_fonts = 2130903044;

    private array() {}
  }

  public static final class attr {
    public static int metaButtonBarButtonStyle = 2130969491;

    public static int metaButtonBarStyle = 2130969492;

    public static int title = 2130969977;

    private attr() {}
  }

  public static final class color {
    public static int accepted_order = 2131099675;

    public static int arrow = 2131099679;

    public static int black = 2131099684;

    public static int black_overlay = 2131099687;

    public static int border = 2131099689;

    public static int busyStatus = 2131099703;

    public static int button_stroke = 2131099706;

    public static int cashback_tag = 2131099713;

    public static int categories_background = 2131099714;

    public static int clear_color = 2131099715;

    public static int coin_gray = 2131099716;

    public static int colorPrimary = 2131099718;

    public static int colorPrimaryDark = 2131099719;

    public static int dark_blue_10 = 2131099748;

    public static int dark_gold = 2131099749;

    public static int default_button_font = 2131099750;

    public static int description_gray = 2131099751;

    public static int dialog_background = 2131099790;

    public static int disabled_button = 2131099795;

    public static int discount_label = 2131099796;

    public static int divider = 2131099797;

    public static int drivuDarkGreen = 2131099798;

    public static int drivuGold = 2131099799;

    public static int drivu_border = 2131099800;

    public static int fadedGold = 2131099811;

    public static int feedback_bg = 2131099812;

    public static int gift_blue = 2131099816;

    public static int gift_box_border = 2131099817;

    public static int gift_gray = 2131099818;

    public static int gold_text = 2131100058;

    public static int history_box = 2131100066;

    public static int history_gray = 2131100067;

    public static int in_range_border = 2131100068;

    public static int in_range_speed = 2131100069;

    public static int increase_green = 2131100070;

    public static int instagram = 2131100071;

    public static int item_name = 2131100072;

    public static int lightBlack = 2131100073;

    public static int lightGray = 2131100074;

    public static int light_toast_alert = 2131100075;

    public static int loyalty_gold = 2131100077;

    public static int marker_blue = 2131100513;

    public static int natural = 2131100734;

    public static int nav_bar = 2131100735;

    public static int nav_item = 2131100736;

    public static int newGold = 2131100738;

    public static int nightGray = 2131100739;

    public static int no_stamps_gray = 2131100740;

    public static int offlineRed = 2131100744;

    public static int offlineStatus = 2131100745;

    public static int offline_gray = 2131100746;

    public static int onlineStatus = 2131100748;

    public static int orderArrived = 2131100749;

    public static int order_history_divider = 2131100750;

    public static int out_range_border = 2131100751;

    public static int out_range_speed = 2131100752;

    public static int parking_gray = 2131100753;

    public static int pending_order_gray = 2131100754;

    public static int preorder_green = 2131100802;

    public static int recommendations_bg = 2131101155;

    public static int redeemed_green = 2131101157;

    public static int reorder_gray = 2131101158;

    public static int reward_plan = 2131101159;

    public static int route_base = 2131101162;

    public static int route_border = 2131101163;

    public static int sand = 2131101164;

    public static int search_field = 2131101167;

    public static int search_gray = 2131101168;

    public static int selected_order = 2131101173;

    public static int shadow = 2131101174;

    public static int soft_blue = 2131101176;

    public static int status_cancel_reason = 2131101177;

    public static int status_cancelled = 2131101178;

    public static int status_date = 2131101179;

    public static int status_gray = 2131101180;

    public static int status_missed = 2131101181;

    public static int status_ready = 2131101182;

    public static int successBlue = 2131101183;

    public static int switch_track = 2131101190;

    public static int tan = 2131101191;

    public static int toast_alert = 2131101194;

    public static int transparent = 2131101198;

    public static int transparent_preorder_green = 2131101199;

    public static int transparent_success = 2131101200;

    public static int vDivider = 2131101201;

    public static int veryDarkRed = 2131101204;

    public static int very_dark_gray = 2131101205;

    public static int web_gray = 2131101206;

    public static int web_light_gray = 2131101207;

    public static int white = 2131101208;

    public static int yellowish_orange = 2131101210;

    private color() {}
  }

  public static final class dimen {
    public static int app_intro_font_size = 2131165275;

    public static int box_inset_layout_padding = 2131165279;

    private dimen() {}
  }

  public static final class drawable {
    public static int accepted_order = 2131230839;

    public static int accepted_order_icon = 2131230840;

    public static int add_amount_plus = 2131230841;

    public static int add_contact_icon = 2131230842;

    public static int add_phone_number_icon = 2131230843;

    public static int add_shop_left_icon = 2131230844;

    public static int add_sign = 2131230845;

    public static int analytics = 2131230853;

    public static int animated_check = 2131230854;

    public static int animated_error = 2131230855;

    public static int answer_box = 2131230856;

    public static int audio = 2131230857;

    public static int back = 2131230861;

    public static int bag = 2131230862;

    public static int battery_level = 2131230865;

    public static int big_back = 2131230866;

    public static int black_border = 2131230867;

    public static int black_plus = 2131230868;

    public static int black_with_6_radius_background = 2131230869;

    public static int black_with_radius = 2131230870;

    public static int blue_20_radius_border = 2131230871;

    public static int blue_path = 2131230872;

    public static int blue_reorder = 2131230873;

    public static int blue_with_4_radius_view = 2131230874;

    public static int bookmark_selector_icon = 2131230875;

    public static int bookmarked = 2131230876;

    public static int bookmarked_icon_background = 2131230877;

    public static int bubble = 2131230889;

    public static int calendar = 2131230890;

    public static int call_icon = 2131230891;

    public static int cash_icon = 2131230893;

    public static int cashback_label_view = 2131230894;

    public static int cashback_rounded_top = 2131230895;

    public static int cashback_top_8_radius = 2131230896;

    public static int cc_icon = 2131230897;

    public static int check_mark = 2131230898;

    public static int checked_sub_extra = 2131230899;

    public static int clock = 2131230900;

    public static int clock_timer = 2131230901;

    public static int close = 2131230902;

    public static int close_x = 2131230903;

    public static int coffee_icon = 2131230904;

    public static int coins_icon = 2131230905;

    public static int connection = 2131230948;

    public static int continue_arrow = 2131230949;

    public static int convert_coins_button = 2131230950;

    public static int corner_radius_21 = 2131230951;

    public static int dark_close = 2131230953;

    public static int dark_gold_button_border = 2131230954;

    public static int dark_gold_with_border_and_4_radius = 2131230955;

    public static int dcoin_circle = 2131230956;

    public static int dcoin_drawable = 2131230957;

    public static int dcoin_gray = 2131230958;

    public static int dcoin_gray_logo = 2131230959;

    public static int dcoin_logo = 2131230960;

    public static int dcoin_logo_min = 2131230961;

    public static int default_loyalty_logo = 2131230962;

    public static int destroy_icon = 2131230968;

    public static int dialog_with_10_radius = 2131230969;

    public static int discount_label_view = 2131230970;

    public static int discount_view = 2131230971;

    public static int discover_divider = 2131230972;

    public static int doted_line = 2131230973;

    public static int dotted_promotion_line = 2131230974;

    public static int down_arrow = 2131230975;

    public static int down_arrow_bar = 2131230976;

    public static int down_blue_arrow = 2131230977;

    public static int drivu_pay = 2131230978;

    public static int drivu_pay_logo = 2131230979;

    public static int edit = 2131230981;

    public static int empty_folders_message = 2131230982;

    public static int error_answer_box = 2131230983;

    public static int error_mark = 2131230984;

    public static int feedback_text_field = 2131231064;

    public static int fifty_corner = 2131231065;

    public static int flat_marker = 2131231066;

    public static int focusable_background = 2131231067;

    public static int food_burger_icon = 2131231068;

    public static int forward = 2131231069;

    public static int gift_box = 2131231070;

    public static int gift_category = 2131231071;

    public static int gift_image_border = 2131231072;

    public static int gift_loyalty_icon = 2131231073;

    public static int gift_screen_header = 2131231074;

    public static int gift_success = 2131231075;

    public static int gift_wallet_icon = 2131231076;

    public static int gifting_circle_icon = 2131231077;

    public static int gold_20_radius_view = 2131231078;

    public static int gold_2_radius_background = 2131231079;

    public static int gold_minus = 2131231080;

    public static int gold_plus = 2131231081;

    public static int gold_warring = 2131231082;

    public static int gold_with_2_radius_background = 2131231083;

    public static int gold_with_4_radius_background = 2131231084;

    public static int golden_check = 2131231085;

    public static int golden_gift_box = 2131231086;

    public static int golden_selection = 2131231087;

    public static int gray_border = 2131231092;

    public static int gray_border_with_radius = 2131231093;

    public static int gray_dot = 2131231094;

    public static int gray_search_box_view = 2131231095;

    public static int gray_stamp = 2131231096;

    public static int gray_walking_order = 2131231097;

    public static int green_timer = 2131231098;

    public static int history = 2131231114;

    public static int history_box = 2131231115;

    public static int home_icon = 2131231116;

    public static int home_image = 2131231117;

    public static int home_logo = 2131231118;

    public static int hot_chocolate_icon = 2131231119;

    public static int ic_launcher_background = 2131231138;

    public static int ic_play_icon = 2131231149;

    public static int ice_cream_icon = 2131231152;

    public static int increase = 2131231153;

    public static int internet_meessage_background = 2131231155;

    public static int invite_customer = 2131231156;

    public static int item_search = 2131231157;

    public static int late_breakfast_icon = 2131231158;

    public static int locale = 2131231160;

    public static int locale_left_icon = 2131231161;

    public static int location = 2131231162;

    public static int location_enable = 2131231163;

    public static int log_out = 2131231165;

    public static int logout_left_icon = 2131231166;

    public static int loyalty_icon = 2131231167;

    public static int main_logo = 2131231179;

    public static int main_shadow = 2131231180;

    public static int main_with_shadow = 2131231181;

    public static int map_bubble = 2131231182;

    public static int map_normal = 2131231183;

    public static int map_satellite = 2131231184;

    public static int marker_plate_number = 2131231185;

    public static int master_card = 2131231186;

    public static int matcha_icon = 2131231187;

    public static int mc_icon = 2131231198;

    public static int menu_coin = 2131231199;

    public static int menu_drive = 2131231200;

    public static int menu_drive_view = 2131231201;

    public static int menu_gift = 2131231202;

    public static int menu_location = 2131231203;

    public static int menu_pay_view = 2131231204;

    public static int menu_profile = 2131231205;

    public static int minus_sign = 2131231215;

    public static int mute_icon = 2131231253;

    public static int no_gifts_cup = 2131231255;

    public static int no_order_marker_plate_number = 2131231256;

    public static int normal_map_background = 2131231257;

    public static int not_bookmarked = 2131231258;

    public static int not_bookmarked_icon_background = 2131231259;

    public static int notification_icon = 2131231267;

    public static int notification_icon_view = 2131231269;

    public static int offline_gray_with_4_radius_view = 2131231275;

    public static int onboarding_fg1 = 2131231276;

    public static int onboarding_fg2 = 2131231277;

    public static int onboarding_fg3 = 2131231278;

    public static int onboarding_fg4 = 2131231279;

    public static int onboarding_indicator_background = 2131231280;

    public static int orange_title_label = 2131231282;

    public static int order_down = 2131231283;

    public static int order_history_left_icon = 2131231284;

    public static int order_marker_angle = 2131231285;

    public static int order_up = 2131231286;

    public static int paper_money_icon = 2131231287;

    public static int parking = 2131231288;

    public static int parking_icon = 2131231289;

    public static int parking_marker = 2131231290;

    public static int parking_pin = 2131231291;

    public static int parking_sign = 2131231292;

    public static int payment_notification = 2131231293;

    public static int payments_left_icon = 2131231294;

    public static int payments_logo = 2131231295;

    public static int pending_acceptance_icon = 2131231296;

    public static int phonesupport = 2131231297;

    public static int pink_with_4_radius = 2131231298;

    public static int plate_number_border = 2131231316;

    public static int plate_number_cell_divider = 2131231317;

    public static int plate_numbers_left_icon = 2131231318;

    public static int play_video = 2131231319;

    public static int plus_sign = 2131231320;

    public static int preorder_green_10_radius_white_border = 2131231324;

    public static int preorder_top_8_radius = 2131231325;

    public static int printer_header = 2131231326;

    public static int profile_car = 2131231327;

    public static int profile_logo_default = 2131231328;

    public static int progress_bar = 2131231329;

    public static int radar = 2131231334;

    public static int radar_arrow = 2131231335;

    public static int radar_marker = 2131231336;

    public static int radius_cover = 2131231337;

    public static int range_icon = 2131231338;

    public static int recommendations_divider = 2131231342;

    public static int red_4_radius_background = 2131231343;

    public static int red_car = 2131231344;

    public static int red_dot = 2131231345;

    public static int red_notification_icon_view = 2131231346;

    public static int red_trash = 2131231347;

    public static int reorder_arrow = 2131231348;

    public static int rewards_box = 2131231350;

    public static int rewards_button_icon = 2131231351;

    public static int rewards_logo = 2131231352;

    public static int right_arrow_profile = 2131231353;

    public static int rounded_corners_25 = 2131231354;

    public static int rounded_gray_view = 2131231355;

    public static int rounded_view = 2131231356;

    public static int satellite_map_background = 2131231357;

    public static int search_box_left_icon = 2131231359;

    public static int search_box_view = 2131231360;

    public static int search_button_view = 2131231361;

    public static int search_icon = 2131231363;

    public static int segmented_control_background = 2131231364;

    public static int selectable_background = 2131231365;

    public static int selected_category = 2131231366;

    public static int selected_payment_method_background = 2131231367;

    public static int sheet_background = 2131231371;

    public static int shop = 2131231372;

    public static int shop_icon = 2131231373;

    public static int shop_preorder_cell_background = 2131231374;

    public static int shop_stats_box = 2131231375;

    public static int signal_sign = 2131231376;

    public static int slider_icon = 2131231377;

    public static int small_car_icon = 2131231378;

    public static int sms_icon = 2131231379;

    public static int soft_gold_20_radius_view = 2131231380;

    public static int stamp_icon = 2131231381;

    public static int stats_icon_drawable = 2131231382;

    public static int success_check = 2131231383;

    public static int suggest_icon = 2131231384;

    public static int suggest_marker = 2131231385;

    public static int suggest_search = 2131231386;

    public static int suggest_shop_left_icon = 2131231387;

    public static int support_button = 2131231388;

    public static int support_icon = 2131231389;

    public static int tabbar_gift_icon = 2131231390;

    public static int tag_background = 2131231391;

    public static int text_field = 2131231393;

    public static int timer_bag = 2131231394;

    public static int touch_select = 2131231397;

    public static int training_icon = 2131231398;

    public static int traning_tools_icon = 2131231399;

    public static int transparent_gap_8 = 2131231400;

    public static int transparent_with_10_radius = 2131231401;

    public static int trophy = 2131231402;

    public static int turn_arrow = 2131231403;

    public static int unchecked_sub_extra = 2131231404;

    public static int unselected_selectable = 2131231405;

    public static int update_icon = 2131231406;

    public static int upper_arrow = 2131231407;

    public static int upper_arrow_bar = 2131231408;

    public static int user_default_logo = 2131231409;

    public static int vc_icon = 2131231411;

    public static int vertical_divider = 2131231412;

    public static int visa_card = 2131231413;

    public static int walkin_icon = 2131231414;

    public static int wallet_back_button = 2131231415;

    public static int wallet_icon_view = 2131231416;

    public static int wallet_payment = 2131231417;

    public static int whatsapp = 2131231418;

    public static int white_10_radius = 2131231419;

    public static int white_2_radius_background = 2131231420;

    public static int white_8_divider = 2131231421;

    public static int white_8_radius_background = 2131231422;

    public static int white_8_radius_only_bottom = 2131231423;

    public static int white_8_radius_only_top = 2131231424;

    public static int white_background_with_18_radius_and_gold_border = 2131231425;

    public static int white_background_with_5_radius_blue_border = 2131231426;

    public static int white_bookmark = 2131231427;

    public static int white_border_with_14_radius = 2131231428;

    public static int white_circle = 2131231429;

    public static int white_circle_40_radius = 2131231430;

    public static int white_down_arrow = 2131231431;

    public static int white_logo = 2131231432;

    public static int white_menu = 2131231433;

    public static int white_with_2_radius_and_gold_border = 2131231434;

    public static int white_with_4_radius_background = 2131231435;

    public static int white_with_blue_radius = 2131231436;

    public static int white_with_radius_and_doted_border = 2131231437;

    public static int yellowish_orange_with_3_radius = 2131231438;

    private drawable() {}
  }

  public static final class font {
    public static int google_sans_bold = 2131296264;

    public static int google_sans_bold_italic = 2131296266;

    public static int google_sans_italic = 2131296268;

    public static int google_sans_medium = 2131296269;

    public static int google_sans_medium_italic = 2131296271;

    public static int google_sans_regular = 2131296272;

    public static int helvetica_neue_arabic_bold = 2131296276;

    public static int muli_extralight = 2131296279;

    public static int muli_light = 2131296280;

    public static int muli_semibold = 2131296281;

    public static int poppings = 2131296282;

    public static int poppins_bold = 2131296283;

    public static int poppins_light = 2131296284;

    public static int poppins_medium = 2131296285;

    public static int poppins_regular = 2131296286;

    public static int sf_pro_display_bold = 2131296288;

    public static int sf_pro_display_light = 2131296289;

    private font() {}
  }

  public static final class id {
    public static int OfflineTag = 2131427347;

    public static int acceptButton = 2131427375;

    public static int accept_button = 2131427376;

    public static int accept_time_title = 2131427377;

    public static int action_button = 2131427422;

    public static int action_buttons = 2131427423;

    public static int activeSwitch = 2131427437;

    public static int active_switch = 2131427438;

    public static int ad_banner = 2131427440;

    public static int ad_banner_view = 2131427441;

    public static int ad_item_name = 2131427442;

    public static int ad_label = 2131427443;

    public static int ad_shop_name = 2131427444;

    public static int ad_shop_name_view = 2131427445;

    public static int ad_tag = 2131427446;

    public static int ad_thumb = 2131427447;

    public static int ad_view = 2131427448;

    public static int addAmountButton = 2131427450;

    public static int addButton = 2131427451;

    public static int addCafeButton = 2131427452;

    public static int addCardButton = 2131427453;

    public static int addCreditCardButton = 2131427454;

    public static int addPlateNumberButton = 2131427455;

    public static int addShopButton = 2131427456;

    public static int add_amount_button = 2131427457;

    public static int add_amount_button_title = 2131427458;

    public static int add_button = 2131427459;

    public static int add_friends_button = 2131427460;

    public static int add_item_button = 2131427461;

    public static int add_label = 2131427462;

    public static int add_list_button = 2131427463;

    public static int add_mobile_button = 2131427464;

    public static int add_mobile_continue = 2131427465;

    public static int advertisement_method = 2131427476;

    public static int alertView = 2131427478;

    public static int allowButton = 2131427482;

    public static int amountCurrencyLabel = 2131427484;

    public static int announcement_view = 2131427490;

    public static int answer_field = 2131427491;

    public static int app_bar_layout = 2131427495;

    public static int apply_button = 2131427496;

    public static int arrivedOrdersListView = 2131427498;

    public static int arrow = 2131427499;

    public static int arrowImage = 2131427500;

    public static int averageWaitingTimeLabel = 2131427532;

    public static int backButton = 2131427534;

    public static int backButtonSmall = 2131427535;

    public static int back_button = 2131427536;

    public static int back_button_image = 2131427537;

    public static int balanceLabel = 2131427539;

    public static int balanceSmallLabel = 2131427540;

    public static int balance_label = 2131427541;

    public static int bestSellerDescription = 2131427555;

    public static int bestSellerImage = 2131427556;

    public static int bestSellerNameLabel = 2131427557;

    public static int bestSellersGrid = 2131427558;

    public static int body = 2131427562;

    public static int body_text = 2131427563;

    public static int body_view = 2131427564;

    public static int bookmark_button = 2131427565;

    public static int boost_sales_button = 2131427566;

    public static int bottomButtons = 2131427568;

    public static int bottomDivider = 2131427569;

    public static int bottomSpace = 2131427570;

    public static int bottom_arrow = 2131427571;

    public static int bottom_divider = 2131427572;

    public static int bottom_space = 2131427573;

    public static int branchBackground = 2131427579;

    public static int branchHeader = 2131427580;

    public static int branchInfoView = 2131427581;

    public static int branchListButton = 2131427582;

    public static int branchListView = 2131427583;

    public static int branchLocation = 2131427584;

    public static int branchLogo = 2131427585;

    public static int branchName = 2131427586;

    public static int branchNameLabel = 2131427587;

    public static int branchStatusButton = 2131427588;

    public static int branchStatusLabel = 2131427589;

    public static int branch_ifo = 2131427590;

    public static int branch_info_view = 2131427591;

    public static int branch_list = 2131427592;

    public static int branch_location = 2131427593;

    public static int branch_logo = 2131427594;

    public static int branch_loyalty_cell = 2131427595;

    public static int branch_name = 2131427596;

    public static int branch_share_button = 2131427597;

    public static int branchesList = 2131427598;

    public static int bubble_message_label = 2131427604;

    public static int bubble_title = 2131427605;

    public static int bubble_view = 2131427606;

    public static int busyButton = 2131427607;

    public static int button = 2131427608;

    public static int buttons_container = 2131427611;

    public static int callButton = 2131427613;

    public static int call_branch_view = 2131427615;

    public static int cancelButton = 2131427616;

    public static int cancel_button = 2131427618;

    public static int cancellationNote = 2131427619;

    public static int cancellationReasonLabel = 2131427620;

    public static int carPlateNumberLabel = 2131427621;

    public static int cardList = 2131427622;

    public static int cardNumberLabel = 2131427623;

    public static int cardTypeImage = 2131427624;

    public static int cardView = 2131427625;

    public static int cardsPicker = 2131427626;

    public static int cashDueLabel = 2131427628;

    public static int cashDueValue = 2131427629;

    public static int cashDueView = 2131427630;

    public static int cashExtras = 2131427631;

    public static int cashLabel = 2131427632;

    public static int cashRadioButton = 2131427633;

    public static int cashTextField = 2131427634;

    public static int cashTitleLabel = 2131427635;

    public static int cashValue = 2131427636;

    public static int cashView = 2131427637;

    public static int cashback_message = 2131427638;

    public static int cashback_tag = 2131427639;

    public static int cashback_view = 2131427640;

    public static int categoriesGrid = 2131427641;

    public static int categories_scroll = 2131427642;

    public static int categoryDiscountView = 2131427643;

    public static int categoryLabel = 2131427644;

    public static int category_list = 2131427645;

    public static int category_manager = 2131427646;

    public static int changeCreditCardButton = 2131427655;

    public static int chargeButton = 2131427657;

    public static int checkBox = 2131427660;

    public static int check_mark = 2131427661;

    public static int checkbox = 2131427662;

    public static int closeButton = 2131427670;

    public static int closeButtonView = 2131427671;

    public static int close_button = 2131427672;

    public static int code_fragment = 2131427674;

    public static int codes_view = 2131427675;

    public static int coin_balance = 2131427677;

    public static int coin_logo = 2131427678;

    public static int coin_value = 2131427679;

    public static int coins_balance_small = 2131427680;

    public static int collapsing_toolbar_layout = 2131427682;

    public static int commit_controller = 2131427693;

    public static int constraintLayout = 2131427700;

    public static int constraintLayout10 = 2131427701;

    public static int constraintLayout11 = 2131427702;

    public static int constraintLayout12 = 2131427703;

    public static int constraintLayout13 = 2131427704;

    public static int constraintLayout14 = 2131427705;

    public static int constraintLayout15 = 2131427706;

    public static int constraintLayout16 = 2131427707;

    public static int constraintLayout17 = 2131427708;

    public static int constraintLayout18 = 2131427709;

    public static int constraintLayout19 = 2131427710;

    public static int constraintLayout2 = 2131427711;

    public static int constraintLayout20 = 2131427712;

    public static int constraintLayout21 = 2131427713;

    public static int constraintLayout22 = 2131427714;

    public static int constraintLayout23 = 2131427715;

    public static int constraintLayout24 = 2131427716;

    public static int constraintLayout25 = 2131427717;

    public static int constraintLayout26 = 2131427718;

    public static int constraintLayout27 = 2131427719;

    public static int constraintLayout28 = 2131427720;

    public static int constraintLayout29 = 2131427721;

    public static int constraintLayout3 = 2131427722;

    public static int constraintLayout30 = 2131427723;

    public static int constraintLayout31 = 2131427724;

    public static int constraintLayout32 = 2131427725;

    public static int constraintLayout34 = 2131427726;

    public static int constraintLayout35 = 2131427727;

    public static int constraintLayout4 = 2131427728;

    public static int constraintLayout5 = 2131427729;

    public static int constraintLayout6 = 2131427730;

    public static int constraintLayout7 = 2131427731;

    public static int constraintLayout8 = 2131427732;

    public static int constraintLayout9 = 2131427733;

    public static int contact_list = 2131427735;

    public static int contacts_button = 2131427736;

    public static int contacts_continue = 2131427737;

    public static int container = 2131427738;

    public static int containerView = 2131427739;

    public static int content = 2131427745;

    public static int contentScroll = 2131427747;

    public static int contentView = 2131427748;

    public static int content_divider = 2131427749;

    public static int continue_arrow = 2131427751;

    public static int control_view = 2131427753;

    public static int controls_container = 2131427754;

    public static int convert_button = 2131427755;

    public static int convert_fragment = 2131427756;

    public static int coordinatorLayout = 2131427758;

    public static int count_label = 2131427760;

    public static int countryCodeTextField = 2131427762;

    public static int createdAtLabel = 2131427764;

    public static int creditCardExtras = 2131427765;

    public static int creditCardNumber = 2131427766;

    public static int creditCardRadioButton = 2131427767;

    public static int creditCardTitleLabel = 2131427768;

    public static int creditCardView = 2131427769;

    public static int credit_gift_option = 2131427770;

    public static int credit_radio_button = 2131427771;

    public static int credit_title = 2131427772;

    public static int credit_value = 2131427773;

    public static int currencyLabel = 2131427774;

    public static int currencySmallLabel = 2131427775;

    public static int currency_label = 2131427776;

    public static int current_speed_border = 2131427778;

    public static int current_speed_button = 2131427779;

    public static int current_speed_title = 2131427780;

    public static int current_speed_value = 2131427781;

    public static int customValueTextField = 2131427784;

    public static int custom_scroll = 2131427785;

    public static int custom_toast_layout = 2131427786;

    public static int custom_value = 2131427787;

    public static int data = 2131427790;

    public static int data_label = 2131427792;

    public static int dateLabel = 2131427793;

    public static int dateTimeLabel = 2131427794;

    public static int date_label = 2131427795;

    public static int day_label = 2131427797;

    public static int delete_button = 2131427803;

    public static int description = 2131427806;

    public static int descriptionLabel = 2131427807;

    public static int description_field = 2131427808;

    public static int description_label = 2131427809;

    public static int detailsList = 2131427815;

    public static int details_button = 2131427816;

    public static int details_container = 2131427817;

    public static int digits_view = 2131427819;

    public static int direction_container = 2131427822;

    public static int direction_label = 2131427823;

    public static int direction_view = 2131427824;

    public static int disconnectedLabel = 2131427829;

    public static int discountLabel = 2131427830;

    public static int discountMessage = 2131427831;

    public static int discountText = 2131427832;

    public static int discountView = 2131427833;

    public static int discountedLabel = 2131427834;

    public static int discountedPrice = 2131427835;

    public static int divider = 2131427839;

    public static int divider_1 = 2131427840;

    public static int divider_2 = 2131427841;

    public static int divider_3 = 2131427842;

    public static int doneButton = 2131427843;

    public static int done_button = 2131427844;

    public static int dot_button = 2131427845;

    public static int downArrowImageView = 2131427846;

    public static int drivu_logo = 2131427855;

    public static int dummy_background = 2131427857;

    public static int durationLabel = 2131427858;

    public static int duration_message = 2131427859;

    public static int editButton = 2131427865;

    public static int editMenuButton = 2131427866;

    public static int editOrderButton = 2131427867;

    public static int editUserButton = 2131427868;

    public static int edit_button = 2131427869;

    public static int edit_controller = 2131427870;

    public static int edit_menu_button = 2131427871;

    public static int edit_number_button = 2131427872;

    public static int emailField = 2131427876;

    public static int emailTextField = 2131427877;

    public static int emptyView = 2131427879;

    public static int empty_view = 2131427880;

    public static int enter_verification_code = 2131427886;

    public static int errorMessage = 2131427887;

    public static int error_mark = 2131427888;

    public static int error_message_label = 2131427889;

    public static int estimatedArrivalTimeLabel = 2131427891;

    public static int estimatedTimeLabel = 2131427892;

    public static int estimated_time_view = 2131427893;

    public static int exchange_rate_label = 2131427897;

    public static int expected_coins_emoji = 2131427959;

    public static int expected_coins_label = 2131427960;

    public static int expected_coins_view = 2131427961;

    public static int extend_button = 2131427962;

    public static int extraLabel = 2131427963;

    public static int extraName = 2131427964;

    public static int extraNameLabel = 2131427965;

    public static int extrasLabel = 2131427966;

    public static int extrasList = 2131427967;

    public static int fBranchLogo = 2131427968;

    public static int fBranchName = 2131427969;

    public static int fItemImage = 2131427970;

    public static int fItemNameLabel = 2131427971;

    public static int fShopName = 2131427972;

    public static int fTitleLabel = 2131427973;

    public static int fVideo = 2131427974;

    public static int featuredItemView = 2131427977;

    public static int featured_item_button = 2131427978;

    public static int feedback = 2131427980;

    public static int feedbackButton = 2131427981;

    public static int feedbackLabel = 2131427982;

    public static int fields_container = 2131427983;

    public static int filterList = 2131427988;

    public static int filterListSecond = 2131427989;

    public static int first_grid = 2131427991;

    public static int flagLabel = 2131428001;

    public static int footer = 2131428005;

    public static int forgotPasswordButton = 2131428007;

    public static int fragment_container = 2131428008;

    public static int free_view = 2131428010;

    public static int fullscreen_content = 2131428015;

    public static int generalContainer = 2131428017;

    public static int getStartedButton = 2131428018;

    public static int gift_box_image = 2131428021;

    public static int gift_button = 2131428022;

    public static int gift_cell = 2131428023;

    public static int gift_container = 2131428024;

    public static int gift_content_view = 2131428025;

    public static int gift_description = 2131428026;

    public static int gift_direction_label = 2131428027;

    public static int gift_footer = 2131428028;

    public static int gift_header = 2131428029;

    public static int gift_icon = 2131428030;

    public static int gift_list = 2131428031;

    public static int gift_logo = 2131428032;

    public static int gift_payment_view = 2131428033;

    public static int gift_plan_container = 2131428034;

    public static int gift_title = 2131428035;

    public static int gift_top_label = 2131428036;

    public static int gift_view = 2131428037;

    public static int gifts_list = 2131428038;

    public static int goToReorderScreenButton = 2131428040;

    public static int goToWalletButton = 2131428041;

    public static int golden_gift_box = 2131428042;

    public static int gotItButton = 2131428046;

    public static int guestAddShopButton = 2131428053;

    public static int guestButton = 2131428054;

    public static int guestView = 2131428055;

    public static int guideline10 = 2131428056;

    public static int guideline11 = 2131428057;

    public static int guideline12 = 2131428058;

    public static int guideline13 = 2131428059;

    public static int guideline2 = 2131428060;

    public static int guideline3 = 2131428061;

    public static int guideline4 = 2131428062;

    public static int guideline5 = 2131428063;

    public static int guideline6 = 2131428064;

    public static int guideline7 = 2131428065;

    public static int guideline8 = 2131428066;

    public static int guideline9 = 2131428067;

    public static int header = 2131428068;

    public static int headerContainer = 2131428069;

    public static int headerView = 2131428070;

    public static int header_action_button = 2131428071;

    public static int header_divider = 2131428072;

    public static int header_navigation = 2131428073;

    public static int header_text = 2131428074;

    public static int header_title = 2131428075;

    public static int header_view = 2131428076;

    public static int hiddenNumbersLabel = 2131428077;

    public static int history_button = 2131428082;

    public static int home_icon = 2131428085;

    public static int home_view = 2131428086;

    public static int icon = 2131428091;

    public static int iconView = 2131428092;

    public static int icon_view = 2131428096;

    public static int image = 2131428100;

    public static int imageView = 2131428101;

    public static int imageView10 = 2131428102;

    public static int imageView11 = 2131428103;

    public static int imageView12 = 2131428104;

    public static int imageView13 = 2131428105;

    public static int imageView14 = 2131428106;

    public static int imageView15 = 2131428107;

    public static int imageView16 = 2131428108;

    public static int imageView17 = 2131428109;

    public static int imageView18 = 2131428110;

    public static int imageView19 = 2131428111;

    public static int imageView2 = 2131428112;

    public static int imageView20 = 2131428113;

    public static int imageView21 = 2131428114;

    public static int imageView22 = 2131428115;

    public static int imageView23 = 2131428116;

    public static int imageView24 = 2131428117;

    public static int imageView25 = 2131428118;

    public static int imageView26 = 2131428119;

    public static int imageView27 = 2131428120;

    public static int imageView28 = 2131428121;

    public static int imageView29 = 2131428122;

    public static int imageView3 = 2131428123;

    public static int imageView30 = 2131428124;

    public static int imageView31 = 2131428125;

    public static int imageView32 = 2131428126;

    public static int imageView33 = 2131428127;

    public static int imageView34 = 2131428128;

    public static int imageView35 = 2131428129;

    public static int imageView36 = 2131428130;

    public static int imageView37 = 2131428131;

    public static int imageView38 = 2131428132;

    public static int imageView39 = 2131428133;

    public static int imageView4 = 2131428134;

    public static int imageView40 = 2131428135;

    public static int imageView41 = 2131428136;

    public static int imageView42 = 2131428137;

    public static int imageView43 = 2131428138;

    public static int imageView44 = 2131428139;

    public static int imageView45 = 2131428140;

    public static int imageView46 = 2131428141;

    public static int imageView47 = 2131428142;

    public static int imageView48 = 2131428143;

    public static int imageView49 = 2131428144;

    public static int imageView5 = 2131428145;

    public static int imageView50 = 2131428146;

    public static int imageView51 = 2131428147;

    public static int imageView52 = 2131428148;

    public static int imageView53 = 2131428149;

    public static int imageView54 = 2131428150;

    public static int imageView6 = 2131428151;

    public static int imageView7 = 2131428152;

    public static int imageView8 = 2131428153;

    public static int imageView9 = 2131428154;

    public static int image_view = 2131428156;

    public static int inUseImage = 2131428159;

    public static int inUseSwitch = 2131428160;

    public static int in_use_check = 2131428161;

    public static int include10 = 2131428162;

    public static int include11 = 2131428163;

    public static int include12 = 2131428164;

    public static int include13 = 2131428165;

    public static int include14 = 2131428166;

    public static int include17 = 2131428167;

    public static int include4 = 2131428168;

    public static int include5 = 2131428169;

    public static int include8 = 2131428170;

    public static int include9 = 2131428171;

    public static int increase_icon = 2131428173;

    public static int increase_view = 2131428174;

    public static int infoView = 2131428178;

    public static int info_button = 2131428179;

    public static int info_container = 2131428180;

    public static int info_view = 2131428181;

    public static int input_view = 2131428183;

    public static int invite_button = 2131428186;

    public static int isNew = 2131428188;

    public static int itemImage = 2131428191;

    public static int itemList = 2131428192;

    public static int itemLogo = 2131428193;

    public static int itemNameLabel = 2131428194;

    public static int itemResult = 2131428195;

    public static int itemSearchField = 2131428196;

    public static int itemShareButton = 2131428197;

    public static int item_name_field = 2131428198;

    public static int label = 2131428202;

    public static int leftOrdersListView = 2131428207;

    public static int left_action_container = 2131428209;

    public static int left_action_container_small = 2131428210;

    public static int left_icon = 2131428211;

    public static int line = 2131428219;

    public static int linearLayout = 2131428223;

    public static int linearLayout2 = 2131428224;

    public static int linearLayout3 = 2131428225;

    public static int linearLayout4 = 2131428226;

    public static int linearLayout5 = 2131428227;

    public static int linearLayout6 = 2131428228;

    public static int linearLayoutCompat = 2131428229;

    public static int linearLayoutCompat2 = 2131428230;

    public static int list = 2131428233;

    public static int loadMoreCell = 2131428239;

    public static int loadMoreTitleLabel = 2131428240;

    public static int loading_cell = 2131428241;

    public static int loading_spinner = 2131428245;

    public static int locale_button = 2131428247;

    public static int location_view = 2131428248;

    public static int loginButton = 2131428249;

    public static int loginWithGoogleButton = 2131428250;

    public static int logo = 2131428251;

    public static int logo_second = 2131428252;

    public static int logo_view = 2131428253;

    public static int logoutButton = 2131428254;

    public static int logout_button = 2131428255;

    public static int loyaltyIcon = 2131428256;

    public static int loyaltyLabel = 2131428257;

    public static int loyaltyView = 2131428258;

    public static int loyalty_button = 2131428259;

    public static int main = 2131428262;

    public static int mainContainer = 2131428263;

    public static int mainMessageLabel = 2131428264;

    public static int mainScrollView = 2131428265;

    public static int mainView = 2131428266;

    public static int main_container = 2131428267;

    public static int map = 2131428268;

    public static int mapView = 2131428269;

    public static int map_controls = 2131428270;

    public static int map_edge = 2131428271;

    public static int map_type_button = 2131428272;

    public static int max_label = 2131428299;

    public static int max_speed_background = 2131428300;

    public static int max_speed_button = 2131428301;

    public static int max_speed_title = 2131428302;

    public static int max_speed_value = 2131428303;

    public static int max_speed_view = 2131428304;

    public static int mediaContainer = 2131428305;

    public static int menuButton = 2131428308;

    public static int menuHeader = 2131428309;

    public static int menuHeaderView = 2131428310;

    public static int menuItemDescription = 2131428311;

    public static int menuItemHeader = 2131428312;

    public static int menuItemImage = 2131428313;

    public static int menuItemImageView = 2131428314;

    public static int menuItemLabel = 2131428315;

    public static int menuItemName = 2131428316;

    public static int menuItemNameLabel = 2131428317;

    public static int menuItemVideo = 2131428318;

    public static int menuItemsList = 2131428319;

    public static int menuItemsListContainer = 2131428320;

    public static int menuListView = 2131428321;

    public static int menu_button = 2131428322;

    public static int menu_button_small = 2131428323;

    public static int message = 2131428324;

    public static int messageField = 2131428325;

    public static int messageLabel = 2131428326;

    public static int messageTextField = 2131428327;

    public static int message_bubble = 2131428328;

    public static int message_button = 2131428329;

    public static int message_field = 2131428330;

    public static int message_label = 2131428331;

    public static int message_sent_label = 2131428332;

    public static int message_view = 2131428333;

    public static int messagesLabel = 2131428334;

    public static int messages_container = 2131428335;

    public static int messages_list = 2131428336;

    public static int min_exchange_count = 2131428339;

    public static int minimum_label = 2131428341;

    public static int minsAwayLabel = 2131428342;

    public static int minsAwayLabel2 = 2131428343;

    public static int mins_label = 2131428344;

    public static int minusButton = 2131428345;

    public static int minus_button = 2131428346;

    public static int mobile_label = 2131428347;

    public static int mobile_number_container = 2131428348;

    public static int money_value = 2131428349;

    public static int month_online_orders = 2131428355;

    public static int month_orders = 2131428356;

    public static int month_sales = 2131428357;

    public static int name = 2131428386;

    public static int nameField = 2131428387;

    public static int name_container = 2131428388;

    public static int name_field = 2131428389;

    public static int name_label = 2131428390;

    public static int navigation_gift = 2131428397;

    public static int navigation_home = 2131428399;

    public static int navigation_profile = 2131428400;

    public static int navigation_reward = 2131428401;

    public static int navigation_shops = 2131428402;

    public static int negativeButton = 2131428403;

    public static int new_tag = 2131428408;

    public static int nextButton = 2131428409;

    public static int next_button = 2131428410;

    public static int next_view = 2131428413;

    public static int no_parking_view = 2131428417;

    public static int notAcceptedMessageLabel = 2131428421;

    public static int notEnoughMessage = 2131428422;

    public static int notificationIcon = 2131428423;

    public static int numberField = 2131428428;

    public static int number_field = 2131428429;

    public static int number_label = 2131428430;

    public static int numeric_field = 2131428431;

    public static int offlineButton = 2131428433;

    public static int offlineTag = 2131428434;

    public static int offlineView = 2131428435;

    public static int offlineViewLabel = 2131428436;

    public static int offline_label = 2131428437;

    public static int okButton = 2131428438;

    public static int ok_button = 2131428439;

    public static int onBoardingInner = 2131428442;

    public static int onTheWayOrdersListView = 2131428445;

    public static int onlineButton = 2131428447;

    public static int online_status_control = 2131428448;

    public static int optionExtraView = 2131428472;

    public static int orderButton = 2131428473;

    public static int orderContainer = 2131428474;

    public static int orderDetailsButton = 2131428475;

    public static int orderDetailsLabel = 2131428476;

    public static int orderDetailsList = 2131428477;

    public static int orderDetailsView = 2131428478;

    public static int orderHeader = 2131428479;

    public static int orderHistoryButton = 2131428480;

    public static int orderItems = 2131428481;

    public static int orderItemsView = 2131428482;

    public static int orderStatusView = 2131428483;

    public static int orderView = 2131428484;

    public static int order_accept_time_label = 2131428485;

    public static int order_gift_option = 2131428486;

    public static int order_items_list = 2131428487;

    public static int order_message = 2131428488;

    public static int order_payment_method_view = 2131428489;

    public static int order_radio_button = 2131428490;

    public static int order_title = 2131428491;

    public static int ordersGrid = 2131428492;

    public static int orders_button = 2131428493;

    public static int orders_button_small = 2131428494;

    public static int otherRadioButton = 2131428495;

    public static int paidByCashLabel = 2131428503;

    public static int paidOnlineView = 2131428504;

    public static int paid_by_gift = 2131428505;

    public static int parallax = 2131428506;

    public static int parallaxContainer = 2131428507;

    public static int parallax_after = 2131428508;

    public static int parallax_before = 2131428509;

    public static int parent = 2131428510;

    public static int parentView = 2131428513;

    public static int parkingIndicator = 2131428515;

    public static int parkingMessage = 2131428516;

    public static int parkingSign = 2131428517;

    public static int parking_colors = 2131428518;

    public static int parking_contents = 2131428519;

    public static int parking_durations_view = 2131428520;

    public static int parking_icon = 2131428521;

    public static int parking_request_view = 2131428522;

    public static int parking_zones_view = 2131428523;

    public static int passwordText = 2131428524;

    public static int passwordTextField = 2131428525;

    public static int pate_number = 2131428527;

    public static int payButton = 2131428530;

    public static int paymentMethodIcon = 2131428531;

    public static int paymentMethodLabel = 2131428532;

    public static int paymentMethodsView = 2131428533;

    public static int paymentSupportButton = 2131428534;

    public static int payment_method_label = 2131428535;

    public static int payment_methods = 2131428536;

    public static int paymentsButton = 2131428537;

    public static int peak_times_selector = 2131428538;

    public static int pendingOrdersListView = 2131428540;

    public static int percent_label = 2131428542;

    public static int period_label = 2131428543;

    public static int phoneField = 2131428544;

    public static int phoneNumber = 2131428545;

    public static int phoneNumberField = 2131428546;

    public static int phoneNumberLabel = 2131428547;

    public static int phoneNumberTextField = 2131428548;

    public static int phone_field = 2131428549;

    public static int phone_number_container = 2131428551;

    public static int phone_number_fragment = 2131428552;

    public static int phone_number_label = 2131428553;

    public static int pickUpButton = 2131428557;

    public static int pickUp_button = 2131428558;

    public static int pickup_button = 2131428559;

    public static int pickup_message = 2131428560;

    public static int pickup_status_button = 2131428561;

    public static int pickup_time_list = 2131428562;

    public static int pickup_times_view = 2131428563;

    public static int pinView = 2131428565;

    public static int placeOrderButton = 2131428566;

    public static int placeOrderButtonContainer = 2131428567;

    public static int plan_description = 2131428646;

    public static int plan_list = 2131428647;

    public static int plan_logo = 2131428648;

    public static int plan_name = 2131428649;

    public static int plan_progress = 2131428650;

    public static int plateList = 2131428651;

    public static int plateNumberButton = 2131428652;

    public static int plateNumberContainer = 2131428653;

    public static int plateNumberField = 2131428654;

    public static int plateNumberLabel = 2131428655;

    public static int plateNumberList = 2131428656;

    public static int plateNumberTextField = 2131428657;

    public static int plateNumbersView = 2131428658;

    public static int plate_label = 2131428659;

    public static int plate_number_container = 2131428660;

    public static int plate_number_field = 2131428661;

    public static int plate_number_label = 2131428662;

    public static int plate_numbers_view = 2131428663;

    public static int plate_title = 2131428664;

    public static int player = 2131428665;

    public static int plusButton = 2131428667;

    public static int plus_button = 2131428668;

    public static int points_label = 2131428671;

    public static int positiveButton = 2131428674;

    public static int preOrderTitle = 2131428676;

    public static int preOrdersList = 2131428677;

    public static int preOrdersListView = 2131428678;

    public static int prePreparationLabel = 2131428679;

    public static int predictions = 2131428680;

    public static int preorder_message_label = 2131428684;

    public static int preorder_view = 2131428685;

    public static int preparationTimeLabel = 2131428686;

    public static int preparationTimeView = 2131428687;

    public static int preparation_time_view = 2131428688;

    public static int preparedOrderView = 2131428689;

    public static int previousButton = 2131428691;

    public static int previousOrdersList = 2131428692;

    public static int priceLabel = 2131428694;

    public static int price_field = 2131428695;

    public static int printer_button = 2131428696;

    public static int printer_list = 2131428697;

    public static int progress = 2131428699;

    public static int promocode_field = 2131428703;

    public static int promocode_view = 2131428704;

    public static int promotionLabel = 2131428705;

    public static int promotionTagLabel = 2131428706;

    public static int promotionTitleLabel = 2131428707;

    public static int quantityControl = 2131428709;

    public static int quantityLabel = 2131428710;

    public static int question_label = 2131428711;

    public static int question_list = 2131428712;

    public static int questionnaire_view = 2131428713;

    public static int rAddButton = 2131428714;

    public static int rItemImageView = 2131428715;

    public static int rItemList = 2131428716;

    public static int rItemName = 2131428717;

    public static int radio0 = 2131428719;

    public static int radio2 = 2131428720;

    public static int radio3 = 2131428721;

    public static int radio4 = 2131428722;

    public static int radio5 = 2131428723;

    public static int radioButton = 2131428724;

    public static int radioGroup = 2131428725;

    public static int radio_button = 2131428726;

    public static int range_value = 2131428727;

    public static int reasonLabel = 2131428737;

    public static int reasonText = 2131428738;

    public static int reasonTextField = 2131428739;

    public static int receiptStatusView = 2131428740;

    public static int received_button = 2131428741;

    public static int recenterButton = 2131428742;

    public static int recommendedItemsView = 2131428743;

    public static int reconnectButton = 2131428744;

    public static int redeem_button = 2131428747;

    public static int redeem_status_label = 2131428748;

    public static int refresh_button = 2131428749;

    public static int rejectButton = 2131428750;

    public static int reject_button = 2131428751;

    public static int removeButton = 2131428752;

    public static int removeItemButton = 2131428753;

    public static int remove_button = 2131428754;

    public static int reorderButton = 2131428755;

    public static int reorderButtonView = 2131428756;

    public static int reordersGrid = 2131428757;

    public static int res = 2131428761;

    public static int resendCodeButton = 2131428762;

    public static int resend_code_button = 2131428763;

    public static int resultHeaderLabel = 2131428764;

    public static int result_message = 2131428765;

    public static int result_title = 2131428766;

    public static int result_view = 2131428767;

    public static int reward_plan_container = 2131428783;

    public static int reward_plans = 2131428784;

    public static int rewards_button = 2131428785;

    public static int rv_items = 2131428794;

    public static int sales_box_view = 2131428795;

    public static int sales_performance_list = 2131428796;

    public static int saveButton = 2131428798;

    public static int saveCreditCardButton = 2131428799;

    public static int save_button = 2131428800;

    public static int save_menu_button = 2131428801;

    public static int savingsValueLabel = 2131428804;

    public static int savings_text_label = 2131428805;

    public static int screen = 2131428808;

    public static int scroll = 2131428809;

    public static int scrollView = 2131428812;

    public static int scroll_view = 2131428813;

    public static int searchContainer = 2131428816;

    public static int searchHeader = 2131428817;

    public static int searchListView = 2131428818;

    public static int searchTextField = 2131428819;

    public static int searchView = 2131428820;

    public static int search_button = 2131428823;

    public static int search_field = 2131428826;

    public static int search_label = 2131428828;

    public static int search_result = 2131428831;

    public static int search_results = 2131428832;

    public static int search_text_field = 2131428834;

    public static int search_view = 2131428835;

    public static int sec_label = 2131428837;

    public static int second_grid = 2131428838;

    public static int secondaryMessageLabel = 2131428839;

    public static int sectionTitle = 2131428840;

    public static int seeAllButton = 2131428842;

    public static int see_all_stamps_button = 2131428843;

    public static int segmental_control = 2131428846;

    public static int selectButton = 2131428847;

    public static int select_button = 2131428848;

    public static int select_label = 2131428850;

    public static int selectable_list = 2131428851;

    public static int selectedTagView = 2131428853;

    public static int selectedView = 2131428854;

    public static int selected_view = 2131428855;

    public static int selection_area = 2131428856;

    public static int sendButton = 2131428859;

    public static int send_button = 2131428860;

    public static int sent_button = 2131428861;

    public static int settingsButton = 2131428862;

    public static int sheetContent = 2131428865;

    public static int sheetLoginButton = 2131428866;

    public static int sheetSignUpButton = 2131428867;

    public static int shopImageView = 2131428868;

    public static int shopLogo = 2131428869;

    public static int shopMap = 2131428870;

    public static int shopName = 2131428871;

    public static int shopNameLabel = 2131428872;

    public static int shopNameLabelView = 2131428873;

    public static int shopResult = 2131428874;

    public static int shopSubExtrasList = 2131428875;

    public static int shopThumbImage = 2131428876;

    public static int shop_left_menu = 2131428877;

    public static int shop_logo = 2131428878;

    public static int shop_name_label = 2131428879;

    public static int shop_pending_orders = 2131428880;

    public static int shop_results = 2131428881;

    public static int shopsList = 2131428882;

    public static int shops_label = 2131428883;

    public static int signupButton = 2131428888;

    public static int skipButton = 2131428891;

    public static int small_ad_view = 2131428896;

    public static int small_content = 2131428897;

    public static int sms_charges = 2131428898;

    public static int sms_icon = 2131428899;

    public static int soundButton = 2131428904;

    public static int soundImage = 2131428905;

    public static int space = 2131428907;

    public static int specialRequestLabel = 2131428909;

    public static int specialRequestTextField = 2131428910;

    public static int speedometer = 2131428912;

    public static int spin_kit = 2131428914;

    public static int spiner = 2131428915;

    public static int spinner = 2131428916;

    public static int sponsorImage = 2131428919;

    public static int sponsorLogo = 2131428920;

    public static int sponsorMessageLabel = 2131428921;

    public static int sponsorNameLabel = 2131428922;

    public static int sponsorView = 2131428923;

    public static int sponsor_preview = 2131428924;

    public static int sponsorship_view = 2131428925;

    public static int stampsUpper = 2131428934;

    public static int state_code_field = 2131428940;

    public static int state_name_ar = 2131428941;

    public static int state_name_container = 2131428942;

    public static int state_name_en = 2131428943;

    public static int states_view = 2131428944;

    public static int staticLocation = 2131428946;

    public static int stats_box_view = 2131428948;

    public static int stats_divider = 2131428949;

    public static int status = 2131428950;

    public static int statusIcon = 2131428951;

    public static int statusLabel = 2131428952;

    public static int statusMessageLabel = 2131428953;

    public static int statusNameLabel = 2131428954;

    public static int status_view = 2131428956;

    public static int status_view_second = 2131428957;

    public static int sticker = 2131428958;

    public static int stickyViewPlaceholder = 2131428959;

    public static int string_field = 2131428962;

    public static int subExtraCell = 2131428963;

    public static int subExtraName = 2131428964;

    public static int subExtraPrice = 2131428965;

    public static int subExtrasLabel = 2131428966;

    public static int subExtrasList = 2131428967;

    public static int subMessageLabel = 2131428968;

    public static int submitButton = 2131428970;

    public static int submit_area = 2131428971;

    public static int submit_button = 2131428972;

    public static int suggestShopButton = 2131428973;

    public static int suggest_button = 2131428974;

    public static int summary_view = 2131428976;

    public static int supportButton = 2131428977;

    public static int ta = 2131428981;

    public static int tabBarMenu = 2131428982;

    public static int tabLayout = 2131428983;

    public static int tagNameLabel = 2131428988;

    public static int tagsListView = 2131429004;

    public static int tags_view = 2131429005;

    public static int termsAndConditionsButton = 2131429006;

    public static int textContainer = 2131429011;

    public static int textView = 2131429017;

    public static int textView10 = 2131429018;

    public static int textView100 = 2131429019;

    public static int textView101 = 2131429020;

    public static int textView102 = 2131429021;

    public static int textView103 = 2131429022;

    public static int textView104 = 2131429023;

    public static int textView105 = 2131429024;

    public static int textView109 = 2131429025;

    public static int textView11 = 2131429026;

    public static int textView12 = 2131429027;

    public static int textView13 = 2131429028;

    public static int textView14 = 2131429029;

    public static int textView15 = 2131429030;

    public static int textView17 = 2131429031;

    public static int textView2 = 2131429032;

    public static int textView21 = 2131429033;

    public static int textView22 = 2131429034;

    public static int textView23 = 2131429035;

    public static int textView24 = 2131429036;

    public static int textView26 = 2131429037;

    public static int textView27 = 2131429038;

    public static int textView28 = 2131429039;

    public static int textView29 = 2131429040;

    public static int textView3 = 2131429041;

    public static int textView30 = 2131429042;

    public static int textView31 = 2131429043;

    public static int textView32 = 2131429044;

    public static int textView33 = 2131429045;

    public static int textView35 = 2131429046;

    public static int textView36 = 2131429047;

    public static int textView37 = 2131429048;

    public static int textView38 = 2131429049;

    public static int textView39 = 2131429050;

    public static int textView4 = 2131429051;

    public static int textView40 = 2131429052;

    public static int textView41 = 2131429053;

    public static int textView42 = 2131429054;

    public static int textView43 = 2131429055;

    public static int textView44 = 2131429056;

    public static int textView46 = 2131429057;

    public static int textView47 = 2131429058;

    public static int textView48 = 2131429059;

    public static int textView49 = 2131429060;

    public static int textView5 = 2131429061;

    public static int textView50 = 2131429062;

    public static int textView51 = 2131429063;

    public static int textView52 = 2131429064;

    public static int textView53 = 2131429065;

    public static int textView54 = 2131429066;

    public static int textView55 = 2131429067;

    public static int textView56 = 2131429068;

    public static int textView57 = 2131429069;

    public static int textView58 = 2131429070;

    public static int textView59 = 2131429071;

    public static int textView6 = 2131429072;

    public static int textView60 = 2131429073;

    public static int textView61 = 2131429074;

    public static int textView62 = 2131429075;

    public static int textView63 = 2131429076;

    public static int textView67 = 2131429077;

    public static int textView68 = 2131429078;

    public static int textView69 = 2131429079;

    public static int textView7 = 2131429080;

    public static int textView70 = 2131429081;

    public static int textView71 = 2131429082;

    public static int textView72 = 2131429083;

    public static int textView73 = 2131429084;

    public static int textView74 = 2131429085;

    public static int textView75 = 2131429086;

    public static int textView76 = 2131429087;

    public static int textView77 = 2131429088;

    public static int textView78 = 2131429089;

    public static int textView79 = 2131429090;

    public static int textView8 = 2131429091;

    public static int textView80 = 2131429092;

    public static int textView81 = 2131429093;

    public static int textView82 = 2131429094;

    public static int textView83 = 2131429095;

    public static int textView84 = 2131429096;

    public static int textView86 = 2131429097;

    public static int textView87 = 2131429098;

    public static int textView88 = 2131429099;

    public static int textView89 = 2131429100;

    public static int textView9 = 2131429101;

    public static int textView90 = 2131429102;

    public static int textView91 = 2131429103;

    public static int textView92 = 2131429104;

    public static int textView93 = 2131429105;

    public static int textView94 = 2131429106;

    public static int textView95 = 2131429107;

    public static int textView96 = 2131429108;

    public static int textView97 = 2131429109;

    public static int textView98 = 2131429110;

    public static int textView99 = 2131429111;

    public static int thisMonthPaymentSales = 2131429125;

    public static int thisMonthSalesLabel = 2131429126;

    public static int thumb = 2131429127;

    public static int thumbImageView = 2131429128;

    public static int thumb_url = 2131429129;

    public static int timeToArriveLabel = 2131429131;

    public static int timestampLabel = 2131429132;

    public static int tip_title = 2131429133;

    public static int tip_value = 2131429134;

    public static int tip_view = 2131429135;

    public static int title = 2131429136;

    public static int title1 = 2131429137;

    public static int title2 = 2131429138;

    public static int title3 = 2131429139;

    public static int title5 = 2131429140;

    public static int title6 = 2131429141;

    public static int titleLabel = 2131429143;

    public static int title_label = 2131429144;

    public static int to_arrive_label = 2131429146;

    public static int todayPaymentSales = 2131429147;

    public static int todaySalesLabel = 2131429148;

    public static int today_online_orders = 2131429149;

    public static int today_orders = 2131429150;

    public static int today_sales = 2131429151;

    public static int toggleViewButton = 2131429153;

    public static int toggle_all = 2131429154;

    public static int toolbar = 2131429155;

    public static int toolbar_coins_balance = 2131429156;

    public static int toolbar_coins_title = 2131429157;

    public static int toolbar_wallet_balance = 2131429158;

    public static int toolbar_wallet_currency = 2131429159;

    public static int toolbar_wallet_title = 2131429160;

    public static int topUpButton = 2131429163;

    public static int top_icon = 2131429164;

    public static int topup_view = 2131429165;

    public static int totalLabel = 2131429166;

    public static int totalPriceLabel = 2131429167;

    public static int totalValueLabel = 2131429168;

    public static int totalView = 2131429169;

    public static int total_price = 2131429170;

    public static int total_value = 2131429171;

    public static int trainingVideo = 2131429173;

    public static int transactionList = 2131429174;

    public static int transactionListHeader = 2131429175;

    public static int transaction_list = 2131429176;

    public static int transactionsLabel = 2131429177;

    public static int trending_in_city_label = 2131429190;

    public static int trending_list = 2131429191;

    public static int tryItButton = 2131429193;

    public static int txt_search = 2131429194;

    public static int txt_title = 2131429195;

    public static int typeLabel = 2131429196;

    public static int type_friend_number_label = 2131429197;

    public static int updateButton = 2131429205;

    public static int upperButtons = 2131429206;

    public static int upper_arrow = 2131429207;

    public static int userInfo = 2131429209;

    public static int userNameLabel = 2131429210;

    public static int user_info = 2131429211;

    public static int user_list = 2131429212;

    public static int user_order_details = 2131429214;

    public static int user_order_totals = 2131429215;

    public static int username = 2131429218;

    public static int usernameField = 2131429219;

    public static int usernameLabel = 2131429220;

    public static int usernameText = 2131429221;

    public static int usernameTextField = 2131429222;

    public static int username_label = 2131429223;

    public static int valueLabel = 2131429224;

    public static int valuesList = 2131429225;

    public static int values_list = 2131429226;

    public static int vatLabel = 2131429227;

    public static int vatValueLabel = 2131429228;

    public static int vat_text_label = 2131429229;

    public static int vat_value = 2131429230;

    public static int verificationCode = 2131429231;

    public static int videoIcon = 2131429234;

    public static int view = 2131429236;

    public static int view11 = 2131429237;

    public static int view13 = 2131429238;

    public static int view14 = 2131429239;

    public static int view15 = 2131429240;

    public static int view16 = 2131429241;

    public static int view2 = 2131429242;

    public static int view3 = 2131429243;

    public static int view4 = 2131429244;

    public static int view5 = 2131429245;

    public static int view6 = 2131429246;

    public static int view7 = 2131429247;

    public static int view8 = 2131429248;

    public static int view9 = 2131429249;

    public static int viewMenuButton = 2131429250;

    public static int view_all_button = 2131429251;

    public static int view_stats_button = 2131429256;

    public static int visit_button = 2131429268;

    public static int visits_label = 2131429269;

    public static int visits_text = 2131429270;

    public static int visits_title = 2131429271;

    public static int walletAmount = 2131429272;

    public static int walletBalance = 2131429273;

    public static int walletButton = 2131429274;

    public static int walletCurrency = 2131429275;

    public static int walletExtras = 2131429276;

    public static int walletHeader = 2131429277;

    public static int walletNotificationIcon = 2131429278;

    public static int walletRadioButton = 2131429279;

    public static int walletTitleLabel = 2131429280;

    public static int walletView = 2131429281;

    public static int wallet_balance = 2131429282;

    public static int webview = 2131429285;

    public static int widthSpace = 2131429291;

    public static int width_space = 2131429292;

    public static int workingHoursLabel = 2131429297;

    public static int wrapper = 2131429302;

    public static int yesButton = 2131429305;

    public static int zone_label = 2131429306;

    private id() {}
  }

  public static final class layout {
    public static int action_box_view = 2131623967;

    public static int activity_app_intro = 2131623968;

    public static int activity_application_update = 2131623969;

    public static int activity_bookmark_folders = 2131623970;

    public static int activity_branch_menu = 2131623971;

    public static int activity_branch_order_history = 2131623972;

    public static int activity_contacts = 2131623973;

    public static int activity_declined_online_order = 2131623974;

    public static int activity_edit_user_profile = 2131623975;

    public static int activity_folder_bookmarks = 2131623976;

    public static int activity_forgot_password = 2131623977;

    public static int activity_general_web_view = 2131623978;

    public static int activity_gift_amounts = 2131623979;

    public static int activity_gift_details = 2131623980;

    public static int activity_gift_stamps = 2131623981;

    public static int activity_gifts_history = 2131623982;

    public static int activity_location_alert = 2131623983;

    public static int activity_login = 2131623984;

    public static int activity_main = 2131623985;

    public static int activity_menu_gifting = 2131623986;

    public static int activity_notification_alert = 2131623987;

    public static int activity_order_receipt = 2131623988;

    public static int activity_payments = 2131623989;

    public static int activity_permission = 2131623990;

    public static int activity_phone_verification = 2131623991;

    public static int activity_place_order = 2131623992;

    public static int activity_plate_numbers = 2131623993;

    public static int activity_preorder = 2131623994;

    public static int activity_registration = 2131623995;

    public static int activity_registration_extra_info = 2131623996;

    public static int activity_search = 2131623997;

    public static int activity_shop_branches = 2131623998;

    public static int activity_shop_home_screen = 2131623999;

    public static int activity_shop_loyalty = 2131624000;

    public static int activity_shop_menu = 2131624001;

    public static int activity_shop_menu_item = 2131624002;

    public static int activity_splash = 2131624003;

    public static int activity_suggest_shop = 2131624004;

    public static int activity_tags = 2131624005;

    public static int activity_user_home_screen = 2131624006;

    public static int activity_user_menu_item = 2131624007;

    public static int activity_user_order_history = 2131624008;

    public static int activity_wallet = 2131624009;

    public static int activity_wallet_charge = 2131624010;

    public static int add_contact_form = 2131624012;

    public static int add_item_form = 2131624013;

    public static int add_or_select_category_form = 2131624014;

    public static int add_plate_number_cell = 2131624015;

    public static int add_plate_number_horizontal_cell = 2131624016;

    public static int ads_dialog = 2131624017;

    public static int best_seller_item = 2131624031;

    public static int bluetooth_device_cell = 2131624032;

    public static int bold_label = 2131624033;

    public static int bookmarked_feedback = 2131624034;

    public static int bottom_bookmark_folders_view = 2131624035;

    public static int bottom_warning = 2131624036;

    public static int branch_cell = 2131624037;

    public static int branch_header_with_action = 2131624038;

    public static int branch_location = 2131624039;

    public static int branch_loyalty_cell = 2131624040;

    public static int branch_loyalty_header = 2131624041;

    public static int branch_offline_popup = 2131624042;

    public static int branch_offline_tag_clear_background_view = 2131624043;

    public static int branch_offline_tag_view = 2131624044;

    public static int branch_previous_orders_header = 2131624045;

    public static int busy_branch_view = 2131624048;

    public static int call_branch_view = 2131624049;

    public static int cash_partial = 2131624050;

    public static int cashback_bottom_view = 2131624051;

    public static int cashback_menu_view = 2131624052;

    public static int category_cell = 2131624053;

    public static int category_discount_view = 2131624054;

    public static int category_manager_cell = 2131624055;

    public static int contact_cell = 2131624061;

    public static int contact_us_form = 2131624062;

    public static int convert_coins_success = 2131624063;

    public static int credit_card_partial = 2131624064;

    public static int credit_card_picker = 2131624065;

    public static int credit_card_picker_cell = 2131624066;

    public static int custom_wallet_value_field = 2131624068;

    public static int date_header_view = 2131624069;

    public static int date_question = 2131624070;

    public static int directions_view = 2131624086;

    public static int discover_branch_cell = 2131624087;

    public static int discover_header = 2131624088;

    public static int discover_menu_item_cell = 2131624089;

    public static int discover_shop_cell = 2131624090;

    public static int edit_contact_form = 2131624091;

    public static int empty_bookmark_folders_view = 2131624092;

    public static int empty_view = 2131624093;

    public static int enable_location_always = 2131624094;

    public static int estimated_time_info_window = 2131624095;

    public static int featured_item_view = 2131624110;

    public static int filter_cell = 2131624111;

    public static int filtered_branches = 2131624112;

    public static int flat_driving_marker = 2131624113;

    public static int folder_cell = 2131624114;

    public static int fragment_branch_clients = 2131624115;

    public static int fragment_coin_transactions = 2131624116;

    public static int fragment_convert_coins = 2131624117;

    public static int fragment_discover = 2131624118;

    public static int fragment_drive = 2131624119;

    public static int fragment_first_intro = 2131624120;

    public static int fragment_fourth_intro = 2131624121;

    public static int fragment_gift = 2131624122;

    public static int fragment_pay = 2131624123;

    public static int fragment_profile = 2131624124;

    public static int fragment_questionnaire = 2131624125;

    public static int fragment_reward = 2131624126;

    public static int fragment_search = 2131624127;

    public static int fragment_second_intro = 2131624128;

    public static int fragment_third_intro = 2131624129;

    public static int fragment_verification_code = 2131624130;

    public static int fragment_verification_phone_number = 2131624131;

    public static int general_prompt = 2131624133;

    public static int gift_cell = 2131624134;

    public static int gift_order_redeem_options_view = 2131624135;

    public static int gift_status_view = 2131624136;

    public static int guest_home_screen_side_menu = 2131624137;

    public static int header_divider = 2131624138;

    public static int header_with_back_button_and_title = 2131624139;

    public static int home_icon = 2131624140;

    public static int home_wallet_view = 2131624141;

    public static int internet_disconnection_view = 2131624145;

    public static int item_extra_cell = 2131624146;

    public static int item_search_cell = 2131624147;

    public static int loading_cell = 2131624155;

    public static int loading_wheel = 2131624156;

    public static int loyalty_no_stamps_view = 2131624157;

    public static int loyalty_partial = 2131624158;

    public static int map_directions_on_boarding = 2131624164;

    public static int menu_advertisement_view = 2131624179;

    public static int menu_item_cell = 2131624180;

    public static int menu_item_edit_cell = 2131624181;

    public static int menu_item_header = 2131624182;

    public static int menu_item_preparation_time_view = 2131624183;

    public static int menu_item_section_header = 2131624184;

    public static int message_popup = 2131624185;

    public static int multi_select_question = 2131624224;

    public static int new_plate_number_form = 2131624225;

    public static int next_button_divided = 2131624226;

    public static int no_order_user_marker = 2131624228;

    public static int option_extra_cell = 2131624244;

    public static int order_cell = 2131624245;

    public static int order_history_status = 2131624246;

    public static int order_item_cell = 2131624247;

    public static int order_item_history_cell = 2131624248;

    public static int order_payment_method_view = 2131624249;

    public static int paid_by_gift = 2131624251;

    public static int paid_online_view = 2131624252;

    public static int parallax_disocver = 2131624253;

    public static int parallax_header = 2131624254;

    public static int parking_form = 2131624255;

    public static int parking_request_view = 2131624256;

    public static int parking_sign = 2131624257;

    public static int payment_card_cell = 2131624258;

    public static int pickup_time_checkbox = 2131624260;

    public static int pickup_times_partial = 2131624261;

    public static int plate_number_cell = 2131624288;

    public static int plate_number_check_box = 2131624289;

    public static int plate_verification_form = 2131624290;

    public static int predictions_sheet = 2131624291;

    public static int preorder_bottom_dialog = 2131624308;

    public static int preorder_indicator = 2131624309;

    public static int prepared_order = 2131624310;

    public static int prepared_order_cell = 2131624311;

    public static int printer_scanner = 2131624312;

    public static int promocode_view = 2131624313;

    public static int recommended_item_cell = 2131624315;

    public static int refund_alert = 2131624316;

    public static int reject_order_form = 2131624317;

    public static int reorder_button_view = 2131624318;

    public static int reward_plan_cell = 2131624319;

    public static int reward_plans_bottom_cell = 2131624320;

    public static int rewards_plans_dialog_view = 2131624321;

    public static int sales_performance_cell = 2131624322;

    public static int sales_performance_view = 2131624323;

    public static int search_control_view = 2131624324;

    public static int search_dialog = 2131624325;

    public static int search_load_more_cell = 2131624327;

    public static int search_result_view = 2131624328;

    public static int search_view = 2131624329;

    public static int section_title = 2131624330;

    public static int selectables_partial = 2131624334;

    public static int selectables_vertical_view_dialog = 2131624335;

    public static int send_credit_gift_cell = 2131624336;

    public static int send_loyalty_gift_cell = 2131624337;

    public static int send_order_gift_cell = 2131624338;

    public static int shop_alert_view = 2131624339;

    public static int shop_announcement_view = 2131624340;

    public static int shop_busy_form = 2131624341;

    public static int shop_left_menu = 2131624342;

    public static int shop_menu_header = 2131624343;

    public static int shop_message_cell = 2131624344;

    public static int shop_message_form = 2131624345;

    public static int shop_offline_form = 2131624346;

    public static int shop_online_status_popup = 2131624347;

    public static int shop_order_cell = 2131624348;

    public static int shop_order_history_cell = 2131624349;

    public static int shop_pending_orders = 2131624350;

    public static int shop_popup_menu = 2131624351;

    public static int shop_preorder_cell = 2131624352;

    public static int shop_search_cell = 2131624353;

    public static int shop_single_order_menu_item_cell = 2131624354;

    public static int shop_single_order_view = 2131624355;

    public static int shop_subextra_cell = 2131624356;

    public static int shop_support_form = 2131624357;

    public static int small_ad_view = 2131624358;

    public static int special_request_box = 2131624359;

    public static int speedometer_view = 2131624360;

    public static int sponsor_preview = 2131624361;

    public static int staff_agent_branch_order_history = 2131624362;

    public static int staff_agent_menu = 2131624363;

    public static int staff_agent_order_cell = 2131624364;

    public static int staff_agent_order_list = 2131624365;

    public static int stamps_view = 2131624366;

    public static int sub_extra_cell = 2131624368;

    public static int success_dialog = 2131624369;

    public static int suggest_shop_button = 2131624370;

    public static int suggest_shop_cell = 2131624371;

    public static int suggest_shop_confirmation = 2131624372;

    public static int suggest_shop_success_dialog = 2131624373;

    public static int tag_header_view = 2131624375;

    public static int template_bottom_sheet = 2131624376;

    public static int text_question = 2131624377;

    public static int tip_form = 2131624378;

    public static int tip_successfull = 2131624379;

    public static int toast_notification = 2131624380;

    public static int topup_popup_view = 2131624381;

    public static int topup_view = 2131624382;

    public static int trending_items_view = 2131624383;

    public static int user_announcement_view = 2131624384;

    public static int user_cash_and_cash_due = 2131624385;

    public static int user_feedback_form = 2131624386;

    public static int user_latest_order_view = 2131624387;

    public static int user_option_extra_cell = 2131624388;

    public static int user_order_details = 2131624389;

    public static int user_order_details_cell = 2131624390;

    public static int user_order_divider = 2131624391;

    public static int user_order_history_cell = 2131624392;

    public static int user_order_sponsor_view = 2131624393;

    public static int user_order_status_view = 2131624394;

    public static int user_order_totals = 2131624395;

    public static int user_preorder_cell = 2131624396;

    public static int video_popup = 2131624399;

    public static int wallet_onboarding_view = 2131624401;

    public static int wallet_partial = 2131624402;

    public static int wallet_transaction_cell = 2131624403;

    public static int wallet_transaction_section_header = 2131624404;

    public static int wallet_value_cell = 2131624405;

    public static int with_order_close_user_marker = 2131624406;

    public static int with_order_user_marker = 2131624407;

    private layout() {}
  }

  public static final class menu {
    public static int navigation = 2131755008;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131820544;

    public static int ic_launcher_foreground = 2131820545;

    public static int ic_launcher_round = 2131820546;

    private mipmap() {}
  }

  public static final class raw {
    public static int car_horn = 2131951617;

    public static int map_day_with_order = 2131951620;

    public static int map_day_without_order = 2131951621;

    public static int out_car_horn = 2131951622;

    private raw() {}
  }

  public static final class string {
    public static int AD = 2132017152;

    public static int VAT = 2132017153;

    public static int accept = 2132017184;

    public static int accept_preorder = 2132017185;

    public static int accepted_status = 2132017186;

    public static int add = 2132017187;

    public static int add_a_gift_message = 2132017188;

    public static int add_amount = 2132017189;

    public static int add_amount_to_enjoy = 2132017190;

    public static int add_category = 2132017191;

    public static int add_cc = 2132017192;

    public static int add_friend = 2132017193;

    public static int add_item = 2132017194;

    public static int add_mobile = 2132017195;

    public static int add_new_credit_card = 2132017196;

    public static int add_new_plate = 2132017197;

    public static int add_number_with_cc = 2132017198;

    public static int add_plate_number = 2132017199;

    public static int add_special_request = 2132017200;

    public static int add_your_shop = 2132017201;

    public static int added_to_x = 2132017202;

    public static int aed_100 = 2132017216;

    public static int aed_1000 = 2132017217;

    public static int aed_20 = 2132017218;

    public static int aed_50 = 2132017219;

    public static int aed_500 = 2132017220;

    public static int all_good_thanks = 2132017221;

    public static int all_items = 2132017222;

    public static int all_shops = 2132017223;

    public static int allow_location_services = 2132017224;

    public static int allow_notification = 2132017225;

    public static int allow_notification_and_location = 2132017226;

    public static int allow_notification_message = 2132017227;

    public static int allow_screen_message = 2132017228;

    public static int and_more = 2132017229;

    public static int app_name = 2132017233;

    public static int apply = 2132017235;

    public static int are_you_sure = 2132017236;

    public static int are_you_sure_you_want_to_reject = 2132017237;

    public static int available_balance = 2132017242;

    public static int available_printers = 2132017243;

    public static int avg_preparation_time = 2132017244;

    public static int away = 2132017245;

    public static int back = 2132017246;

    public static int balance = 2132017247;

    public static int balance_is_not_enough_message = 2132017248;

    public static int bank_reason = 2132017249;

    public static int best_sellers = 2132017250;

    public static int bookmark_delete_confirmation = 2132017251;

    public static int bookmarkable_delete_confirmation = 2132017252;

    public static int boost_sales = 2132017253;

    public static int boost_your_sales = 2132017254;

    public static int branch_gift_name = 2132017261;

    public static int branch_is_busy = 2132017262;

    public static int branch_list = 2132017263;

    public static int branch_x = 2132017264;

    public static int breakfast = 2132017265;

    public static int burger = 2132017266;

    public static int busy = 2132017267;

    public static int busy_mode = 2132017268;

    public static int buy_a_gift_for_friends = 2132017269;

    public static int by_signning_message = 2132017270;

    public static int cancel = 2132017278;

    public static int cannot_remove_item_message = 2132017279;

    public static int car_number_source = 2132017280;

    public static int cars_waiting_time = 2132017281;

    public static int cash = 2132017282;

    public static int cash_change_hint = 2132017283;

    public static int cash_due = 2132017284;

    public static int cashback_x = 2132017285;

    public static int change = 2132017289;

    public static int change_locale_message = 2132017290;

    public static int charge = 2132017294;

    public static int check_your_connection = 2132017295;

    public static int choose_a_friend = 2132017296;

    public static int choose_a_gift_item = 2132017297;

    public static int choose_an_amount = 2132017298;

    public static int choose_parking_zone = 2132017299;

    public static int choose_stamps = 2132017300;

    public static int city_parking = 2132017301;

    public static int close = 2132017303;

    public static int coffee = 2132017306;

    public static int coins = 2132017307;

    public static int coins_balance = 2132017308;

    public static int coins_history = 2132017309;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017310;

    public static int confirm_plate_number = 2132017352;

    public static int confirm_plate_x = 2132017353;

    public static int connected_to_charger = 2132017354;

    public static int contact_number = 2132017355;

    public static int convert = 2132017356;

    public static int converted = 2132017357;

    public static int create_list = 2132017360;

    public static int credit_card = 2132017361;

    public static int credit_card_was_declined = 2132017362;

    public static int credit_gift = 2132017363;

    public static int customer_arrived = 2132017364;

    public static int customer_extra_info = 2132017365;

    public static int customer_info = 2132017366;

    public static int customer_left = 2132017367;

    public static int customer_on_the_way = 2132017368;

    public static int default_web_client_id = 2132017371;

    public static int delete = 2132017372;

    public static int delete_x = 2132017373;

    public static int description = 2132017374;

    public static int different_amount = 2132017375;

    public static int discount = 2132017376;

    public static int do_order = 2132017377;

    public static int do_you_want_to_gift_staff = 2132017378;

    public static int done = 2132017379;

    public static int drive = 2132017380;

    public static int earn_doins_with_order_and_convert = 2132017382;

    public static int edit = 2132017383;

    public static int edit_contact = 2132017384;

    public static int edit_list = 2132017385;

    public static int edit_menu = 2132017386;

    public static int edit_number = 2132017387;

    public static int email = 2132017388;

    public static int empty = 2132017389;

    public static int empty_wallet = 2132017390;

    public static int enable_notifications = 2132017391;

    public static int enter_name = 2132017392;

    public static int enter_verification_code = 2132017393;

    public static int enter_your_details = 2132017394;

    public static int expiring_in = 2132017453;

    public static int extend = 2132017455;

    public static int facebook_app_id = 2132017458;

    public static int firebase_database_url = 2132017463;

    public static int first_timer_message = 2132017464;

    public static int forgot_password = 2132017465;

    public static int free = 2132017466;

    public static int free_items = 2132017467;

    public static int free_x = 2132017468;

    public static int gcm_defaultSenderId = 2132017476;

    public static int get_started = 2132017477;

    public static int gift = 2132017478;

    public static int gift_added_notification_sent = 2132017479;

    public static int gift_an_item = 2132017480;

    public static int gift_an_item_description = 2132017481;

    public static int gift_an_item_to_friend = 2132017482;

    public static int gift_back = 2132017483;

    public static int gift_box_title = 2132017484;

    public static int gift_credit = 2132017485;

    public static int gift_credit_description = 2132017486;

    public static int gift_credit_to_friend = 2132017487;

    public static int gift_details = 2132017488;

    public static int gift_form_message = 2132017489;

    public static int gift_purchased = 2132017490;

    public static int gift_stamps = 2132017491;

    public static int gift_stamps_description = 2132017492;

    public static int gift_stamps_to_friend = 2132017493;

    public static int gift_to_x = 2132017494;

    public static int gift_x_to_x = 2132017495;

    public static int gifting = 2132017496;

    public static int gifting_customers = 2132017497;

    public static int gifts_history = 2132017498;

    public static int gifts_received = 2132017499;

    public static int gifts_received_from_friends = 2132017500;

    public static int gifts_sent = 2132017501;

    public static int gifts_you_can_send = 2132017502;

    public static int go_inside_to_collect = 2132017503;

    public static int go_offline_confirmation = 2132017504;

    public static int go_to_the_green_area_message = 2132017505;

    public static int go_to_wallet = 2132017506;

    public static int go_to_your_wallet = 2132017507;

    public static int google_api_key = 2132017508;

    public static int google_app_id = 2132017509;

    public static int google_crash_reporting_api_key = 2132017510;

    public static int google_maps_key = 2132017512;

    public static int google_storage_bucket = 2132017515;

    public static int got_it = 2132017516;

    public static int guest_order_alert = 2132017517;

    public static int hot_chocolate = 2132017520;

    public static int hours = 2132017521;

    public static int how_many_dcoins_do_you_want = 2132017522;

    public static int how_many_hours = 2132017523;

    public static int i_forgot_password = 2132017524;

    public static int ice_cream = 2132017525;

    public static int included_VAT = 2132017528;

    public static int increase_volume = 2132017529;

    public static int info = 2132017531;

    public static int invalid_mobile = 2132017532;

    public static int invite_customer = 2132017533;

    public static int is_new = 2132017534;

    public static int is_offline = 2132017535;

    public static int is_refunded_to_your_wallet = 2132017536;

    public static int item_description = 2132017537;

    public static int item_is_required = 2132017538;

    public static int item_name = 2132017539;

    public static int item_preparation_time_is = 2132017540;

    public static int item_price = 2132017541;

    public static int item_to_preorder_error = 2132017542;

    public static int items = 2132017544;

    public static int items_search = 2132017545;

    public static int km_per_h = 2132017547;

    public static int kontinue = 2132017548;

    public static int latest_update = 2132017549;

    public static int lists = 2132017552;

    public static int live_feedback = 2132017553;

    public static int location = 2132017554;

    public static int location_always_main_message = 2132017555;

    public static int location_always_negative_button = 2132017556;

    public static int location_always_positive_button = 2132017557;

    public static int location_always_small_message = 2132017558;

    public static int login = 2132017559;

    public static int logout = 2132017560;

    public static int logout_confirmation = 2132017561;

    public static int logout_confirmation_message = 2132017562;

    public static int long_wait = 2132017563;

    public static int loyalty = 2132017564;

    public static int loyalty_gift_name = 2132017565;

    public static int loyalty_order_button = 2132017566;

    public static int make_it_default_plate = 2132017583;

    public static int map = 2132017584;

    public static int map_directions = 2132017585;

    public static int matcha = 2132017586;

    public static int max = 2132017609;

    public static int maximum = 2132017610;

    public static int menu_visits = 2132017611;

    public static int message = 2132017612;

    public static int message_was_sent_to = 2132017613;

    public static int meters_away = 2132017615;

    public static int min = 2132017616;

    public static int minimum = 2132017617;

    public static int mins = 2132017618;

    public static int mins_away = 2132017619;

    public static int minutes = 2132017620;

    public static int missed_status = 2132017621;

    public static int mobile_number = 2132017622;

    public static int more = 2132017623;

    public static int name = 2132017687;

    public static int new_dots = 2132017689;

    public static int next = 2132017690;

    public static int no = 2132017691;

    public static int no_gifts_message = 2132017692;

    public static int no_internet_connection = 2132017693;

    public static int no_one_came = 2132017694;

    public static int no_paid_parking_around = 2132017695;

    public static int no_printers = 2132017696;

    public static int no_saved_list_yet = 2132017697;

    public static int no_stamps_collected_yet = 2132017698;

    public static int not_supported_plates = 2132017701;

    public static int notifications = 2132017702;

    public static int notify_customer_to_come = 2132017703;

    public static int offline = 2132017704;

    public static int ok = 2132017705;

    public static int on_your_way_alert = 2132017706;

    public static int one_hour = 2132017707;

    public static int one_minute = 2132017708;

    public static int one_of_three_x = 2132017709;

    public static int online = 2132017710;

    public static int optional = 2132017711;

    public static int or_type_friend_number = 2132017712;

    public static int or_with_space = 2132017713;

    public static int order = 2132017714;

    public static int order_couldnot_be_served = 2132017715;

    public static int order_details = 2132017716;

    public static int order_history = 2132017717;

    public static int order_now = 2132017718;

    public static int order_paid_by = 2132017719;

    public static int order_status = 2132017720;

    public static int order_x_free = 2132017721;

    public static int orders = 2132017722;

    public static int orders_history = 2132017723;

    public static int other = 2132017724;

    public static int other_language = 2132017725;

    public static int outside = 2132017726;

    public static int paid_by_cash = 2132017727;

    public static int paid_by_loyalty = 2132017728;

    public static int paid_by_x = 2132017729;

    public static int paid_online = 2132017730;

    public static int parking = 2132017731;

    public static int parking_fee_for = 2132017732;

    public static int parking_fee_for_green_zone = 2132017733;

    public static int password = 2132017734;

    public static int pay_for_gift_to_x = 2132017740;

    public static int pay_for_this_order = 2132017741;

    public static int pay_parking_by_sms = 2132017742;

    public static int pay_with_different_card_prompt = 2132017743;

    public static int pay_with_different_cc = 2132017744;

    public static int payment_method = 2132017745;

    public static int payment_methods = 2132017746;

    public static int payment_support = 2132017747;

    public static int payment_way = 2132017748;

    public static int payments = 2132017749;

    public static int pending_acceptance = 2132017750;

    public static int people_mostly_buy = 2132017751;

    public static int phone_number = 2132017752;

    public static int picked_up = 2132017753;

    public static int picked_up_confirmation_message = 2132017754;

    public static int picked_up_status = 2132017755;

    public static int pickup_now = 2132017756;

    public static int pickup_time = 2132017757;

    public static int place_order = 2132017851;

    public static int plate_number = 2132017878;

    public static int plate_numbers = 2132017879;

    public static int plate_source = 2132017880;

    public static int please_accept_message = 2132017881;

    public static int please_select = 2132017882;

    public static int please_update_message = 2132017883;

    public static int please_write_a_message_to_x = 2132017884;

    public static int plus_VAT = 2132017885;

    public static int plus_add = 2132017886;

    public static int plus_add_hour = 2132017887;

    public static int plus_add_new_list = 2132017888;

    public static int plus_add_zone = 2132017889;

    public static int plus_sms_charges = 2132017890;

    public static int plus_vat = 2132017891;

    public static int point = 2132017892;

    public static int points = 2132017893;

    public static int pre_order = 2132017894;

    public static int pre_orders = 2132017895;

    public static int preorder_date_was_selected = 2132017897;

    public static int preorder_item = 2132017898;

    public static int price = 2132017899;

    public static int print_receipt = 2132017900;

    public static int printer_connect = 2132017901;

    public static int printer_find = 2132017902;

    public static int profile = 2132017903;

    public static int project_id = 2132017904;

    public static int promocode = 2132017905;

    public static int promotion_tag = 2132017906;

    public static int reach_us_out = 2132017909;

    public static int ready_to_collect = 2132017910;

    public static int recenter = 2132017911;

    public static int redeem = 2132017912;

    public static int redeem_as = 2132017913;

    public static int redeem_gift = 2132017914;

    public static int redeemed = 2132017915;

    public static int refresh = 2132017916;

    public static int reject = 2132017917;

    public static int reject_form_cancel = 2132017918;

    public static int reject_form_done = 2132017919;

    public static int rejected_status = 2132017920;

    public static int remaining_balance = 2132017921;

    public static int remove = 2132017922;

    public static int remove_card_confirmation = 2132017923;

    public static int remove_item_confirmation_message = 2132017924;

    public static int removed_from_x = 2132017925;

    public static int reoder = 2132017926;

    public static int required = 2132017927;

    public static int resend_code = 2132017928;

    public static int return_to_the_green_area_message = 2132017929;

    public static int rewards = 2132017935;

    public static int rewards_bottom = 2132017936;

    public static int rewards_top = 2132017937;

    public static int save = 2132017938;

    public static int save_for_future = 2132017939;

    public static int savings = 2132017940;

    public static int search = 2132017941;

    public static int search_for_shops_or_items = 2132017942;

    public static int search_result = 2132017944;

    public static int search_shop_name = 2132017945;

    public static int sec = 2132017949;

    public static int see_all = 2132017950;

    public static int see_all_stamps = 2132017951;

    public static int see_menu = 2132017952;

    public static int select = 2132017953;

    public static int select_a_card = 2132017954;

    public static int select_amount = 2132017955;

    public static int select_category = 2132017956;

    public static int select_from_contacts = 2132017957;

    public static int select_list = 2132017958;

    public static int select_mobile = 2132017959;

    public static int select_option = 2132017960;

    public static int send = 2132017962;

    public static int send_loyalty_stamps = 2132017963;

    public static int send_message = 2132017964;

    public static int send_message_to_car = 2132017965;

    public static int send_on_instagram = 2132017966;

    public static int send_to_support = 2132017967;

    public static int send_your_feedback_to_shop = 2132017968;

    public static int shop_first_step_gifting_title = 2132017969;

    public static int shops = 2132017970;

    public static int shops_are_not_in_drivu_yet = 2132017971;

    public static int shops_are_on_drivu = 2132017972;

    public static int signup = 2132017976;

    public static int skip = 2132017977;

    public static int sms_receive_confirmation = 2132017978;

    public static int something_went_wrong = 2132017980;

    public static int special_request = 2132017981;

    public static int special_request_x = 2132017982;

    public static int sponsor_order_button = 2132017983;

    public static int sponsorship = 2132017984;

    public static int staff_are_coming = 2132017985;

    public static int staff_training = 2132017986;

    public static int status = 2132017991;

    public static int stay_in_the_green_area_message = 2132017993;

    public static int submit = 2132017994;

    public static int successfully_extended = 2132017995;

    public static int suggest = 2132017996;

    public static int suggest_shop = 2132017997;

    public static int suggest_shop_success_description = 2132017998;

    public static int suggest_shop_success_title = 2132017999;

    public static int suggest_shops = 2132018000;

    public static int suggest_your_shop = 2132018001;

    public static int support = 2132018003;

    public static int support_form_body = 2132018004;

    public static int support_form_title = 2132018005;

    public static int support_message_confirmation = 2132018006;

    public static int terms_and_conditions = 2132018010;

    public static int thank_you_for_your_gift = 2132018012;

    public static int this_is_my_main_car = 2132018013;

    public static int this_month_online_sales = 2132018014;

    public static int this_month_sales = 2132018015;

    public static int three_of_three_x = 2132018016;

    public static int time_to_accept_orders = 2132018017;

    public static int timestamp = 2132018018;

    public static int title = 2132018019;

    public static int to = 2132018022;

    public static int to_arrive = 2132018023;

    public static int to_be_able_to_order = 2132018024;

    public static int to_enjoy_the_update = 2132018025;

    public static int to_verify_message = 2132018026;

    public static int to_wallet = 2132018027;

    public static int today_online_sales = 2132018028;

    public static int today_sales = 2132018029;

    public static int topup = 2132018032;

    public static int topup_and_order = 2132018033;

    public static int topup_your_walled = 2132018034;

    public static int total = 2132018035;

    public static int total_amount = 2132018036;

    public static int trending_now_in = 2132018037;

    public static int try_it_now = 2132018038;

    public static int two_hours = 2132018039;

    public static int two_minutes = 2132018040;

    public static int two_of_three_choose_friend = 2132018041;

    public static int two_of_three_x = 2132018042;

    public static int two_orders = 2132018043;

    public static int two_points = 2132018044;

    public static int type_a_reason = 2132018046;

    public static int type_friend_name = 2132018047;

    public static int type_the_reason = 2132018048;

    public static int type_your_feedback = 2132018049;

    public static int un_redeemed = 2132018050;

    public static int update = 2132018052;

    public static int update_drivu = 2132018053;

    public static int update_is_available = 2132018054;

    public static int user_cash_due = 2132018055;

    public static int username = 2132018056;

    public static int username_or_email = 2132018057;

    public static int vat = 2132018060;

    public static int verify_your_mobile = 2132018061;

    public static int view = 2132018062;

    public static int view_all = 2132018063;

    public static int view_all_reorders = 2132018064;

    public static int view_all_transactions = 2132018065;

    public static int view_as_guest = 2132018066;

    public static int view_gift_details = 2132018067;

    public static int view_history = 2132018068;

    public static int view_map_directions = 2132018069;

    public static int view_maps_direction = 2132018070;

    public static int view_menu = 2132018071;

    public static int view_order_details = 2132018072;

    public static int view_sales = 2132018075;

    public static int visit_rewards_screen = 2132018078;

    public static int waiting = 2132018079;

    public static int waiting_acceptance = 2132018080;

    public static int waiting_outside = 2132018081;

    public static int waiting_walkin_acceptance = 2132018082;

    public static int walk_in = 2132018083;

    public static int walkin_accepted = 2132018084;

    public static int walkin_confirmation_message = 2132018085;

    public static int walkin_only = 2132018086;

    public static int walkin_order_pickup_message = 2132018087;

    public static int walkin_orders_only = 2132018088;

    public static int wallet = 2132018090;

    public static int wallet_balance = 2132018091;

    public static int wallet_transactions = 2132018092;

    public static int we_received_your_suggestion_message = 2132018093;

    public static int we_will_tell_walkin_order = 2132018094;

    public static int will_pick_up_inside = 2132018095;

    public static int wrapped_disconnected = 2132018096;

    public static int wrapped_edit = 2132018097;

    public static int wrong_item_received = 2132018098;

    public static int wrong_special_request = 2132018099;

    public static int x_gifts = 2132018100;

    public static int x_staff_will_appreciate_it = 2132018101;

    public static int yes = 2132018102;

    public static int yes_will_pickup_now = 2132018103;

    public static int you_are_disconnected = 2132018104;

    public static int you_can_gift_credit_description = 2132018105;

    public static int you_can_gift_stamps_description = 2132018106;

    public static int you_will_get_x_cashback = 2132018107;

    public static int your_credit_card_will_be_charged_message = 2132018108;

    public static int your_friend_list = 2132018109;

    public static int your_friends_on_drivu = 2132018110;

    public static int your_gift = 2132018111;

    public static int your_gift_message_from_x = 2132018112;

    public static int your_loyalty_stamps = 2132018113;

    public static int your_order = 2132018114;

    public static int your_order_is_paid_by = 2132018115;

    public static int your_order_is_ready_to_collect = 2132018116;

    public static int your_order_will_be_ready_later = 2132018117;

    public static int your_plate_number = 2132018118;

    public static int your_profile = 2132018119;

    public static int your_shop_is_not_in_the_list = 2132018120;

    public static int zone_x = 2132018121;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132082699;

    public static int CustomShapeAppearance = 2132082989;

    public static int Divider = 2132082991;

    public static int FullscreenActionBarStyle = 2132083026;

    public static int FullscreenTheme = 2132083027;

    public static int myFullscreenAlertDialogStyle = 2132084011;

    private style() {}
  }

  public static final class styleable {
    public static int[] ButtonBarContainerTheme = new int[] {
      2130969491,
      2130969492
    };

    public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;

    public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;

    public static int[] CashPaymentMethod = new int[] {};

    public static int[] CreditCardPaymentMethod = new int[] {};

    public static int[] LoyaltyPaymentMethod = new int[] {};

    public static int[] PlateNumbersHorizontalView = new int[] {};

    public static int[] PreparedOrderView = new int[] {};

    public static int[] SelectablesHorizontalView = new int[] {
      2130969977
    };

    public static int SelectablesHorizontalView_title = 0;

    public static int[] ShopSingleOrderView = new int[] {};

    public static int[] SponsorPreview = new int[] {};

    public static int[] SponsorshipPaymentMethod = new int[] {};

    private styleable() {}
  }

  public static final class xml {
    public static int data_extraction_rules = 2132213761;

    public static int device_filter = 2132213762;

    private xml() {}
  }
}
