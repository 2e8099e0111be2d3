/*
 * Holds 1894 named int constants in one final class that cannot be instantiated. Each is public
 * static final with a literal value, so code elsewhere reads it as R$id.name and the compiler
 * copies the number into that code. The fields appear in code-point order of their names:
 * uppercase-led names first, then the one underscore-led name, then lowercase-led names. The
 * values rise by exactly one per field, from 2131296256 to 2131298149, so no two fields share a
 * value. No method reads or writes these fields, and there is no mutable state or call order to
 * respect.
 */
package com.lorsalin.mumu;

/**
 * Being final and having only a private constructor, the class serves purely as a namespace for
 * its constants. Every initializer is a literal, so each field is a compile-time constant that
 * gets inlined where it is used. A changed value here therefore reaches a caller only when that
 * caller is recompiled as well.
 */
public final class R$id {
  /**
   * Lowest value in the class. Each later field equals 2131296256 plus its zero-based position, so
   * BOTTOM, the fourth field, is 2131296256 + 3 = 2131296259.
   */
  public static final int ALT = 2131296256;

  /**
   * All values are distinct compile-time constants, so any of them can serve together as case
   * labels in one switch statement. Two fields given the same value could not both label cases in
   * the same switch, because that would not compile.
   */
  public static final int BLOCK = 2131296257;

  public static final int BOTH = 2131296258;

  public static final int BOTTOM = 2131296259;

  public static final int BOTTOM_END = 2131296260;

  public static final int BOTTOM_START = 2131296261;

  /**
   * Sorts after BOTTOM_START because the comparison is by character code, not case-insensitive:
   * the second letters are 'O' (79) and 'a' (97), and 79 is smaller.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296262;

  public static final int BaseQuickAdapter_dragging_support = 2131296263;

  public static final int BaseQuickAdapter_swiping_support = 2131296264;

  public static final int BaseQuickAdapter_viewholder_support = 2131296265;

  public static final int CENTER = 2131296266;

  public static final int CIRCLE = 2131296267;

  public static final int CTRL = 2131296268;

  /**
   * Lands after CTRL because 'T' (84) sorts before 'o' (111) at the second character, even though
   * "Continue" would come first in a dictionary.
   */
  public static final int Continue = 2131296269;

  public static final int FUNCTION = 2131296270;

  public static final int FixedBehind = 2131296271;

  public static final int FixedFront = 2131296272;

  public static final int LEFT = 2131296273;

  public static final int META = 2131296274;

  public static final int MatchLayout = 2131296275;

  public static final int NONE = 2131296276;

  public static final int NORMAL = 2131296277;

  public static final int RECT = 2131296278;

  public static final int RIGHT = 2131296279;

  public static final int ReplyContent = 2131296280;

  public static final int ReplyTime = 2131296281;

  public static final int SELECT = 2131296282;

  public static final int SHIFT = 2131296283;

  public static final int SYM = 2131296284;

  public static final int Scale = 2131296285;

  public static final int TOP = 2131296286;

  public static final int TOP_END = 2131296287;

  public static final int TOP_START = 2131296288;

  public static final int TRIANGLE = 2131296289;

  public static final int Translate = 2131296290;

  /**
   * The only name starting with '_' sits between the uppercase-led and lowercase-led names,
   * because '_' (95) falls between 'Z' (90) and 'a' (97).
   */
  public static final int _ll_temp = 2131296291;

  public static final int about_us = 2131296292;

  public static final int abstract_text = 2131296293;

  public static final int accessFailed = 2131296294;

  public static final int accessFailedText = 2131296295;

  public static final int accessRight = 2131296296;

  public static final int accessText = 2131296297;

  public static final int accessibility_action_clickable_span = 2131296298;

  public static final int accessibility_custom_action_0 = 2131296299;

  public static final int accessibility_custom_action_1 = 2131296300;

  /**
   * Numbered suffixes sort as text, not as numbers, so action_10 through action_19 come before
   * action_2. As a result, accessibility_custom_action_2 gets 2131296311, which is larger than the
   * 2131296310 of accessibility_custom_action_19.
   */
  public static final int accessibility_custom_action_10 = 2131296301;

  public static final int accessibility_custom_action_11 = 2131296302;

  public static final int accessibility_custom_action_12 = 2131296303;

  public static final int accessibility_custom_action_13 = 2131296304;

  public static final int accessibility_custom_action_14 = 2131296305;

  public static final int accessibility_custom_action_15 = 2131296306;

  public static final int accessibility_custom_action_16 = 2131296307;

  public static final int accessibility_custom_action_17 = 2131296308;

  public static final int accessibility_custom_action_18 = 2131296309;

  public static final int accessibility_custom_action_19 = 2131296310;

  public static final int accessibility_custom_action_2 = 2131296311;

  public static final int accessibility_custom_action_20 = 2131296312;

  public static final int accessibility_custom_action_21 = 2131296313;

  public static final int accessibility_custom_action_22 = 2131296314;

  public static final int accessibility_custom_action_23 = 2131296315;

  public static final int accessibility_custom_action_24 = 2131296316;

  public static final int accessibility_custom_action_25 = 2131296317;

  public static final int accessibility_custom_action_26 = 2131296318;

  public static final int accessibility_custom_action_27 = 2131296319;

  public static final int accessibility_custom_action_28 = 2131296320;

  public static final int accessibility_custom_action_29 = 2131296321;

  public static final int accessibility_custom_action_3 = 2131296322;

  public static final int accessibility_custom_action_30 = 2131296323;

  public static final int accessibility_custom_action_31 = 2131296324;

  public static final int accessibility_custom_action_4 = 2131296325;

  public static final int accessibility_custom_action_5 = 2131296326;

  public static final int accessibility_custom_action_6 = 2131296327;

  public static final int accessibility_custom_action_7 = 2131296328;

  public static final int accessibility_custom_action_8 = 2131296329;

  public static final int accessibility_custom_action_9 = 2131296330;

  public static final int account_delete = 2131296331;

  public static final int action0 = 2131296332;

  public static final int action_bar = 2131296333;

  public static final int action_bar_activity_content = 2131296334;

  public static final int action_bar_container = 2131296335;

  public static final int action_bar_root = 2131296336;

  public static final int action_bar_spinner = 2131296337;

  public static final int action_bar_subtitle = 2131296338;

  public static final int action_bar_title = 2131296339;

  public static final int action_container = 2131296340;

  public static final int action_context_bar = 2131296341;

  public static final int action_divider = 2131296342;

  public static final int action_image = 2131296343;

  public static final int action_menu_divider = 2131296344;

  public static final int action_menu_presenter = 2131296345;

  public static final int action_mode_bar = 2131296346;

  public static final int action_mode_bar_stub = 2131296347;

  public static final int action_mode_close_button = 2131296348;

  public static final int action_text = 2131296349;

  public static final int actions = 2131296350;

  public static final int activity_chooser_view_content = 2131296351;

  public static final int activity_setting = 2131296352;

  public static final int ad_display_frame = 2131296353;

  public static final int add = 2131296354;

  public static final int add_bookshelf = 2131296355;

  public static final int alertTitle = 2131296356;

  public static final int alignBounds = 2131296357;

  public static final int alignMargins = 2131296358;

  public static final int all = 2131296359;

  public static final int always = 2131296360;

  public static final int answer_layout = 2131296361;

  public static final int applog_tag_ignore = 2131296362;

  public static final int applog_tag_view_id = 2131296363;

  public static final int applog_tag_view_name = 2131296364;

  public static final int art_title = 2131296365;

  public static final int async = 2131296366;

  public static final int attachPopupContainer = 2131296367;

  public static final int audio_layout = 2131296368;

  public static final int author_name = 2131296369;

  public static final int auto = 2131296370;

  public static final int auto_focus = 2131296371;

  public static final int automatic = 2131296372;

  public static final int back = 2131296373;

  public static final int back_button = 2131296374;

  public static final int back_container = 2131296375;

  public static final int background = 2131296376;

  public static final int bannerContainer = 2131296377;

  public static final int bannerDefaultImage = 2131296378;

  public static final int bannerTitle = 2131296379;

  public static final int bannerViewPager = 2131296380;

  public static final int banner_activity = 2131296381;

  public static final int bar_chat = 2131296382;

  public static final int bar_chat_emoji = 2131296383;

  public static final int bar_pingjia = 2131296384;

  public static final int barrier = 2131296385;

  public static final int beginning = 2131296386;

  public static final int bg = 2131296387;

  public static final int bg_stroke = 2131296388;

  public static final int bg_view = 2131296389;

  public static final int big_title = 2131296390;

  public static final int blocking = 2131296391;

  public static final int book_abstract = 2131296392;

  public static final int book_author = 2131296393;

  public static final int book_cover = 2131296394;

  public static final int book_cover_img = 2131296395;

  public static final int book_detail = 2131296396;

  public static final int book_name = 2131296397;

  /**
   * Java names are case-sensitive, so bottom and BOTTOM are separate fields with separate values:
   * 2131296398 here against 2131296259. The same holds for the pairs center/CENTER, left/LEFT,
   * none/NONE, normal/NORMAL, right/RIGHT, top/TOP and scale/Scale.
   */
  public static final int bottom = 2131296398;

  public static final int bottomLine = 2131296399;

  public static final int bottomPopupContainer = 2131296400;

  public static final int bottom_area = 2131296401;

  public static final int bottom_audio_play = 2131296402;

  public static final int bottom_audio_play_tr = 2131296403;

  public static final int bottom_audio_toast_close = 2131296404;

  public static final int bottom_audio_toast_divider = 2131296405;

  public static final int bottom_audio_toast_tip = 2131296406;

  public static final int bottom_auto_buy_switch = 2131296407;

  public static final int bottom_close_search_parse = 2131296408;

  public static final int bottom_container = 2131296409;

  public static final int bottom_container_inner = 2131296410;

  public static final int bottom_debug_setting = 2131296411;

  public static final int bottom_line = 2131296412;

  public static final int bottom_menu_layout = 2131296413;

  public static final int bottom_progress = 2131296414;

  public static final int bottom_tab = 2131296415;

  public static final int bottom_to_top = 2131296416;

  public static final int btn = 2131296417;

  public static final int btnCancel = 2131296418;

  public static final int btnCheck = 2131296419;

  public static final int btnExpand = 2131296420;

  public static final int btnOk = 2131296421;

  public static final int btnStore = 2131296422;

  public static final int btn_cancel = 2131296423;

  public static final int btn_close = 2131296424;

  public static final int btn_commit = 2131296425;

  public static final int btn_download = 2131296426;

  public static final int btn_layout = 2131296427;

  public static final int btn_mute = 2131296428;

  public static final int btn_pause = 2131296429;

  public static final int btn_play = 2131296430;

  public static final int btn_scratch_ticket_log = 2131296431;

  public static final int btn_scratch_ticket_rule = 2131296432;

  public static final int btn_stop = 2131296433;

  public static final int butt = 2131296434;

  public static final int button = 2131296435;

  public static final int buttonPanel = 2131296436;

  public static final int cameraView = 2131296437;

  public static final int canClear = 2131296438;

  public static final int canWatchPwd = 2131296439;

  public static final int cancel_action = 2131296440;

  public static final int cancel_button = 2131296441;

  public static final int cancel_tv = 2131296442;

  public static final int cancle = 2131296443;

  public static final int captCha = 2131296444;

  public static final int capture_flashlight = 2131296445;

  public static final int capture_frame = 2131296446;

  public static final int capture_layout = 2131296447;

  public static final int capture_preview_view = 2131296448;

  public static final int capture_scan_photo = 2131296449;

  public static final int capture_top_hint = 2131296450;

  public static final int capture_viewfinder_view = 2131296451;

  public static final int catalog = 2131296452;

  public static final int catalog_item_divider = 2131296453;

  public static final int catalog_list_view = 2131296454;

  public static final int catalog_test = 2131296455;

  public static final int cb_original = 2131296456;

  public static final int center = 2131296457;

  public static final int centerPopupContainer = 2131296458;

  public static final int center_container = 2131296459;

  public static final int center_crop = 2131296460;

  public static final int center_horizontal = 2131296461;

  public static final int center_inside = 2131296462;

  public static final int center_vertical = 2131296463;

  public static final int centre = 2131296464;

  public static final int chains = 2131296465;

  public static final int channel_grid_view = 2131296466;

  public static final int chapter_sort = 2131296467;

  public static final int check = 2131296468;

  public static final int check_view = 2131296469;

  public static final int checkbox = 2131296470;

  public static final int checked = 2131296471;

  public static final int chip = 2131296472;

  public static final int chip1 = 2131296473;

  public static final int chip2 = 2131296474;

  public static final int chip3 = 2131296475;

  public static final int chip_group = 2131296476;

  public static final int choose1 = 2131296477;

  public static final int choose2 = 2131296478;

  public static final int choose3 = 2131296479;

  public static final int choose4 = 2131296480;

  public static final int chronometer = 2131296481;

  public static final int circleIndicator = 2131296482;

  public static final int clamp_heap = 2131296483;

  public static final int clear_text = 2131296484;

  public static final int clip_horizontal = 2131296485;

  public static final int clip_vertical = 2131296486;

  public static final int close = 2131296487;

  public static final int collapseActionView = 2131296488;

  public static final int common_usage_grid_view = 2131296489;

  public static final int communication_group = 2131296490;

  public static final int complete_container = 2131296491;

  public static final int component_novel_shelf_choose_wording = 2131296492;

  public static final int component_novel_shelf_close = 2131296493;

  public static final int component_novel_shelf_tip = 2131296494;

  public static final int component_shelf_add_icon = 2131296495;

  public static final int component_shelf_container = 2131296496;

  public static final int confirm = 2131296497;

  public static final int confirm_button = 2131296498;

  public static final int confirm_tv = 2131296499;

  public static final int constellation = 2131296500;

  public static final int container = 2131296501;

  public static final int container_id = 2131296502;

  public static final int content = 2131296503;

  public static final int contentPanel = 2131296504;

  public static final int content_layout = 2131296505;

  public static final int content_view = 2131296506;

  public static final int controls_shadow = 2131296507;

  public static final int controls_wrapper = 2131296508;

  public static final int coordinator = 2131296509;

  public static final int cover_divider = 2131296510;

  public static final int crash = 2131296511;

  public static final int csj_ad_logo = 2131296512;

  public static final int csj_btn_action = 2131296513;

  public static final int csj_btn_close = 2131296514;

  public static final int csj_img_container = 2131296515;

  public static final int csj_img_logo = 2131296516;

  public static final int csj_img_poster1 = 2131296517;

  public static final int csj_img_poster2 = 2131296518;

  public static final int csj_img_poster3 = 2131296519;

  public static final int csj_tv_desc = 2131296520;

  public static final int csj_tv_source = 2131296521;

  public static final int csj_tv_title = 2131296522;

  public static final int csj_video_container = 2131296523;

  public static final int curr_time = 2131296524;

  public static final int current_date = 2131296525;

  public static final int current_month = 2131296526;

  public static final int current_year = 2131296527;

  public static final int custom = 2131296528;

  public static final int customPanel = 2131296529;

  public static final int cut = 2131296530;

  public static final int dash_line = 2131296531;

  public static final int dataBinding = 2131296532;

  public static final int dateTimePickerPager = 2131296533;

  public static final int date_picker_actions = 2131296534;

  public static final int datetimeDatePicker = 2131296535;

  public static final int datetimePickerPagerDots = 2131296536;

  public static final int datetimeTimePicker = 2131296537;

  public static final int day_list = 2131296538;

  public static final int day_mode = 2131296539;

  public static final int decode = 2131296540;

  public static final int decode_failed = 2131296541;

  public static final int decode_succeeded = 2131296542;

  public static final int decor_content_parent = 2131296543;

  public static final int default_activity_button = 2131296544;

  public static final int description = 2131296545;

  public static final int design_bottom_sheet = 2131296546;

  public static final int design_menu_item_action_area = 2131296547;

  public static final int design_menu_item_action_area_stub = 2131296548;

  public static final int design_menu_item_text = 2131296549;

  public static final int design_navigation_view = 2131296550;

  public static final int dialog_button = 2131296551;

  public static final int dimensions = 2131296552;

  public static final int direct = 2131296553;

  public static final int disableHome = 2131296554;

  public static final int divider = 2131296555;

  public static final int divider_line = 2131296556;

  public static final int down_cross_line = 2131296557;

  public static final int download_confirm_close = 2131296558;

  public static final int download_confirm_confirm = 2131296559;

  public static final int download_confirm_content = 2131296560;

  public static final int download_confirm_holder = 2131296561;

  public static final int download_confirm_progress_bar = 2131296562;

  public static final int download_confirm_reload_button = 2131296563;

  public static final int download_confirm_root = 2131296564;

  public static final int drawerContentContainer = 2131296565;

  public static final int drawerLayout = 2131296566;

  public static final int drawer_click_area = 2131296567;

  public static final int drawer_content = 2131296568;

  public static final int drawer_content_top = 2131296569;

  public static final int drawer_layout = 2131296570;

  public static final int drawer_title_container = 2131296571;

  public static final int dropdown_menu = 2131296572;

  public static final int editText = 2131296573;

  public static final int edit_query = 2131296574;

  public static final int education_background = 2131296575;

  public static final int enable_debug = 2131296576;

  public static final int end = 2131296577;

  public static final int end_padder = 2131296578;

  public static final int enter = 2131296579;

  public static final int enterAlways = 2131296580;

  public static final int enterAlwaysCollapsed = 2131296581;

  public static final int enter_more_settings = 2131296582;

  public static final int error_back_button = 2131296583;

  public static final int error_page = 2131296584;

  public static final int error_retry = 2131296585;

  public static final int et_alipay_account = 2131296586;

  public static final int et_alipay_real_name = 2131296587;

  public static final int et_dialog_fragment_content = 2131296588;

  public static final int et_input = 2131296589;

  public static final int et_wechat_real_name = 2131296590;

  public static final int exitUntilCollapsed = 2131296591;

  public static final int expand = 2131296592;

  public static final int expand_activities_button = 2131296593;

  public static final int expand_collapse = 2131296594;

  public static final int expandable_text = 2131296595;

  public static final int expanded_menu = 2131296596;

  public static final int f_container = 2131296597;

  public static final int fade = 2131296598;

  public static final int fake_action_bar = 2131296599;

  public static final int fake_status_bar = 2131296600;

  public static final int fanqie_logo = 2131296601;

  public static final int fiction = 2131296602;

  public static final int fill = 2131296603;

  public static final int fillCenter = 2131296604;

  public static final int fillEnd = 2131296605;

  public static final int fillStart = 2131296606;

  public static final int fill_horizontal = 2131296607;

  public static final int fill_vertical = 2131296608;

  public static final int filled = 2131296609;

  public static final int first_image = 2131296610;

  public static final int fitCenter = 2131296611;

  public static final int fitEnd = 2131296612;

  public static final int fitStart = 2131296613;

  public static final int fitToContents = 2131296614;

  public static final int fit_center = 2131296615;

  public static final int fit_end = 2131296616;

  public static final int fit_start = 2131296617;

  public static final int fit_xy = 2131296618;

  public static final int fiv = 2131296619;

  public static final int fixXY = 2131296620;

  public static final int fixed = 2131296621;

  public static final int fl_ad_container = 2131296622;

  public static final int fl_banner = 2131296623;

  public static final int fl_bga_msg = 2131296624;

  public static final int fl_bottom = 2131296625;

  public static final int fl_btn_click_to_receive = 2131296626;

  public static final int fl_comment = 2131296627;

  public static final int fl_container = 2131296628;

  public static final int fl_dialog_lucky_wheel_reward = 2131296629;

  public static final int fl_dialog_lucky_wheel_watch_video_reward = 2131296630;

  public static final int fl_dialog_welcome_to_login = 2131296631;

  public static final int fl_msg_list_container = 2131296632;

  public static final int fl_parent = 2131296633;

  public static final int fl_submit_container = 2131296634;

  public static final int fl_tab_container = 2131296635;

  public static final int fl_withdraw_record_container = 2131296636;

  public static final int floating = 2131296637;

  public static final int folder_list = 2131296638;

  public static final int font_adjust = 2131296639;

  public static final int food = 2131296640;

  public static final int foot_completed = 2131296641;

  public static final int foot_finsh = 2131296642;

  public static final int foot_loading = 2131296643;

  public static final int foot_tv = 2131296644;

  public static final int footer = 2131296645;

  public static final int footerAppendingView = 2131296646;

  public static final int forever = 2131296647;

  public static final int fr_skip = 2131296648;

  public static final int fragment_container = 2131296649;

  public static final int fragment_container_view_tag = 2131296650;

  public static final int frame_layout = 2131296651;

  public static final int frame_pager = 2131296652;

  public static final int frame_pager_container = 2131296653;

  public static final int front = 2131296654;

  public static final int fullPopupContainer = 2131296655;

  public static final int fullscreen = 2131296656;

  public static final int game = 2131296657;

  public static final int gdt_media_view = 2131296658;

  public static final int ghost_view = 2131296659;

  public static final int ghost_view_holder = 2131296660;

  public static final int gj = 2131296661;

  public static final int glide_custom_view_target_tag = 2131296662;

  public static final int go = 2131296663;

  public static final int gold_coins = 2131296664;

  public static final int gone = 2131296665;

  public static final int group_divider = 2131296666;

  public static final int gv_game_to_earn = 2131296667;

  public static final int gv_task_to_earn = 2131296668;

  public static final int gv_today_task_to_earn = 2131296669;

  public static final int hardware = 2131296670;

  public static final int header = 2131296671;

  public static final int headerAppendingView = 2131296672;

  public static final int hideable = 2131296673;

  public static final int hierarchy = 2131296674;

  public static final int history = 2131296675;

  public static final int home = 2131296676;

  public static final int homeAsUp = 2131296677;

  public static final int horizontal = 2131296678;

  public static final int ib_affordable = 2131296679;

  public static final int ib_delete = 2131296680;

  public static final int ib_exit = 2131296681;

  public static final int ib_rewards_log = 2131296682;

  public static final int ib_watch_video_get = 2131296683;

  public static final int ib_watch_video_get_green = 2131296684;

  public static final int icon = 2131296685;

  public static final int icon_group = 2131296686;

  public static final int icon_header = 2131296687;

  public static final int icon_logo = 2131296688;

  public static final int icon_more = 2131296689;

  public static final int icon_tomato_loading = 2131296690;

  public static final int id_recycler = 2131296691;

  public static final int ifRoom = 2131296692;

  public static final int image = 2131296693;

  public static final int imageView = 2131296694;

  public static final int image_flash = 2131296695;

  public static final int image_preview = 2131296696;

  public static final int image_switch = 2131296697;

  public static final int image_view_crop = 2131296698;

  public static final int image_view_logo = 2131296699;

  public static final int image_view_state_aspect_ratio = 2131296700;

  public static final int image_view_state_rotate = 2131296701;

  public static final int image_view_state_scale = 2131296702;

  public static final int img_1 = 2131296703;

  public static final int img_2 = 2131296704;

  public static final int img_3 = 2131296705;

  public static final int img_logo = 2131296706;

  public static final int img_no_data = 2131296707;

  public static final int img_poster = 2131296708;

  public static final int img_poster1 = 2131296709;

  public static final int img_poster2 = 2131296710;

  public static final int img_poster3 = 2131296711;

  public static final int img_qr = 2131296712;

  public static final int img_yq_nodata = 2131296713;

  public static final int imgs = 2131296714;

  public static final int indicatorInside = 2131296715;

  public static final int info = 2131296716;

  public static final int inside = 2131296717;

  public static final int invisible = 2131296718;

  public static final int invite = 2131296719;

  public static final int isexpand = 2131296720;

  public static final int italic = 2131296721;

  public static final int item1 = 2131296722;

  public static final int item2 = 2131296723;

  public static final int item3 = 2131296724;

  public static final int item4 = 2131296725;

  public static final int item_feedback = 2131296726;

  public static final int item_font_setting = 2131296727;

  public static final int item_refresh = 2131296728;

  public static final int item_touch_helper_previous_elevation = 2131296729;

  public static final int ivArrow = 2131296730;

  public static final int ivExpand = 2131296731;

  public static final int ivImage = 2131296732;

  public static final int ivPicture = 2131296733;

  public static final int ivPlay = 2131296734;

  public static final int iv_app_icon = 2131296735;

  public static final int iv_apply_withdraw = 2131296736;

  public static final int iv_arrow = 2131296737;

  public static final int iv_auto_audit = 2131296738;

  public static final int iv_banner_invited_friend = 2131296739;

  public static final int iv_banner_item = 2131296740;

  public static final int iv_banner_jl = 2131296741;

  public static final int iv_banner_lucky_wheel = 2131296742;

  public static final int iv_banner_scratch_ticket = 2131296743;

  public static final int iv_banner_tk = 2131296744;

  public static final int iv_battery = 2131296745;

  public static final int iv_btn_agree = 2131296746;

  public static final int iv_btn_back = 2131296747;

  public static final int iv_cancel = 2131296748;

  public static final int iv_check_all = 2131296749;

  public static final int iv_click = 2131296750;

  public static final int iv_close = 2131296751;

  public static final int iv_del = 2131296752;

  public static final int iv_detail_back = 2131296753;

  /**
   * Checkpoint for the value pattern: iv_dialog_close is the 499th field, so it is 2131296256 +
   * 498 = 2131296754.
   */
  public static final int iv_dialog_close = 2131296754;

  public static final int iv_dialog_fragment = 2131296755;

  public static final int iv_dialog_fragment_close = 2131296756;

  public static final int iv_done_0 = 2131296757;

  public static final int iv_done_1 = 2131296758;

  public static final int iv_done_2 = 2131296759;

  public static final int iv_done_3 = 2131296760;

  public static final int iv_done_4 = 2131296761;

  public static final int iv_done_5 = 2131296762;

  public static final int iv_done_6 = 2131296763;

  public static final int iv_dot = 2131296764;

  public static final int iv_emoji = 2131296765;

  public static final int iv_exchange = 2131296766;

  public static final int iv_eye_protection = 2131296767;

  public static final int iv_go_to_comment = 2131296768;

  public static final int iv_icon = 2131296769;

  public static final int iv_icon_task = 2131296770;

  public static final int iv_icon_video = 2131296771;

  public static final int iv_image = 2131296772;

  public static final int iv_loading = 2131296773;

  public static final int iv_lucky_wheel_reward_delete = 2131296774;

  public static final int iv_lucky_wheel_reward_gold = 2131296775;

  public static final int iv_lucky_wheel_reward_red_packet = 2131296776;

  public static final int iv_lucky_wheel_reward_watch_video_delete = 2131296777;

  public static final int iv_lucky_wheel_reward_withdraw_card = 2131296778;

  public static final int iv_msg = 2131296779;

  public static final int iv_news_menu = 2131296780;

  public static final int iv_no_data = 2131296781;

  public static final int iv_photo = 2131296782;

  public static final int iv_play = 2131296783;

  public static final int iv_privacy_back = 2131296784;

  public static final int iv_progress_icon = 2131296785;

  public static final int iv_qqkj = 2131296786;

  public static final int iv_refresh = 2131296787;

  public static final int iv_replay = 2131296788;

  public static final int iv_scratch_rule_delete = 2131296789;

  public static final int iv_scratch_rule_delete2 = 2131296790;

  public static final int iv_scratch_rule_delete3 = 2131296791;

  public static final int iv_scratch_rule_delete4 = 2131296792;

  public static final int iv_setting = 2131296793;

  public static final int iv_state = 2131296794;

  public static final int iv_submit = 2131296795;

  public static final int iv_tab_icon = 2131296796;

  public static final int iv_timer_popup_delete = 2131296797;

  public static final int iv_timer_reward_delete = 2131296798;

  public static final int iv_top_tool_bar_close = 2131296799;

  public static final int iv_top_tool_bar_left = 2131296800;

  public static final int iv_top_tool_bar_right = 2131296801;

  public static final int iv_triangle = 2131296802;

  public static final int iv_user_header = 2131296803;

  public static final int iv_user_info_submit = 2131296804;

  public static final int iv_video = 2131296805;

  public static final int iv_watch_video_check_detail = 2131296806;

  public static final int iv_watch_video_done = 2131296807;

  public static final int iv_watch_video_icon = 2131296808;

  public static final int iv_welcome_to_login_delete = 2131296809;

  public static final int iv_withdraw_alipay = 2131296810;

  public static final int iv_withdraw_record = 2131296811;

  public static final int iv_withdraw_wechat = 2131296812;

  public static final int label = 2131296813;

  public static final int labeled = 2131296814;

  public static final int largeLabel = 2131296815;

  public static final int launch_product_query = 2131296816;

  public static final int layout_aspect_ratio = 2131296817;

  public static final int layout_background = 2131296818;

  public static final int layout_eye_protection = 2131296819;

  public static final int layout_info = 2131296820;

  public static final int layout_progress = 2131296821;

  public static final int layout_progress_holder = 2131296822;

  public static final int layout_rotate_wheel = 2131296823;

  public static final int layout_scale_wheel = 2131296824;

  public static final int layout_secondary_progress = 2131296825;

  public static final int left = 2131296826;

  public static final int left_back = 2131296827;

  public static final int left_chevron = 2131296828;

  public static final int left_img = 2131296829;

  public static final int left_to_right = 2131296830;

  public static final int lin_reply = 2131296831;

  public static final int lin_replyImg = 2131296832;

  public static final int lin_sugImg = 2131296833;

  public static final int lin_suggestion = 2131296834;

  public static final int line = 2131296835;

  public static final int line1 = 2131296836;

  public static final int line3 = 2131296837;

  public static final int line_bar_top_text = 2131296838;

  public static final int line_bar_top_text2 = 2131296839;

  public static final int line_bar_top_text3 = 2131296840;

  public static final int line_chart_emoji = 2131296841;

  public static final int line_chat = 2131296842;

  public static final int line_eye_protection = 2131296843;

  public static final int line_more_settings = 2131296844;

  public static final int line_pingjia = 2131296845;

  public static final int line_view = 2131296846;

  public static final int linear = 2131296847;

  public static final int linearLayout = 2131296848;

  public static final int listMode = 2131296849;

  public static final int list_item = 2131296850;

  public static final int literal = 2131296851;

  public static final int live_tag_layout = 2131296852;

  public static final int ll_ad_container = 2131296853;

  public static final int ll_agree = 2131296854;

  public static final int ll_btn_container = 2131296855;

  public static final int ll_btn_container2 = 2131296856;

  public static final int ll_cash_balance_container = 2131296857;

  public static final int ll_container = 2131296858;

  public static final int ll_custom_view = 2131296859;

  public static final int ll_dialog_fragment = 2131296860;

  public static final int ll_dialog_fragment_loading = 2131296861;

  public static final int ll_dialog_fragment_sure = 2131296862;

  public static final int ll_disagree = 2131296863;

  public static final int ll_download = 2131296864;

  public static final int ll_exchange = 2131296865;

  public static final int ll_gold_balance_container = 2131296866;

  public static final int ll_invite_code = 2131296867;

  public static final int ll_line1 = 2131296868;

  public static final int ll_logo = 2131296869;

  public static final int ll_more = 2131296870;

  public static final int ll_msg_container = 2131296871;

  public static final int ll_msg_notice = 2131296872;

  public static final int ll_navigation = 2131296873;

  public static final int ll_no_data = 2131296874;

  public static final int ll_refresh = 2131296875;

  public static final int ll_scratch_item_container = 2131296876;

  public static final int ll_scratch_rule_content = 2131296877;

  public static final int ll_tap = 2131296878;

  public static final int ll_task_counter = 2131296879;

  public static final int ll_task_text = 2131296880;

  public static final int ll_type_title = 2131296881;

  public static final int ll_user_info_container = 2131296882;

  public static final int ll_user_info_modify = 2131296883;

  public static final int ll_watch_video = 2131296884;

  public static final int ll_watch_video_sign_in = 2131296885;

  public static final int ll_watch_video_sign_in_container = 2131296886;

  public static final int ll_withdraw = 2131296887;

  public static final int load = 2131296888;

  public static final int load_more_load_complete_view = 2131296889;

  public static final int load_more_load_end_view = 2131296890;

  public static final int load_more_load_fail_view = 2131296891;

  public static final int load_more_loading_view = 2131296892;

  public static final int loading = 2131296893;

  public static final int loadingImageView = 2131296894;

  public static final int loading_progress = 2131296895;

  public static final int loading_text = 2131296896;

  public static final int loading_view = 2131296897;

  public static final int loadview = 2131296898;

  public static final int lock = 2131296899;

  public static final int login_qq = 2131296900;

  public static final int login_wechat = 2131296901;

  public static final int logout = 2131296902;

  public static final int longImg = 2131296903;

  public static final int lottie_layer_name = 2131296904;

  public static final int luckpan_layout = 2131296905;

  public static final int lucky_wheel_marquee = 2131296906;

  public static final int lv_more_task = 2131296907;

  public static final int lv_system_usage = 2131296908;

  public static final int main_txt = 2131296909;

  public static final int marquee_view = 2131296910;

  public static final int masked = 2131296911;

  public static final int matrix = 2131296912;

  public static final int md_button_layout = 2131296913;

  public static final int md_button_negative = 2131296914;

  public static final int md_button_neutral = 2131296915;

  public static final int md_button_positive = 2131296916;

  public static final int md_checkbox_prompt = 2131296917;

  public static final int md_content_layout = 2131296918;

  public static final int md_control = 2131296919;

  public static final int md_grid_icon = 2131296920;

  public static final int md_grid_title = 2131296921;

  public static final int md_icon_title = 2131296922;

  public static final int md_input_layout = 2131296923;

  public static final int md_input_message = 2131296924;

  public static final int md_recyclerview_content = 2131296925;

  public static final int md_root = 2131296926;

  public static final int md_root_bottom_sheet = 2131296927;

  public static final int md_scrollview_content = 2131296928;

  public static final int md_scrollview_frame_content = 2131296929;

  public static final int md_text_message = 2131296930;

  public static final int md_text_title = 2131296931;

  public static final int md_title = 2131296932;

  public static final int md_title_layout = 2131296933;

  public static final int media_actions = 2131296934;

  public static final int media_container = 2131296935;

  public static final int media_ttmp = 2131296936;

  public static final int menu_crop = 2131296937;

  public static final int menu_dialog_content = 2131296938;

  public static final int menu_layout = 2131296939;

  public static final int menu_loader = 2131296940;

  public static final int menu_nav_bottom_layout = 2131296941;

  public static final int menu_nav_top_layout = 2131296942;

  public static final int message = 2131296943;

  public static final int message_tv = 2131296944;

  public static final int messages = 2131296945;

  public static final int middle = 2131296946;

  public static final int middle_area = 2131296947;

  public static final int middle_bottom_area = 2131296948;

  public static final int mine_setting_items_recycler_view = 2131296949;

  public static final int mini = 2131296950;

  public static final int mixed = 2131296951;

  public static final int mnGestureView = 2131296952;

  public static final int mobcommon_authorize_dialog_accept_tv = 2131296953;

  public static final int mobcommon_authorize_dialog_content_tv = 2131296954;

  public static final int mobcommon_authorize_dialog_reject_tv = 2131296955;

  public static final int mobcommon_authorize_dialog_title_tv = 2131296956;

  public static final int mode_bar = 2131296957;

  public static final int mode_nonbar = 2131296958;

  public static final int money = 2131296959;

  public static final int month_grid = 2131296960;

  public static final int month_list = 2131296961;

  public static final int month_navigation_bar = 2131296962;

  public static final int month_navigation_fragment_toggle = 2131296963;

  public static final int month_navigation_next = 2131296964;

  public static final int month_navigation_previous = 2131296965;

  public static final int month_title = 2131296966;

  public static final int more_button = 2131296967;

  public static final int more_button_layout = 2131296968;

  public static final int movie = 2131296969;

  public static final int msg = 2131296970;

  public static final int mtrl_calendar_day_selector_frame = 2131296971;

  public static final int mtrl_calendar_days_of_week = 2131296972;

  public static final int mtrl_calendar_frame = 2131296973;

  public static final int mtrl_calendar_main_pane = 2131296974;

  public static final int mtrl_calendar_months = 2131296975;

  public static final int mtrl_calendar_selection_frame = 2131296976;

  public static final int mtrl_calendar_text_input_frame = 2131296977;

  public static final int mtrl_calendar_year_selector_frame = 2131296978;

  public static final int mtrl_card_checked_layer_id = 2131296979;

  public static final int mtrl_child_content_container = 2131296980;

  public static final int mtrl_internal_children_alpha_tag = 2131296981;

  public static final int mtrl_motion_snapshot_view = 2131296982;

  public static final int mtrl_picker_fullscreen = 2131296983;

  public static final int mtrl_picker_header = 2131296984;

  public static final int mtrl_picker_header_selection_text = 2131296985;

  public static final int mtrl_picker_header_title_and_selection = 2131296986;

  public static final int mtrl_picker_header_toggle = 2131296987;

  public static final int mtrl_picker_text_input_date = 2131296988;

  public static final int mtrl_picker_text_input_range_end = 2131296989;

  public static final int mtrl_picker_text_input_range_start = 2131296990;

  public static final int mtrl_picker_title_text = 2131296991;

  public static final int multiply = 2131296992;

  public static final int music = 2131296993;

  public static final int musicSeekBar = 2131296994;

  public static final int my_switch = 2131296995;

  public static final int native_ad_container = 2131296996;

  public static final int native_novel_cover_view = 2131296997;

  public static final int nav_bottom_divider = 2131296998;

  public static final int nav_bottom_divider_2 = 2131296999;

  /**
   * Checkpoint: nav_bottom_divider_3 is the 745th field, so it is 2131296256 + 744 = 2131297000.
   */
  public static final int nav_bottom_divider_3 = 2131297000;

  public static final int nav_top_divider = 2131297001;

  public static final int navigation_header_container = 2131297002;

  public static final int net_warning_layout = 2131297003;

  public static final int never = 2131297004;

  public static final int new_user_guide_container = 2131297005;

  public static final int new_user_guide_v_bottom_icon = 2131297006;

  public static final int new_user_guide_v_container = 2131297007;

  public static final int new_user_guide_v_middle_icon = 2131297008;

  public static final int new_user_guide_v_top_icon = 2131297009;

  public static final int news = 2131297010;

  public static final int next_img = 2131297011;

  public static final int next_one = 2131297012;

  public static final int night_mode_overlay = 2131297013;

  public static final int noData = 2131297014;

  public static final int noDataView = 2131297015;

  public static final int noScroll = 2131297016;

  public static final int no_collection = 2131297017;

  public static final int no_data = 2131297018;

  public static final int none = 2131297019;

  public static final int normal = 2131297020;

  public static final int notification_background = 2131297021;

  public static final int notification_main_column = 2131297022;

  public static final int notification_main_column_container = 2131297023;

  public static final int novel_banner_ad_container = 2131297024;

  public static final int novel_banner_ad_tip = 2131297025;

  public static final int novel_banner_img = 2131297026;

  public static final int novel_bottom_dialog_cancel_purchase = 2131297027;

  public static final int novel_bottom_dialog_close_icon = 2131297028;

  public static final int novel_bottom_dialog_tip = 2131297029;

  public static final int novel_custom_container = 2131297030;

  public static final int novel_debug_item_title = 2131297031;

  public static final int novel_inspire_ad_container = 2131297032;

  public static final int novel_inspire_ad_tip = 2131297033;

  public static final int novel_inspire_ad_tip_count_down = 2131297034;

  public static final int novel_page_ad = 2131297035;

  public static final int novel_page_ad_btn_container = 2131297036;

  public static final int novel_page_ad_tip = 2131297037;

  public static final int novel_reader_audio_auto_play_container = 2131297038;

  public static final int novel_reader_catalog_item_lock = 2131297039;

  public static final int novel_reader_catalog_item_remark = 2131297040;

  public static final int novel_reader_catalog_item_title = 2131297041;

  public static final int novel_reader_container = 2131297042;

  public static final int novel_reader_play_icon = 2131297043;

  public static final int novel_reader_progress_container = 2131297044;

  public static final int novel_reader_view_container = 2131297045;

  public static final int novel_tip_shelf_container = 2131297046;

  public static final int novel_tips_add_shelf = 2131297047;

  public static final int novel_tips_bg = 2131297048;

  public static final int novel_tips_first_chapter = 2131297049;

  public static final int novel_top_container = 2131297050;

  public static final int novel_web_container = 2131297051;

  public static final int nr_tv_cash_balance = 2131297052;

  public static final int nr_tv_gold_balance = 2131297053;

  public static final int num = 2131297054;

  public static final int numIndicator = 2131297055;

  public static final int numIndicatorInside = 2131297056;

  public static final int numSum = 2131297057;

  public static final int numberIndicator = 2131297058;

  public static final int off = 2131297059;

  public static final int on = 2131297060;

  public static final int onAttachStateChangeListener = 2131297061;

  public static final int onDateChanged = 2131297062;

  public static final int original_url = 2131297063;

  public static final int other = 2131297064;

  public static final int outline = 2131297065;

  public static final int outside = 2131297066;

  public static final int oval = 2131297067;

  public static final int packed = 2131297068;

  public static final int page_turning_group = 2131297069;

  public static final int page_turning_mode = 2131297070;

  public static final int page_turning_mode_simulation = 2131297071;

  public static final int page_turning_mode_sliding = 2131297072;

  public static final int page_turning_mode_translation = 2131297073;

  public static final int page_turning_mode_up_down = 2131297074;

  public static final int pager = 2131297075;

  public static final int parallax = 2131297076;

  public static final int parent = 2131297077;

  public static final int parentPanel = 2131297078;

  public static final int parent_matrix = 2131297079;

  public static final int password_toggle = 2131297080;

  public static final int peekHeight = 2131297081;

  public static final int percent = 2131297082;

  public static final int permission_list = 2131297083;

  public static final int photoViewContainer = 2131297084;

  public static final int photo_gride = 2131297085;

  public static final int pictureLeftBack = 2131297086;

  public static final int picture_id_preview = 2131297087;

  public static final int picture_recycler = 2131297088;

  public static final int picture_right = 2131297089;

  public static final int picture_send = 2131297090;

  public static final int picture_title = 2131297091;

  public static final int picture_tvMediaNum = 2131297092;

  public static final int picture_tv_cancel = 2131297093;

  public static final int picture_tv_ok = 2131297094;

  public static final int picture_tv_photo = 2131297095;

  public static final int picture_tv_video = 2131297096;

  public static final int pie_bar_top_text = 2131297097;

  public static final int pie_bar_top_text2 = 2131297098;

  public static final int pie_bar_top_text3 = 2131297099;

  public static final int pie_chart = 2131297100;

  public static final int pie_chart_emoji = 2131297101;

  public static final int pie_pingjia = 2131297102;

  public static final int pin = 2131297103;

  public static final int placeholderView = 2131297104;

  public static final int pressed = 2131297105;

  public static final int preview_image = 2131297106;

  public static final int preview_pager = 2131297107;

  public static final int previous_one = 2131297108;

  public static final int privacy_agreement = 2131297109;

  public static final int privacy_setting = 2131297110;

  public static final int privacy_webview = 2131297111;

  public static final int pro_percent = 2131297112;

  public static final int profession = 2131297113;

  public static final int progress = 2131297114;

  public static final int progressBar = 2131297115;

  public static final int progress_bar = 2131297116;

  public static final int progress_circular = 2131297117;

  public static final int progress_horizontal = 2131297118;

  public static final int progress_layout = 2131297119;

  public static final int pull_ttwebview = 2131297120;

  public static final int question_content = 2131297121;

  public static final int question_layout = 2131297122;

  public static final int question_view = 2131297123;

  public static final int quit = 2131297124;

  public static final int radial = 2131297125;

  public static final int radio = 2131297126;

  public static final int rcl_rank = 2131297127;

  public static final int read_count = 2131297128;

  public static final int read_tip = 2131297129;

  public static final int readcount = 2131297130;

  public static final int reader_content_layout = 2131297131;

  public static final int reader_drawer_header = 2131297132;

  public static final int reader_eye_protection_view = 2131297133;

  public static final int reader_lib_error_layout = 2131297134;

  public static final int reader_lib_more_settings = 2131297135;

  public static final int reader_lib_pageview = 2131297136;

  public static final int reader_lib_progress_layout = 2131297137;

  public static final int reader_lib_tag_bitmap = 2131297138;

  public static final int reader_lib_tag_bitmap_from_view = 2131297139;

  public static final int reboot = 2131297140;

  public static final int recommend_book_header_book_info = 2131297141;

  public static final int recommend_book_header_book_name = 2131297142;

  public static final int recommend_book_header_cover = 2131297143;

  public static final int recommend_book_header_line = 2131297144;

  public static final int recycler = 2131297145;

  public static final int recyclerView = 2131297146;

  public static final int recycler_list = 2131297147;

  public static final int recycler_withdraw_condition = 2131297148;

  public static final int refresh = 2131297149;

  public static final int render_in_browser = 2131297150;

  public static final int render_process = 2131297151;

  public static final int repet_continuous = 2131297152;

  public static final int repet_interval = 2131297153;

  public static final int repet_oncetime = 2131297154;

  public static final int restart = 2131297155;

  public static final int restart_preview = 2131297156;

  public static final int return_scan_result = 2131297157;

  public static final int reverse = 2131297158;

  public static final int reward_item = 2131297159;

  public static final int reward_logo = 2131297160;

  public static final int right = 2131297161;

  public static final int rightBottom = 2131297162;

  public static final int rightCenter = 2131297163;

  public static final int rightTop = 2131297164;

  public static final int right_chevron = 2131297165;

  public static final int right_icon = 2131297166;

  public static final int right_progress = 2131297167;

  public static final int right_side = 2131297168;

  public static final int right_text = 2131297169;

  public static final int right_to_left = 2131297170;

  public static final int ripple = 2131297171;

  public static final int riv_1 = 2131297172;

  public static final int riv_2 = 2131297173;

  public static final int riv_3 = 2131297174;

  public static final int riv_cover = 2131297175;

  public static final int rlAlbum = 2131297176;

  public static final int rlSeekBar = 2131297177;

  public static final int rl_black_bg = 2131297178;

  public static final int rl_bottom = 2131297179;

  public static final int rl_browser_root = 2131297180;

  public static final int rl_dialog_fragment_big = 2131297181;

  public static final int rl_game_to_earn_title = 2131297182;

  public static final int rl_indicator = 2131297183;

  public static final int rl_task_to_earn_title = 2131297184;

  public static final int rll_encourage_button = 2131297185;

  public static final int root = 2131297186;

  public static final int rootView = 2131297187;

  public static final int rootViewBg = 2131297188;

  public static final int root_view = 2131297189;

  public static final int rotatePan = 2131297190;

  public static final int rotate_scroll_wheel = 2131297191;

  public static final int round = 2131297192;

  public static final int rounded = 2131297193;

  public static final int row_index_key = 2131297194;

  public static final int rtv_msg_tip = 2131297195;

  public static final int rv_gallery = 2131297196;

  public static final int rv_rule = 2131297197;

  public static final int rx_dialog_fragment_big = 2131297198;

  public static final int save_non_transition_alpha = 2131297199;

  public static final int save_overlay_view = 2131297200;

  public static final int scale = 2131297201;

  public static final int scale_scroll_wheel = 2131297202;

  public static final int science = 2131297203;

  public static final int score = 2131297204;

  public static final int score_unit = 2131297205;

  public static final int scratch_item_grid_view = 2131297206;

  public static final int scratch_view = 2131297207;

  public static final int scratch_view_again = 2131297208;

  public static final int scratch_winning_icon = 2131297209;

  public static final int screen = 2131297210;

  public static final int screen_brightness = 2131297211;

  public static final int scroll = 2131297212;

  public static final int scrollIndicatorDown = 2131297213;

  public static final int scrollIndicatorUp = 2131297214;

  public static final int scrollView = 2131297215;

  public static final int scrollable = 2131297216;

  public static final int search_badge = 2131297217;

  public static final int search_bar = 2131297218;

  public static final int search_book_contents_failed = 2131297219;

  public static final int search_book_contents_succeeded = 2131297220;

  public static final int search_button = 2131297221;

  public static final int search_close_btn = 2131297222;

  public static final int search_edit_frame = 2131297223;

  public static final int search_go_btn = 2131297224;

  public static final int search_mag_icon = 2131297225;

  public static final int search_plate = 2131297226;

  public static final int search_src_text = 2131297227;

  public static final int search_voice_btn = 2131297228;

  public static final int secondary_txt = 2131297229;

  public static final int seekBar = 2131297230;

  public static final int seek_bar = 2131297231;

  public static final int seek_divider_1 = 2131297232;

  public static final int seek_divider_2 = 2131297233;

  public static final int seek_divider_3 = 2131297234;

  public static final int seek_divider_4 = 2131297235;

  public static final int seek_divider_5 = 2131297236;

  public static final int seek_divider_6 = 2131297237;

  public static final int seek_hint_layout = 2131297238;

  public static final int seek_hint_progress = 2131297239;

  public static final int seek_hint_text = 2131297240;

  public static final int seekbar = 2131297241;

  public static final int seekbar_brightness = 2131297242;

  public static final int select_bar_layout = 2131297243;

  public static final int select_dialog_listview = 2131297244;

  public static final int select_menu = 2131297245;

  public static final int selected = 2131297246;

  public static final int send_gift = 2131297247;

  public static final int send_suggestion = 2131297248;

  public static final int setting = 2131297249;

  public static final int setting_layout = 2131297250;

  public static final int sharesdk_agreement_dialog_accept_tv = 2131297251;

  public static final int sharesdk_agreement_dialog_reject_tv = 2131297252;

  public static final int shareto_pyq = 2131297253;

  public static final int shareto_pyqf = 2131297254;

  public static final int shareto_qq = 2131297255;

  public static final int shareto_qqf = 2131297256;

  /**
   * Checkpoint: shareto_qqkj is the 1002nd field, so it is 2131296256 + 1001 = 2131297257.
   */
  public static final int shareto_qqkj = 2131297257;

  public static final int shareto_qqkjf = 2131297258;

  public static final int shareto_wx = 2131297259;

  public static final int shareto_wxf = 2131297260;

  public static final int shopping = 2131297261;

  public static final int shortcut = 2131297262;

  public static final int showCustom = 2131297263;

  public static final int showHome = 2131297264;

  public static final int showTitle = 2131297265;

  public static final int sj = 2131297266;

  public static final int skip = 2131297267;

  public static final int skipCollapsed = 2131297268;

  public static final int sl_container_daily_task = 2131297269;

  public static final int slide = 2131297270;

  public static final int smallLabel = 2131297271;

  public static final int snackbar_action = 2131297272;

  public static final int snackbar_text = 2131297273;

  public static final int snap = 2131297274;

  public static final int snapMargins = 2131297275;

  public static final int society = 2131297276;

  public static final int software = 2131297277;

  public static final int solid = 2131297278;

  public static final int solid_line = 2131297279;

  public static final int sort_icon = 2131297280;

  public static final int source_page = 2131297281;

  public static final int spacer = 2131297282;

  public static final int special_effects_controller_view_tag = 2131297283;

  public static final int speed_seek_bar = 2131297284;

  public static final int split_action_bar = 2131297285;

  public static final int split_bar_view = 2131297286;

  public static final int spread = 2131297287;

  public static final int spread_inside = 2131297288;

  public static final int square = 2131297289;

  public static final int src_atop = 2131297290;

  public static final int src_in = 2131297291;

  public static final int src_over = 2131297292;

  public static final int srl_classics_arrow = 2131297293;

  public static final int srl_classics_center = 2131297294;

  public static final int srl_classics_progress = 2131297295;

  public static final int srl_classics_title = 2131297296;

  public static final int srl_classics_update = 2131297297;

  public static final int ssdk_sina_web_title_id = 2131297298;

  public static final int ssdk_sms_id_clCountry = 2131297299;

  public static final int ssdk_sms_id_et_put_identify = 2131297300;

  public static final int ssdk_sms_id_ivSearch = 2131297301;

  public static final int ssdk_sms_id_iv_clear = 2131297302;

  public static final int ssdk_sms_id_llSearch = 2131297303;

  public static final int ssdk_sms_id_llTitle = 2131297304;

  public static final int ssdk_sms_id_ll_back = 2131297305;

  public static final int ssdk_sms_id_tv_title = 2131297306;

  public static final int st_tab = 2131297307;

  public static final int standard = 2131297308;

  public static final int star = 2131297309;

  public static final int star_view = 2131297310;

  public static final int start = 2131297311;

  public static final int start_play = 2131297312;

  public static final int state_aspect_ratio = 2131297313;

  public static final int state_rotate = 2131297314;

  public static final int state_scale = 2131297315;

  public static final int status_bar_latest_event_content = 2131297316;

  public static final int status_btn = 2131297317;

  public static final int stop_fullscreen = 2131297318;

  public static final int stretch = 2131297319;

  public static final int submenuarrow = 2131297320;

  public static final int submitTime = 2131297321;

  public static final int submit_area = 2131297322;

  public static final int suggestion_title = 2131297323;

  public static final int super_parent = 2131297324;

  public static final int surfaceView = 2131297325;

  public static final int sweep = 2131297326;

  public static final int swipe_refresh = 2131297327;

  public static final int swiprefres = 2131297328;

  public static final int sys_time = 2131297329;

  public static final int tabMode = 2131297330;

  public static final int tag_accessibility_actions = 2131297331;

  public static final int tag_accessibility_clickable_spans = 2131297332;

  public static final int tag_accessibility_heading = 2131297333;

  public static final int tag_accessibility_pane_title = 2131297334;

  public static final int tag_on_apply_window_listener = 2131297335;

  public static final int tag_on_receive_content_listener = 2131297336;

  public static final int tag_on_receive_content_mime_types = 2131297337;

  public static final int tag_screen_reader_focusable = 2131297338;

  public static final int tag_state_description = 2131297339;

  public static final int tag_transition_group = 2131297340;

  public static final int tag_unhandled_key_event_manager = 2131297341;

  public static final int tag_unhandled_key_listeners = 2131297342;

  public static final int tag_window_insets_animation_callback = 2131297343;

  public static final int tags_container = 2131297344;

  public static final int task = 2131297345;

  public static final int test_checkbox_android_button_tint = 2131297346;

  public static final int test_checkbox_app_button_tint = 2131297347;

  public static final int test_data = 2131297348;

  public static final int test_radiobutton_android_button_tint = 2131297349;

  public static final int test_radiobutton_app_button_tint = 2131297350;

  public static final int text = 2131297351;

  public static final int text2 = 2131297352;

  public static final int textEnd = 2131297353;

  public static final int textSpacerNoButtons = 2131297354;

  public static final int textSpacerNoTitle = 2131297355;

  public static final int textStart = 2131297356;

  public static final int textView = 2131297357;

  public static final int textView5 = 2131297358;

  public static final int textView6 = 2131297359;

  public static final int textWatcher = 2131297360;

  public static final int text_count_down = 2131297361;

  public static final int text_desc = 2131297362;

  public static final int text_input_end_icon = 2131297363;

  public static final int text_input_start_icon = 2131297364;

  public static final int text_no_data = 2131297365;

  public static final int text_size_minus = 2131297366;

  public static final int text_size_name = 2131297367;

  public static final int text_size_plus = 2131297368;

  public static final int text_tip = 2131297369;

  public static final int text_title = 2131297370;

  public static final int text_view_crop = 2131297371;

  public static final int text_view_rotate = 2131297372;

  public static final int text_view_scale = 2131297373;

  public static final int textinput_counter = 2131297374;

  public static final int textinput_error = 2131297375;

  public static final int textinput_helper_text = 2131297376;

  public static final int textinput_placeholder = 2131297377;

  public static final int textinput_prefix_text = 2131297378;

  public static final int textinput_suffix_text = 2131297379;

  public static final int textureView = 2131297380;

  public static final int theme_black = 2131297381;

  public static final int theme_blue = 2131297382;

  public static final int theme_green = 2131297383;

  public static final int theme_group = 2131297384;

  public static final int theme_white = 2131297385;

  public static final int theme_yellow = 2131297386;

  public static final int thumb = 2131297387;

  public static final int time = 2131297388;

  public static final int time_reward_progress = 2131297389;

  public static final int timer_circle = 2131297390;

  public static final int timer_click_to_get_tips = 2131297391;

  public static final int timer_tips = 2131297392;

  public static final int tip_error_page = 2131297393;

  public static final int tips = 2131297394;

  public static final int title = 2131297395;

  public static final int titleDividerNoCustom = 2131297396;

  public static final int titleView = 2131297397;

  public static final int titleViewBg = 2131297398;

  public static final int title_bar = 2131297399;

  public static final int title_container = 2131297400;

  public static final int title_layout = 2131297401;

  public static final int title_template = 2131297402;

  public static final int title_text_container = 2131297403;

  public static final int title_txt = 2131297404;

  public static final int tool_bar = 2131297405;

  public static final int toolbar = 2131297406;

  public static final int toolbar_title = 2131297407;

  public static final int top = 2131297408;

  public static final int topPanel = 2131297409;

  public static final int top_area = 2131297410;

  public static final int top_line = 2131297411;

  public static final int top_to_bottom = 2131297412;

  public static final int top_tool_bar = 2131297413;

  public static final int total_chapters = 2131297414;

  public static final int total_chapters_num = 2131297415;

  public static final int total_chapters_space = 2131297416;

  public static final int total_time = 2131297417;

  public static final int touch_outside = 2131297418;

  public static final int transition_current_scene = 2131297419;

  public static final int transition_layout_save = 2131297420;

  public static final int transition_position = 2131297421;

  public static final int transition_scene_layoutid_cache = 2131297422;

  public static final int transition_transform = 2131297423;

  public static final int tt_appdownloader_action = 2131297424;

  public static final int tt_appdownloader_desc = 2131297425;

  public static final int tt_appdownloader_download_progress = 2131297426;

  public static final int tt_appdownloader_download_progress_new = 2131297427;

  public static final int tt_appdownloader_download_size = 2131297428;

  public static final int tt_appdownloader_download_status = 2131297429;

  public static final int tt_appdownloader_download_success = 2131297430;

  public static final int tt_appdownloader_download_success_size = 2131297431;

  public static final int tt_appdownloader_download_success_status = 2131297432;

  public static final int tt_appdownloader_download_text = 2131297433;

  public static final int tt_appdownloader_icon = 2131297434;

  public static final int tt_appdownloader_root = 2131297435;

  public static final int ttdp_arrow = 2131297436;

  public static final int ttdp_author2_error = 2131297437;

  public static final int ttdp_author2_footer_status = 2131297438;

  public static final int ttdp_author2_frame = 2131297439;

  public static final int ttdp_author2_header_avatar = 2131297440;

  public static final int ttdp_author2_header_btn_follow = 2131297441;

  public static final int ttdp_author2_header_desc = 2131297442;

  public static final int ttdp_author2_header_desc_more = 2131297443;

  public static final int ttdp_author2_header_layout = 2131297444;

  public static final int ttdp_author2_header_name = 2131297445;

  public static final int ttdp_author2_header_tip_fans = 2131297446;

  public static final int ttdp_author2_header_tip_follow = 2131297447;

  public static final int ttdp_author2_header_tip_like = 2131297448;

  public static final int ttdp_author2_header_works = 2131297449;

  public static final int ttdp_author2_hover_close = 2131297450;

  public static final int ttdp_author2_hover_follow = 2131297451;

  public static final int ttdp_author2_hover_layout = 2131297452;

  public static final int ttdp_author2_hover_menu = 2131297453;

  public static final int ttdp_author2_hover_name = 2131297454;

  public static final int ttdp_author2_hover_works = 2131297455;

  public static final int ttdp_author2_loading = 2131297456;

  public static final int ttdp_author2_recycler = 2131297457;

  public static final int ttdp_author2_recycler_mix = 2131297458;

  public static final int ttdp_author2_scroller_layout = 2131297459;

  public static final int ttdp_author2_title_close = 2131297460;

  public static final int ttdp_author2_title_cover = 2131297461;

  public static final int ttdp_author2_title_hover = 2131297462;

  public static final int ttdp_author2_title_layout = 2131297463;

  public static final int ttdp_author2_title_menu = 2131297464;

  public static final int ttdp_author_browser = 2131297465;

  public static final int ttdp_author_close = 2131297466;

  public static final int ttdp_author_error_view = 2131297467;

  public static final int ttdp_author_follow_cancel1 = 2131297468;

  public static final int ttdp_author_follow_cancel2 = 2131297469;

  public static final int ttdp_author_follow_name = 2131297470;

  public static final int ttdp_author_follow_no = 2131297471;

  public static final int ttdp_back = 2131297472;

  public static final int ttdp_back_image_layout = 2131297473;

  public static final int ttdp_back_in_title_bar = 2131297474;

  public static final int ttdp_banner = 2131297475;

  public static final int ttdp_banner_content_container = 2131297476;

  public static final int ttdp_banner_cover = 2131297477;

  public static final int ttdp_banner_empty_view = 2131297478;

  public static final int ttdp_banner_layout = 2131297479;

  public static final int ttdp_banner_title = 2131297480;

  public static final int ttdp_banner_title_layout = 2131297481;

  public static final int ttdp_banner_up_text = 2131297482;

  public static final int ttdp_block_author_view = 2131297483;

  public static final int ttdp_bottom_banner = 2131297484;

  public static final int ttdp_browser_close = 2131297485;

  public static final int ttdp_browser_error_view = 2131297486;

  public static final int ttdp_browser_web = 2131297487;

  public static final int ttdp_btn_report_commit = 2131297488;

  public static final int ttdp_bubble_text = 2131297489;

  public static final int ttdp_close = 2131297490;

  public static final int ttdp_comment = 2131297491;

  public static final int ttdp_container = 2131297492;

  public static final int ttdp_content_layout = 2131297493;

  public static final int ttdp_default_iv = 2131297494;

  public static final int ttdp_detail_text_ad1 = 2131297495;

  public static final int ttdp_detail_text_ad2 = 2131297496;

  public static final int ttdp_detail_text_close = 2131297497;

  public static final int ttdp_detail_text_container = 2131297498;

  public static final int ttdp_detail_text_related_view = 2131297499;

  public static final int ttdp_detail_text_scroller_layout = 2131297500;

  public static final int ttdp_detail_text_source = 2131297501;

  public static final int ttdp_detail_text_status = 2131297502;

  public static final int ttdp_detail_text_status_error = 2131297503;

  public static final int ttdp_detail_text_status_loading = 2131297504;

  public static final int ttdp_detail_text_title = 2131297505;

  public static final int ttdp_detail_text_web_comment = 2131297506;

  public static final int ttdp_detail_text_web_comment_error = 2131297507;

  public static final int ttdp_detail_text_web_news = 2131297508;

  public static final int ttdp_detail_video_ad1 = 2131297509;

  public static final int ttdp_detail_video_ad2 = 2131297510;

  public static final int ttdp_detail_video_ad_back = 2131297511;

  public static final int ttdp_detail_video_ad_close_btn = 2131297512;

  public static final int ttdp_detail_video_ad_layout = 2131297513;

  public static final int ttdp_detail_video_ad_logo = 2131297514;

  public static final int ttdp_detail_video_ad_title = 2131297515;

  public static final int ttdp_detail_video_avatar = 2131297516;

  public static final int ttdp_detail_video_close = 2131297517;

  public static final int ttdp_detail_video_container = 2131297518;

  public static final int ttdp_detail_video_layout = 2131297519;

  public static final int ttdp_detail_video_look_more = 2131297520;

  public static final int ttdp_detail_video_more = 2131297521;

  public static final int ttdp_detail_video_name = 2131297522;

  public static final int ttdp_detail_video_player = 2131297523;

  public static final int ttdp_detail_video_ptime = 2131297524;

  public static final int ttdp_detail_video_related_view = 2131297525;

  public static final int ttdp_detail_video_scroller_layout = 2131297526;

  public static final int ttdp_detail_video_title = 2131297527;

  public static final int ttdp_detail_video_web_comment = 2131297528;

  public static final int ttdp_detail_video_web_comment_error = 2131297529;

  public static final int ttdp_dialog_layout = 2131297530;

  public static final int ttdp_dislike_bottom_arrow = 2131297531;

  public static final int ttdp_dislike_content_view = 2131297532;

  public static final int ttdp_dislike_label_recyclerview = 2131297533;

  public static final int ttdp_dislike_main_layout = 2131297534;

  public static final int ttdp_dislike_no_dislike_description = 2131297535;

  public static final int ttdp_dislike_no_dislike_icon = 2131297536;

  public static final int ttdp_dislike_no_dislike_item = 2131297537;

  public static final int ttdp_dislike_no_dislike_text = 2131297538;

  public static final int ttdp_dislike_top_arrow = 2131297539;

  public static final int ttdp_divider = 2131297540;

  public static final int ttdp_dmt_load_loading = 2131297541;

  public static final int ttdp_dmt_loading_double_loading_view = 2131297542;

  public static final int ttdp_dmt_refresh_loading = 2131297543;

  public static final int ttdp_draw_ad_coupon_amount = 2131297544;

  public static final int ttdp_draw_ad_coupon_expired = 2131297545;

  public static final int ttdp_draw_ad_coupon_rmb = 2131297546;

  public static final int ttdp_draw_ad_coupon_type = 2131297547;

  public static final int ttdp_draw_box_pager = 2131297548;

  public static final int ttdp_draw_box_title_bar = 2131297549;

  public static final int ttdp_draw_box_title_refresh = 2131297550;

  public static final int ttdp_draw_comment_close = 2131297551;

  public static final int ttdp_draw_comment_container = 2131297552;

  public static final int ttdp_draw_comment_container_layout = 2131297553;

  public static final int ttdp_draw_comment_error_view = 2131297554;

  public static final int ttdp_draw_comment_frame = 2131297555;

  public static final int ttdp_draw_comment_line = 2131297556;

  public static final int ttdp_draw_comment_out = 2131297557;

  public static final int ttdp_draw_comment_swipeback = 2131297558;

  public static final int ttdp_draw_comment_title = 2131297559;

  public static final int ttdp_draw_comment_web = 2131297560;

  public static final int ttdp_draw_copy_link = 2131297561;

  public static final int ttdp_draw_error_view = 2131297562;

  public static final int ttdp_draw_follow_no_data_stub = 2131297563;

  public static final int ttdp_draw_follow_tip1_btn = 2131297564;

  public static final int ttdp_draw_follow_tip1_btn_text = 2131297565;

  public static final int ttdp_draw_follow_tip1_tip = 2131297566;

  public static final int ttdp_draw_item_ad_avatar = 2131297567;

  public static final int ttdp_draw_item_ad_comm_layout = 2131297568;

  public static final int ttdp_draw_item_ad_comment = 2131297569;

  public static final int ttdp_draw_item_ad_comment_icon = 2131297570;

  public static final int ttdp_draw_item_ad_control_layout = 2131297571;

  public static final int ttdp_draw_item_ad_enter_live_btn = 2131297572;

  public static final int ttdp_draw_item_ad_enter_live_tv = 2131297573;

  public static final int ttdp_draw_item_ad_frame = 2131297574;

  public static final int ttdp_draw_item_ad_inner_stroke = 2131297575;

  public static final int ttdp_draw_item_ad_interstitial = 2131297576;

  public static final int ttdp_draw_item_ad_l2 = 2131297577;

  public static final int ttdp_draw_item_ad_like = 2131297578;

  public static final int ttdp_draw_item_ad_like_button = 2131297579;

  public static final int ttdp_draw_item_ad_music_layout = 2131297580;

  public static final int ttdp_draw_item_ad_music_name = 2131297581;

  public static final int ttdp_draw_item_ad_music_name_layout = 2131297582;

  public static final int ttdp_draw_item_ad_outer_stroke = 2131297583;

  public static final int ttdp_draw_item_ad_player = 2131297584;

  public static final int ttdp_draw_item_ad_share = 2131297585;

  public static final int ttdp_draw_item_ad_share_icon = 2131297586;

  public static final int ttdp_draw_item_avatar = 2131297587;

  public static final int ttdp_draw_item_comment = 2131297588;

  public static final int ttdp_draw_item_comment_icon = 2131297589;

  public static final int ttdp_draw_item_control_layout = 2131297590;

  public static final int ttdp_draw_item_cover = 2131297591;

  public static final int ttdp_draw_item_desc = 2131297592;

  public static final int ttdp_draw_item_desc_scroll_view = 2131297593;

  public static final int ttdp_draw_item_error = 2131297594;

  public static final int ttdp_draw_item_expand_text = 2131297595;

  public static final int ttdp_draw_item_follow = 2131297596;

  public static final int ttdp_draw_item_follow_succ = 2131297597;

  public static final int ttdp_draw_item_follow_tip1 = 2131297598;

  public static final int ttdp_draw_item_l11 = 2131297599;

  public static final int ttdp_draw_item_l2 = 2131297600;

  public static final int ttdp_draw_item_like = 2131297601;

  public static final int ttdp_draw_item_like_anim_layout = 2131297602;

  public static final int ttdp_draw_item_like_button = 2131297603;

  public static final int ttdp_draw_item_line_bar = 2131297604;

  public static final int ttdp_draw_item_live_frame = 2131297605;

  public static final int ttdp_draw_item_music_layout = 2131297606;

  public static final int ttdp_draw_item_music_name = 2131297607;

  public static final int ttdp_draw_item_music_name_layout = 2131297608;

  public static final int ttdp_draw_item_name = 2131297609;

  public static final int ttdp_draw_item_play = 2131297610;

  public static final int ttdp_draw_item_player = 2131297611;

  public static final int ttdp_draw_item_publish_time = 2131297612;

  public static final int ttdp_draw_item_ringtone = 2131297613;

  public static final int ttdp_draw_item_ringtone_icon = 2131297614;

  public static final int ttdp_draw_item_ringtone_title = 2131297615;

  public static final int ttdp_draw_item_seek_layout = 2131297616;

  public static final int ttdp_draw_item_share = 2131297617;

  public static final int ttdp_draw_item_share_icon = 2131297618;

  public static final int ttdp_draw_item_video_ad_big_card1_layout = 2131297619;

  public static final int ttdp_draw_item_video_ad_big_card_layout = 2131297620;

  public static final int ttdp_draw_item_video_ad_btn = 2131297621;

  public static final int ttdp_draw_item_video_ad_btn_layout = 2131297622;

  public static final int ttdp_draw_item_video_ad_close = 2131297623;

  public static final int ttdp_draw_item_video_ad_content = 2131297624;

  public static final int ttdp_draw_item_video_ad_coupon_layout = 2131297625;

  public static final int ttdp_draw_item_video_ad_cover = 2131297626;

  public static final int ttdp_draw_item_video_ad_desc = 2131297627;

  public static final int ttdp_draw_item_video_ad_desc_tv = 2131297628;

  public static final int ttdp_draw_item_video_ad_icon = 2131297629;

  public static final int ttdp_draw_item_video_ad_logo = 2131297630;

  public static final int ttdp_draw_item_video_ad_over_layout = 2131297631;

  public static final int ttdp_draw_item_video_ad_play = 2131297632;

  public static final int ttdp_draw_item_video_ad_retry = 2131297633;

  public static final int ttdp_draw_item_video_ad_small_card1_layout = 2131297634;

  public static final int ttdp_draw_item_video_ad_small_card2_layout = 2131297635;

  public static final int ttdp_draw_item_video_ad_small_card_layout = 2131297636;

  public static final int ttdp_draw_item_video_ad_source = 2131297637;

  public static final int ttdp_draw_item_video_ad_source_layout = 2131297638;

  public static final int ttdp_draw_item_video_ad_title = 2131297639;

  public static final int ttdp_draw_linebar_line_below = 2131297640;

  public static final int ttdp_draw_linebar_line_up = 2131297641;

  public static final int ttdp_draw_mix_dialog_title = 2131297642;

  public static final int ttdp_draw_mix_inner_layout = 2131297643;

  public static final int ttdp_draw_mix_inner_title = 2131297644;

  public static final int ttdp_draw_mix_item_layout = 2131297645;

  public static final int ttdp_draw_mix_layout = 2131297646;

  public static final int ttdp_draw_mix_title = 2131297647;

  public static final int ttdp_draw_pager = 2131297648;

  public static final int ttdp_draw_play_frame = 2131297649;

  public static final int ttdp_draw_refresh = 2131297650;

  public static final int ttdp_draw_report_frame = 2131297651;

  public static final int ttdp_draw_seekview_seekbar = 2131297652;

  public static final int ttdp_draw_seekview_seekcontainer = 2131297653;

  public static final int ttdp_draw_seekview_tip_current = 2131297654;

  public static final int ttdp_draw_seekview_tip_layout = 2131297655;

  public static final int ttdp_draw_seekview_tip_total = 2131297656;

  public static final int ttdp_draw_title_bar_close = 2131297657;

  public static final int ttdp_draw_title_bar_enter_live_icon = 2131297658;

  public static final int ttdp_draw_title_bar_loading = 2131297659;

  public static final int ttdp_draw_title_bar_search = 2131297660;

  public static final int ttdp_draw_title_bar_tabs = 2131297661;

  public static final int ttdp_draw_title_bar_tabs_layout = 2131297662;

  public static final int ttdp_draw_title_bar_top_layout = 2131297663;

  public static final int ttdp_draw_title_refresh_content = 2131297664;

  public static final int ttdp_draw_title_refresh_loading = 2131297665;

  public static final int ttdp_empty_content_hint1 = 2131297666;

  public static final int ttdp_empty_content_hint2 = 2131297667;

  public static final int ttdp_empty_content_icon = 2131297668;

  public static final int ttdp_enter_live_room_tv = 2131297669;

  public static final int ttdp_error_btn = 2131297670;

  public static final int ttdp_error_tip = 2131297671;

  public static final int ttdp_fav_invalid_layout_bg = 2131297672;

  public static final int ttdp_fav_invalid_layout_cancel = 2131297673;

  public static final int ttdp_fav_invalid_layout_yes = 2131297674;

  public static final int ttdp_favorite_video_recycler_view = 2131297675;

  public static final int ttdp_finger = 2131297676;

  public static final int ttdp_follow_no_data_go = 2131297677;

  public static final int ttdp_follow_step1_content = 2131297678;

  public static final int ttdp_footer_status = 2131297679;

  public static final int ttdp_footer_text = 2131297680;

  public static final int ttdp_gesture_effect = 2131297681;

  public static final int ttdp_got_it = 2131297682;

  public static final int ttdp_grid_error_view = 2131297683;

  public static final int ttdp_grid_item_ad_frame = 2131297684;

  public static final int ttdp_grid_item_anchor_view = 2131297685;

  public static final int ttdp_grid_item_author = 2131297686;

  public static final int ttdp_grid_item_author_layout = 2131297687;

  public static final int ttdp_grid_item_avatar = 2131297688;

  public static final int ttdp_grid_item_close = 2131297689;

  public static final int ttdp_grid_item_cover = 2131297690;

  public static final int ttdp_grid_item_desc = 2131297691;

  public static final int ttdp_grid_item_layout = 2131297692;

  public static final int ttdp_grid_item_like = 2131297693;

  public static final int ttdp_grid_item_like_icon = 2131297694;

  public static final int ttdp_grid_layout = 2131297695;

  public static final int ttdp_grid_progress = 2131297696;

  public static final int ttdp_grid_recycler_view = 2131297697;

  public static final int ttdp_grid_refresh = 2131297698;

  public static final int ttdp_header_layout = 2131297699;

  public static final int ttdp_home_page_title = 2131297700;

  public static final int ttdp_icon = 2131297701;

  public static final int ttdp_icon_pen = 2131297702;

  public static final int ttdp_id_dpplayer_view_host = 2131297703;

  public static final int ttdp_id_draw_video_music = 2131297704;

  public static final int ttdp_id_guide_line = 2131297705;

  public static final int ttdp_id_guide_link_image_view = 2131297706;

  public static final int ttdp_id_tt_player__media_source = 2131297707;

  public static final int ttdp_indicator_layout = 2131297708;

  public static final int ttdp_input_hint = 2131297709;

  public static final int ttdp_item_author2_cover = 2131297710;

  public static final int ttdp_item_author2_like = 2131297711;

  public static final int ttdp_item_dislike = 2131297712;

  public static final int ttdp_item_radio_btn = 2131297713;

  public static final int ttdp_iv_icon = 2131297714;

  public static final int ttdp_iv_live_circle = 2131297715;

  public static final int ttdp_layer_bottom_container = 2131297716;

  public static final int ttdp_layer_bottom_current = 2131297717;

  public static final int ttdp_layer_bottom_fullscreen = 2131297718;

  public static final int ttdp_layer_bottom_pg = 2131297719;

  public static final int ttdp_layer_bottom_play_btn = 2131297720;

  public static final int ttdp_layer_bottom_seekbar = 2131297721;

  public static final int ttdp_layer_bottom_total = 2131297722;

  public static final int ttdp_layer_error_error = 2131297723;

  public static final int ttdp_layer_error_replay_btn = 2131297724;

  public static final int ttdp_layer_error_replay_layout = 2131297725;

  public static final int ttdp_layer_error_replay_tip = 2131297726;

  public static final int ttdp_layer_fullscreen_title_back = 2131297727;

  public static final int ttdp_layer_fullscreen_title_title = 2131297728;

  public static final int ttdp_layout_report_commit = 2131297729;

  public static final int ttdp_like_btn_icon = 2131297730;

  public static final int ttdp_like_btn_line = 2131297731;

  public static final int ttdp_like_count = 2131297732;

  public static final int ttdp_live_card_item_ad_card = 2131297733;

  public static final int ttdp_live_card_item_frame = 2131297734;

  public static final int ttdp_live_card_refresh_layout = 2131297735;

  public static final int ttdp_live_card_rv = 2131297736;

  public static final int ttdp_live_error_toast_layout = 2131297737;

  public static final int ttdp_live_error_toast_text = 2131297738;

  public static final int ttdp_live_error_view = 2131297739;

  public static final int ttdp_live_follow_list_frame = 2131297740;

  public static final int ttdp_live_loading_layout = 2131297741;

  public static final int ttdp_live_loading_view = 2131297742;

  public static final int ttdp_live_tag = 2131297743;

  public static final int ttdp_ll_channel = 2131297744;

  public static final int ttdp_ll_report_original_link = 2131297745;

  public static final int ttdp_load_more_text = 2131297746;

  public static final int ttdp_loading_layout = 2131297747;

  public static final int ttdp_loading_view = 2131297748;

  public static final int ttdp_network_error_hint = 2131297749;

  public static final int ttdp_news_big_image = 2131297750;

  public static final int ttdp_news_bottom_divide_line = 2131297751;

  public static final int ttdp_news_bottom_layout = 2131297752;

  public static final int ttdp_news_comment_count = 2131297753;

  public static final int ttdp_news_comment_scroll_layout = 2131297754;

  public static final int ttdp_news_comment_text = 2131297755;

  public static final int ttdp_news_detail_close = 2131297756;

  public static final int ttdp_news_detail_frame = 2131297757;

  public static final int ttdp_news_detail_like_img = 2131297758;

  public static final int ttdp_news_detail_like_text = 2131297759;

  public static final int ttdp_news_detail_more = 2131297760;

  public static final int ttdp_news_detail_status_view = 2131297761;

  public static final int ttdp_news_dislike_close = 2131297762;

  public static final int ttdp_news_error_iv = 2131297763;

  public static final int ttdp_news_error_layout = 2131297764;

  public static final int ttdp_news_error_toast_layout = 2131297765;

  public static final int ttdp_news_error_toast_text = 2131297766;

  public static final int ttdp_news_error_tv = 2131297767;

  public static final int ttdp_news_error_view = 2131297768;

  public static final int ttdp_news_full_ad_button_text = 2131297769;

  public static final int ttdp_news_item_ad_frame = 2131297770;

  public static final int ttdp_news_item_ad_frame_mix = 2131297771;

  public static final int ttdp_news_item_dislike = 2131297772;

  public static final int ttdp_news_item_view_layout = 2131297773;

  public static final int ttdp_news_ll_source = 2131297774;

  public static final int ttdp_news_ll_three_img = 2131297775;

  public static final int ttdp_news_loading_view = 2131297776;

  public static final int ttdp_news_refresh_frame = 2131297777;

  public static final int ttdp_news_refresh_layout = 2131297778;

  public static final int ttdp_news_refresh_view = 2131297779;

  public static final int ttdp_news_related_item_ad_frame = 2131297780;

  public static final int ttdp_news_rv = 2131297781;

  public static final int ttdp_news_small_image = 2131297782;

  public static final int ttdp_news_source = 2131297783;

  public static final int ttdp_news_stick = 2131297784;

  public static final int ttdp_news_tab_channel = 2131297785;

  public static final int ttdp_news_three_image1 = 2131297786;

  public static final int ttdp_news_three_image2 = 2131297787;

  public static final int ttdp_news_three_image3 = 2131297788;

  public static final int ttdp_news_title = 2131297789;

  public static final int ttdp_news_tv_video_duration = 2131297790;

  public static final int ttdp_news_video_image = 2131297791;

  public static final int ttdp_news_video_layout = 2131297792;

  public static final int ttdp_news_vp_content = 2131297793;

  public static final int ttdp_next_step = 2131297794;

  public static final int ttdp_outside = 2131297795;

  public static final int ttdp_pager_sliding_tab = 2131297796;

  public static final int ttdp_profile_like = 2131297797;

  public static final int ttdp_push_cover = 2131297798;

  public static final int ttdp_push_layout = 2131297799;

  public static final int ttdp_push_title = 2131297800;

  public static final int ttdp_push_watch_text = 2131297801;

  public static final int ttdp_rbottom_progress = 2131297802;

  public static final int ttdp_recycler_view = 2131297803;

  public static final int ttdp_refresh_empty_content = 2131297804;

  public static final int ttdp_refresh_empty_height = 2131297805;

  public static final int ttdp_refresh_layout = 2131297806;

  public static final int ttdp_report_complain_des = 2131297807;

  public static final int ttdp_report_des_count = 2131297808;

  public static final int ttdp_report_how_to_get_link = 2131297809;

  public static final int ttdp_report_limit_sum = 2131297810;

  public static final int ttdp_report_link_guide_btn_known = 2131297811;

  public static final int ttdp_report_list = 2131297812;

  public static final int ttdp_report_original_link = 2131297813;

  public static final int ttdp_report_original_link_layout = 2131297814;

  public static final int ttdp_report_reporter_mail_edit = 2131297815;

  public static final int ttdp_report_reporter_name_edit = 2131297816;

  public static final int ttdp_report_reporter_phone_edit = 2131297817;

  public static final int ttdp_report_reporter_profile = 2131297818;

  public static final int ttdp_report_scroll_container = 2131297819;

  public static final int ttdp_rheader_container = 2131297820;

  public static final int ttdp_rheader_image = 2131297821;

  public static final int ttdp_rheader_second = 2131297822;

  public static final int ttdp_rl_dislike_container = 2131297823;

  public static final int ttdp_root_view = 2131297824;

  public static final int ttdp_scroll_layout = 2131297825;

  public static final int ttdp_scroller_layout = 2131297826;

  public static final int ttdp_search_recycler_view = 2131297827;

  public static final int ttdp_search_title = 2131297828;

  public static final int ttdp_search_word = 2131297829;

  public static final int ttdp_share_layout_cancel1 = 2131297830;

  public static final int ttdp_share_layout_cancel2 = 2131297831;

  public static final int ttdp_step_skip = 2131297832;

  public static final int ttdp_switch_personalized_recommendation = 2131297833;

  public static final int ttdp_text_chain_item_count = 2131297834;

  public static final int ttdp_text_chain_item_text = 2131297835;

  public static final int ttdp_title = 2131297836;

  public static final int ttdp_title_layout = 2131297837;

  public static final int ttdp_toast_tip = 2131297838;

  public static final int ttdp_top_banner = 2131297839;

  public static final int ttdp_tv_cancel = 2131297840;

  public static final int ttdp_tv_comment_count = 2131297841;

  public static final int ttdp_tv_desc = 2131297842;

  public static final int ttdp_tv_report_star = 2131297843;

  public static final int ttdp_tv_report_title = 2131297844;

  public static final int ttdp_tv_settle = 2131297845;

  public static final int ttdp_tv_share_dialog_title = 2131297846;

  public static final int ttdp_tv_title = 2131297847;

  public static final int ttdp_tv_title_personalized_recommendation = 2131297848;

  public static final int ttdp_user_avatar = 2131297849;

  public static final int ttdp_user_follow_text = 2131297850;

  public static final int ttdp_user_home_page_title_bar = 2131297851;

  public static final int ttdp_user_home_page_view_pager = 2131297852;

  public static final int ttdp_user_name = 2131297853;

  public static final int ttdp_user_nickname = 2131297854;

  public static final int ttdp_video_card_dislike = 2131297855;

  public static final int ttdp_video_card_footer_load_view = 2131297856;

  public static final int ttdp_video_card_footer_text = 2131297857;

  public static final int ttdp_video_card_item_ad_frame = 2131297858;

  public static final int ttdp_video_card_item_iv = 2131297859;

  public static final int ttdp_video_card_item_tv = 2131297860;

  public static final int ttdp_video_card_layout = 2131297861;

  public static final int ttdp_video_card_rv = 2131297862;

  public static final int ttdp_video_card_title_layout = 2131297863;

  public static final int ttdp_video_card_title_tv = 2131297864;

  public static final int ttdp_video_cover = 2131297865;

  public static final int ttdp_video_duration = 2131297866;

  public static final int ttdp_video_like_count = 2131297867;

  public static final int ttdp_video_single_card_content_container = 2131297868;

  public static final int ttdp_video_single_card_empty_view = 2131297869;

  public static final int ttdp_video_single_card_iv = 2131297870;

  public static final int ttdp_video_single_card_news_cover = 2131297871;

  public static final int ttdp_video_single_card_news_duration = 2131297872;

  public static final int ttdp_video_single_card_news_other = 2131297873;

  public static final int ttdp_video_single_card_news_play = 2131297874;

  public static final int ttdp_video_single_card_news_title = 2131297875;

  public static final int ttdp_video_single_card_play = 2131297876;

  public static final int ttdp_video_single_card_tv = 2131297877;

  public static final int ttdp_video_single_card_tv_bg = 2131297878;

  public static final int ttdp_video_title = 2131297879;

  public static final int ttdp_view_author_follow_key = 2131297880;

  public static final int ttdp_view_author_follow_value = 2131297881;

  public static final int ttdp_view_cancel1 = 2131297882;

  public static final int ttdp_view_draw_guide_hand = 2131297883;

  public static final int ttdp_view_flipper = 2131297884;

  public static final int ttdp_view_music_layout_box = 2131297885;

  public static final int ttdp_view_music_layout_icon = 2131297886;

  public static final int ttdp_view_music_layout_note = 2131297887;

  public static final int ttdp_view_pager = 2131297888;

  public static final int ttdp_watch_video = 2131297889;

  public static final int ttdp_word_layout = 2131297890;

  /**
   * Comes after every ttdp_ name because the third characters differ: 'p' follows 'd'.
   */
  public static final int ttpd_author2_draw_mix_layout = 2131297891;

  public static final int tvCamera = 2131297892;

  public static final int tvCheck = 2131297893;

  public static final int tvMediaNum = 2131297894;

  public static final int tvReadCount = 2131297895;

  public static final int tvRemain = 2131297896;

  public static final int tvSource = 2131297897;

  public static final int tvTime = 2131297898;

  public static final int tvTitle = 2131297899;

  /**
   * Precedes tv_accept and the other lowercase tv_ names because the 'P' (80) right after the
   * prefix sorts before any lowercase letter.
   */
  public static final int tv_PlayPause = 2131297900;

  public static final int tv_Quit = 2131297901;

  public static final int tv_Stop = 2131297902;

  public static final int tv_accept = 2131297903;

  public static final int tv_accept2 = 2131297904;

  public static final int tv_agreement_content = 2131297905;

  public static final int tv_answer = 2131297906;

  public static final int tv_app_detail = 2131297907;

  public static final int tv_app_developer = 2131297908;

  public static final int tv_app_name = 2131297909;

  public static final int tv_app_privacy = 2131297910;

  public static final int tv_app_title = 2131297911;

  public static final int tv_app_version = 2131297912;

  public static final int tv_btn_name = 2131297913;

  public static final int tv_cancel = 2131297914;

  public static final int tv_category = 2131297915;

  public static final int tv_coin_0 = 2131297916;

  public static final int tv_coin_1 = 2131297917;

  public static final int tv_coin_2 = 2131297918;

  public static final int tv_coin_3 = 2131297919;

  public static final int tv_coin_4 = 2131297920;

  public static final int tv_coin_5 = 2131297921;

  public static final int tv_coin_6 = 2131297922;

  public static final int tv_confirm = 2131297923;

  public static final int tv_content = 2131297924;

  public static final int tv_count = 2131297925;

  public static final int tv_delete = 2131297926;

  public static final int tv_desc = 2131297927;

  public static final int tv_dialog_fragment_cancle = 2131297928;

  public static final int tv_dialog_fragment_content = 2131297929;

  public static final int tv_dialog_fragment_sure = 2131297930;

  public static final int tv_dialog_fragment_title = 2131297931;

  public static final int tv_diff_0 = 2131297932;

  public static final int tv_diff_1 = 2131297933;

  public static final int tv_diff_2 = 2131297934;

  public static final int tv_duration = 2131297935;

  public static final int tv_empty = 2131297936;

  public static final int tv_encourage_message = 2131297937;

  public static final int tv_exchange_rate = 2131297938;

  public static final int tv_exit_auto_read = 2131297939;

  public static final int tv_eye_protection = 2131297940;

  public static final int tv_fail_reason = 2131297941;

  public static final int tv_fast = 2131297942;

  public static final int tv_finished_count = 2131297943;

  public static final int tv_folder_name = 2131297944;

  public static final int tv_gif = 2131297945;

  public static final int tv_give_up = 2131297946;

  public static final int tv_gold_coin_num = 2131297947;

  public static final int tv_gold_num = 2131297948;

  public static final int tv_gold_num2 = 2131297949;

  public static final int tv_invitation_code = 2131297950;

  public static final int tv_isGif = 2131297951;

  public static final int tv_login_slogan = 2131297952;

  public static final int tv_long_chart = 2131297953;

  public static final int tv_lottery_num = 2131297954;

  public static final int tv_lucky_wheel_reward_confirm = 2131297955;

  public static final int tv_lucky_wheel_reward_desc = 2131297956;

  public static final int tv_lucky_wheel_reward_num = 2131297957;

  public static final int tv_lucky_wheel_reward_unit = 2131297958;

  public static final int tv_lucky_wheel_reward_watch_video_desc = 2131297959;

  public static final int tv_lucky_wheel_see_tomorrow = 2131297960;

  public static final int tv_message_count = 2131297961;

  public static final int tv_modify_withdraw_info = 2131297962;

  public static final int tv_money = 2131297963;

  public static final int tv_more = 2131297964;

  public static final int tv_more_task_coin = 2131297965;

  public static final int tv_more_task_desc = 2131297966;

  public static final int tv_more_task_to_do = 2131297967;

  public static final int tv_msg = 2131297968;

  public static final int tv_msg_content = 2131297969;

  public static final int tv_musicStatus = 2131297970;

  public static final int tv_musicTime = 2131297971;

  public static final int tv_musicTotal = 2131297972;

  public static final int tv_name = 2131297973;

  public static final int tv_name_0 = 2131297974;

  public static final int tv_name_1 = 2131297975;

  public static final int tv_name_2 = 2131297976;

  public static final int tv_name_3 = 2131297977;

  public static final int tv_name_4 = 2131297978;

  public static final int tv_name_5 = 2131297979;

  public static final int tv_name_6 = 2131297980;

  public static final int tv_name_line1 = 2131297981;

  public static final int tv_name_line2 = 2131297982;

  public static final int tv_navigation_text = 2131297983;

  public static final int tv_no_data_tips = 2131297984;

  public static final int tv_notice_content = 2131297985;

  public static final int tv_num = 2131297986;

  public static final int tv_num_item = 2131297987;

  public static final int tv_ok = 2131297988;

  public static final int tv_order_amount = 2131297989;

  public static final int tv_pager_indicator = 2131297990;

  public static final int tv_percent = 2131297991;

  public static final int tv_permission_description = 2131297992;

  public static final int tv_permission_title = 2131297993;

  public static final int tv_prize = 2131297994;

  public static final int tv_progress = 2131297995;

  public static final int tv_prompt = 2131297996;

  public static final int tv_qqkj = 2131297997;

  public static final int tv_question = 2131297998;

  public static final int tv_quit = 2131297999;

  public static final int tv_quit2 = 2131298000;

  public static final int tv_quit3 = 2131298001;

  public static final int tv_rank = 2131298002;

  public static final int tv_reason = 2131298003;

  public static final int tv_red_packet_0 = 2131298004;

  public static final int tv_red_packet_1 = 2131298005;

  public static final int tv_red_packet_2 = 2131298006;

  public static final int tv_red_packet_3 = 2131298007;

  public static final int tv_red_packet_4 = 2131298008;

  public static final int tv_red_packet_5 = 2131298009;

  public static final int tv_red_packet_6 = 2131298010;

  public static final int tv_reload = 2131298011;

  public static final int tv_rule_contact = 2131298012;

  public static final int tv_save = 2131298013;

  public static final int tv_scratch_item_remain_times = 2131298014;

  public static final int tv_scratch_item_title = 2131298015;

  public static final int tv_scratch_item_type = 2131298016;

  public static final int tv_scratch_ticket_again = 2131298017;

  public static final int tv_selected = 2131298018;

  public static final int tv_setting_auto_read = 2131298019;

  public static final int tv_sign = 2131298020;

  public static final int tv_sign_in_day_count = 2131298021;

  public static final int tv_sign_in_get_cash = 2131298022;

  public static final int tv_skip = 2131298023;

  public static final int tv_slow = 2131298024;

  public static final int tv_standard = 2131298025;

  public static final int tv_state = 2131298026;

  public static final int tv_state_desc = 2131298027;

  public static final int tv_submit_time = 2131298028;

  public static final int tv_tab_title = 2131298029;

  public static final int tv_text = 2131298030;

  public static final int tv_the_agree = 2131298031;

  public static final int tv_time = 2131298032;

  public static final int tv_timer_popup_btn = 2131298033;

  public static final int tv_timer_reward_gold_num = 2131298034;

  public static final int tv_timer_reward_quit = 2131298035;

  public static final int tv_timer_tips = 2131298036;

  public static final int tv_tip = 2131298037;

  public static final int tv_tips = 2131298038;

  public static final int tv_tips2 = 2131298039;

  public static final int tv_tips_finished = 2131298040;

  public static final int tv_tips_unfinished = 2131298041;

  public static final int tv_title = 2131298042;

  public static final int tv_title_game_to_earn = 2131298043;

  public static final int tv_title_scratch_ticket_again = 2131298044;

  public static final int tv_title_task_to_earn = 2131298045;

  public static final int tv_top_title = 2131298046;

  public static final int tv_top_tool_bar_title = 2131298047;

  public static final int tv_total_count = 2131298048;

  public static final int tv_user_agreement = 2131298049;

  public static final int tv_user_name = 2131298050;

  public static final int tv_user_privacy_agreement = 2131298051;

  public static final int tv_watch_video = 2131298052;

  public static final int tv_watch_video_coin = 2131298053;

  public static final int tv_watch_video_get_one = 2131298054;

  public static final int tv_watch_video_red_packet = 2131298055;

  public static final int tv_watch_video_txt = 2131298056;

  public static final int tv_winningCount = 2131298057;

  public static final int tv_withdraw_card_num = 2131298058;

  public static final int tv_withdraw_channel = 2131298059;

  public static final int tv_withdraw_desc = 2131298060;

  public static final int tv_withdraw_num = 2131298061;

  public static final int tv_withdraw_state_ok = 2131298062;

  /**
   * Checkpoint: type is the 1808th field, so it is 2131296256 + 1807 = 2131298063.
   */
  public static final int type = 2131298063;

  public static final int type_16_9 = 2131298064;

  public static final int type_4_3 = 2131298065;

  public static final int type_center_crop = 2131298066;

  public static final int type_default = 2131298067;

  public static final int type_match_parent = 2131298068;

  public static final int type_original = 2131298069;

  public static final int ucrop = 2131298070;

  public static final int ucrop_frame = 2131298071;

  public static final int ucrop_photobox = 2131298072;

  public static final int unchecked = 2131298073;

  public static final int uniform = 2131298074;

  public static final int unit = 2131298075;

  public static final int unlabeled = 2131298076;

  public static final int unmap_webview_reserved = 2131298077;

  public static final int up = 2131298078;

  public static final int upload_data = 2131298079;

  public static final int upload_event = 2131298080;

  public static final int upper = 2131298081;

  public static final int useLogo = 2131298082;

  public static final int use_online_so = 2131298083;

  public static final int use_ttwebview = 2131298084;

  public static final int user_agreement = 2131298085;

  public static final int user_birthday = 2131298086;

  public static final int user_hobby = 2131298087;

  public static final int user_info_modify_items_recycler_view = 2131298088;

  public static final int user_name = 2131298089;

  public static final int user_sex = 2131298090;

  public static final int version_info = 2131298091;

  public static final int version_info_header = 2131298092;

  public static final int vertical = 2131298093;

  public static final int vertical_divider = 2131298094;

  public static final int vertifyView = 2131298095;

  public static final int video = 2131298096;

  public static final int video_line = 2131298097;

  public static final int video_play_preview = 2131298098;

  public static final int video_view = 2131298099;

  public static final int view = 2131298100;

  public static final int viewBorder = 2131298101;

  public static final int viewPagerBrowser = 2131298102;

  public static final int view_cancel = 2131298103;

  public static final int view_count_tag = 2131298104;

  public static final int view_dialog_fragment_cancle = 2131298105;

  public static final int view_index_tag = 2131298106;

  public static final int view_line = 2131298107;

  public static final int view_offset_helper = 2131298108;

  public static final int view_overlay = 2131298109;

  public static final int view_pager = 2131298110;

  public static final int view_tag = 2131298111;

  public static final int view_tree_lifecycle_owner = 2131298112;

  public static final int view_tree_saved_state_registry_owner = 2131298113;

  public static final int view_tree_view_model_store_owner = 2131298114;

  public static final int visible = 2131298115;

  public static final int visible_removing_fragment_view_tag = 2131298116;

  public static final int vv_divider = 2131298117;

  public static final int warm_up = 2131298118;

  public static final int warm_up_render_process_host = 2131298119;

  public static final int watch_video_grid_view = 2131298120;

  public static final int web_container = 2131298121;

  public static final int web_container_full = 2131298122;

  public static final int web_error_container = 2131298123;

  public static final int web_error_icon = 2131298124;

  public static final int web_view = 2131298125;

  public static final int withText = 2131298126;

  public static final int withdraw_choose_num_grid_view = 2131298127;

  public static final int withinBounds = 2131298128;

  public static final int word1 = 2131298129;

  public static final int word2 = 2131298130;

  public static final int word3 = 2131298131;

  public static final int word4 = 2131298132;

  public static final int word_count = 2131298133;

  public static final int wrap = 2131298134;

  public static final int wrap_content = 2131298135;

  public static final int wrapper_controls = 2131298136;

  public static final int wrapper_reset_rotate = 2131298137;

  public static final int wrapper_rotate_by_angle = 2131298138;

  public static final int wrapper_states = 2131298139;

  public static final int xpopup_divider = 2131298140;

  public static final int xpopup_divider1 = 2131298141;

  public static final int xpopup_divider2 = 2131298142;

  public static final int year_list = 2131298143;

  public static final int year_month_list_divider = 2131298144;

  public static final int zero_corner_chip = 2131298145;

  /**
   * Precedes zhu_bar_top_text because 'B' (66) sorts before '_' (95) at the fourth character.
   */
  public static final int zhuBarTopText2 = 2131298146;

  public static final int zhu_bar_top_text = 2131298147;

  public static final int zhu_bar_top_text3 = 2131298148;

  /**
   * Last and highest value: 2131296256 + 1893 = 2131298149, which confirms 1894 fields with no
   * gaps. It stays below the int maximum of 2147483647 by 16185498.
   */
  public static final int zhu_bar_top_text4 = 2131298149;

  /**
   * Only code inside this class could call the constructor, and none does, so no instance is ever
   * created. Without it, Java would supply a public no-argument constructor, and new R$id() would
   * compile elsewhere.
   */
  private R$id() {
  }
}
