/*
 * Holds a fixed table of named int constants, one public static final field per name, with no
 * methods and no state that changes. Each field is a compile-time constant, so a class that reads
 * one gets the value copied in when that class is compiled. A changed value here therefore reaches
 * other classes only after they are rebuilt. Names appear in character-code order: uppercase
 * letters first, then the underscore, then lowercase. Values rise strictly along that order, from
 * 2131296256 for ALT to 2131298149 for zhu_bar_top_text4, so no two names share a value.
 */
package com.lorsalin.hdx;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; every member is reached statically as R$id.NAME. Each field is a
 * static final int with a literal initializer, so it is a constant expression and may serve as a
 * case label in a switch over an int. Since no two values are equal, any mix of these names in one
 * switch compiles without a duplicate-label error.
 */
public final class R$id {
  /**
   * ALT holds the smallest value in the table, 2131296256. The next field, BOTTOM_END, is
   * 2131296260, four higher, so values are not consecutive. Code must reach each constant by its
   * name, never by adding an offset to another constant.
   */
  public static final int ALT = 2131296256;
  
  public static final int BOTTOM_END = 2131296260;
  
  public static final int BOTTOM_START = 2131296261;
  
  /**
   * The four BaseQuickAdapter_ names take 2131296262 through 2131296265 with no step between them.
   * They come after BOTTOM_START (2131296261) rather than before it because the second characters
   * compare 'O' (79) against 'a' (97), and uppercase ranks below lowercase.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296262;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296263;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296264;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296265;
  
  public static final int CTRL = 2131296268;
  
  public static final int FUNCTION = 2131296270;
  
  /**
   * FixedBehind (2131296271) follows FUNCTION (2131296270) because 'U' (85) sorts below 'i' (105).
   * The same rule places META before MatchLayout, and SHIFT and SYM before Scale.
   */
  public static final int FixedBehind = 2131296271;
  
  public static final int FixedFront = 2131296272;
  
  public static final int META = 2131296274;
  
  public static final int MatchLayout = 2131296275;
  
  public static final int SHIFT = 2131296283;
  
  public static final int SYM = 2131296284;
  
  public static final int Scale = 2131296285;
  
  public static final int TOP_END = 2131296287;
  
  public static final int TOP_START = 2131296288;
  
  public static final int Translate = 2131296290;
  
  /**
   * The underscore, code 95, falls between 'Z' (90) and 'a' (97), so _ll_temp sorts after every
   * uppercase-initial name and before every lowercase one. Its value, 2131296291, is one above
   * Translate, and the next name, accessibility_action_clickable_span, moves to 2131296298.
   */
  public static final int _ll_temp = 2131296291;
  
  public static final int accessibility_action_clickable_span = 2131296298;
  
  /**
   * The numbered accessibility_custom_action_ suffixes are ordered as text, not as numbers, so the
   * run goes 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 through 9. For example, _1 is
   * 2131296300 and _10 is 2131296301, while _2 is 2131296311. A value therefore cannot be computed
   * as _0 plus the suffix.
   */
  public static final int accessibility_custom_action_0 = 2131296299;
  
  public static final int accessibility_custom_action_1 = 2131296300;
  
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
  
  /**
   * _9 closes the numbered run at 2131296330, because '9' is the greatest leading digit. The 32
   * suffixes fill every value from 2131296299 to 2131296330 without a gap.
   */
  public static final int accessibility_custom_action_9 = 2131296330;
  
  /**
   * action0 (2131296332) precedes action_bar (2131296333) because the digit '0' is code 48 and the
   * underscore is 95. After a shared prefix, a digit always sorts before an underscore.
   */
  public static final int action0 = 2131296332;
  
  /**
   * The seven action_bar names run from 2131296333 to 2131296339 in one unbroken block. action_bar
   * itself comes first because a name that is a prefix of another sorts before it.
   */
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
  
  public static final int add = 2131296354;
  
  public static final int alertTitle = 2131296356;
  
  public static final int alignBounds = 2131296357;
  
  public static final int alignMargins = 2131296358;
  
  public static final int all = 2131296359;
  
  public static final int always = 2131296360;
  
  public static final int answer_layout = 2131296361;
  
  public static final int async = 2131296366;
  
  public static final int attachPopupContainer = 2131296367;
  
  public static final int auto = 2131296370;
  
  public static final int auto_focus = 2131296371;
  
  public static final int automatic = 2131296372;
  
  public static final int back = 2131296373;
  
  public static final int bannerContainer = 2131296377;
  
  public static final int bannerDefaultImage = 2131296378;
  
  public static final int bannerTitle = 2131296379;
  
  public static final int bannerViewPager = 2131296380;
  
  public static final int bar_chat = 2131296382;
  
  public static final int bar_chat_emoji = 2131296383;
  
  public static final int bar_pingjia = 2131296384;
  
  public static final int barrier = 2131296385;
  
  public static final int beginning = 2131296386;
  
  public static final int bg = 2131296387;
  
  public static final int big_title = 2131296390;
  
  public static final int blocking = 2131296391;
  
  /**
   * bottom, bottomLine and bottom_line are three distinct constants: 2131296398, 2131296399 and
   * 2131296412. Java names are case sensitive, and bottomPopupContainer (2131296400) also sorts
   * before the underscore forms. The near-identical spellings give different ints and must not be
   * swapped.
   */
  public static final int bottom = 2131296398;
  
  public static final int bottomLine = 2131296399;
  
  public static final int bottomPopupContainer = 2131296400;
  
  public static final int bottom_container = 2131296409;
  
  public static final int bottom_line = 2131296412;
  
  public static final int bottom_progress = 2131296414;
  
  public static final int bottom_to_top = 2131296416;
  
  /**
   * btnCancel (2131296418) and btn_cancel (2131296423) differ only by case and underscore, yet
   * their values are five apart. Every btnX name sorts before every btn_ name because uppercase
   * letters rank below the underscore.
   */
  public static final int btnCancel = 2131296418;
  
  public static final int btnCheck = 2131296419;
  
  public static final int btnOk = 2131296421;
  
  public static final int btnStore = 2131296422;
  
  public static final int btn_cancel = 2131296423;
  
  public static final int btn_commit = 2131296425;
  
  public static final int butt = 2131296434;
  
  public static final int buttonPanel = 2131296436;
  
  public static final int cameraView = 2131296437;
  
  /**
   * canClear and canWatchPwd (2131296438 and 2131296439) come before cancel_action (2131296440).
   * After 'can', the capitals 'C' and 'W' rank below lowercase 'c'.
   */
  public static final int canClear = 2131296438;
  
  public static final int canWatchPwd = 2131296439;
  
  public static final int cancel_action = 2131296440;
  
  public static final int cancel_button = 2131296441;
  
  public static final int capture_flashlight = 2131296445;
  
  public static final int capture_frame = 2131296446;
  
  public static final int capture_layout = 2131296447;
  
  public static final int capture_preview_view = 2131296448;
  
  public static final int capture_scan_photo = 2131296449;
  
  public static final int capture_top_hint = 2131296450;
  
  public static final int capture_viewfinder_view = 2131296451;
  
  public static final int cb_original = 2131296456;
  
  /**
   * center (2131296457) and centre (2131296464) are separate names, seven apart. centre lands
   * after center_vertical because its fifth character is 'r', which is above the 'e' in center.
   */
  public static final int center = 2131296457;
  
  public static final int centerPopupContainer = 2131296458;
  
  public static final int center_container = 2131296459;
  
  /**
   * center_crop (2131296460) is distinct from type_center_crop (2131298066), and fit_center
   * (2131296615) is distinct from center. Sharing a word inside a name links no values.
   */
  public static final int center_crop = 2131296460;
  
  public static final int center_horizontal = 2131296461;
  
  public static final int center_inside = 2131296462;
  
  public static final int center_vertical = 2131296463;
  
  public static final int centre = 2131296464;
  
  public static final int chains = 2131296465;
  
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
  
  public static final int clear_text = 2131296484;
  
  public static final int clip_horizontal = 2131296485;
  
  public static final int clip_vertical = 2131296486;
  
  public static final int collapseActionView = 2131296488;
  
  public static final int complete_container = 2131296491;
  
  public static final int confirm = 2131296497;
  
  public static final int confirm_button = 2131296498;
  
  public static final int container = 2131296501;
  
  public static final int content = 2131296503;
  
  public static final int contentPanel = 2131296504;
  
  public static final int controls_shadow = 2131296507;
  
  public static final int controls_wrapper = 2131296508;
  
  public static final int coordinator = 2131296509;
  
  public static final int curr_time = 2131296524;
  
  public static final int current_date = 2131296525;
  
  public static final int current_month = 2131296526;
  
  public static final int current_year = 2131296527;
  
  public static final int custom = 2131296528;
  
  public static final int customPanel = 2131296529;
  
  public static final int cut = 2131296530;
  
  /**
   * dataBinding (2131296532) precedes dateTimePickerPager (2131296533) because the fourth
   * characters compare 'a' against 'e'. date_picker_actions (2131296534) falls before
   * datetimeDatePicker (2131296535) because '_' (95) lies between 'T' (84) and 't' (116).
   */
  public static final int dataBinding = 2131296532;
  
  public static final int dateTimePickerPager = 2131296533;
  
  public static final int date_picker_actions = 2131296534;
  
  public static final int datetimeDatePicker = 2131296535;
  
  public static final int datetimePickerPagerDots = 2131296536;
  
  public static final int datetimeTimePicker = 2131296537;
  
  public static final int day_list = 2131296538;
  
  public static final int decode = 2131296540;
  
  public static final int decode_failed = 2131296541;
  
  public static final int decode_succeeded = 2131296542;
  
  public static final int decor_content_parent = 2131296543;
  
  public static final int default_activity_button = 2131296544;
  
  public static final int design_bottom_sheet = 2131296546;
  
  public static final int design_menu_item_action_area = 2131296547;
  
  public static final int design_menu_item_action_area_stub = 2131296548;
  
  public static final int design_menu_item_text = 2131296549;
  
  public static final int design_navigation_view = 2131296550;
  
  public static final int dialog_button = 2131296551;
  
  public static final int dimensions = 2131296552;
  
  public static final int direct = 2131296553;
  
  public static final int disableHome = 2131296554;
  
  public static final int drawerContentContainer = 2131296565;
  
  public static final int drawerLayout = 2131296566;
  
  public static final int dropdown_menu = 2131296572;
  
  public static final int edit_query = 2131296574;
  
  public static final int end = 2131296577;
  
  public static final int end_padder = 2131296578;
  
  public static final int error_retry = 2131296585;
  
  public static final int et_dialog_fragment_content = 2131296588;
  
  public static final int et_input = 2131296589;
  
  public static final int expand_activities_button = 2131296593;
  
  public static final int expand_collapse = 2131296594;
  
  public static final int expandable_text = 2131296595;
  
  public static final int expanded_menu = 2131296596;
  
  public static final int fade = 2131296598;
  
  public static final int fill = 2131296603;
  
  public static final int fillCenter = 2131296604;
  
  public static final int fillEnd = 2131296605;
  
  public static final int fillStart = 2131296606;
  
  public static final int fill_horizontal = 2131296607;
  
  public static final int fill_vertical = 2131296608;
  
  /**
   * filled (2131296609) sorts after fill_vertical (2131296608) because the underscore (95) is
   * below 'e' (101). fill and its camel-case variants fillCenter, fillEnd and fillStart hold
   * 2131296603 to 2131296606, ahead of all the fill_ names.
   */
  public static final int filled = 2131296609;
  
  public static final int first_image = 2131296610;
  
  /**
   * fitCenter (2131296611), fit_center (2131296615) and fillCenter (2131296604) are three
   * different constants. fitEnd and fit_end, and fitStart and fit_start, likewise pair up with
   * different values. Whether the name has an underscore decides which int is used.
   */
  public static final int fitCenter = 2131296611;
  
  public static final int fitEnd = 2131296612;
  
  public static final int fitStart = 2131296613;
  
  public static final int fit_center = 2131296615;
  
  public static final int fit_end = 2131296616;
  
  public static final int fit_start = 2131296617;
  
  public static final int fit_xy = 2131296618;
  
  public static final int fiv = 2131296619;
  
  public static final int fixXY = 2131296620;
  
  public static final int fixed = 2131296621;
  
  public static final int fl_container = 2131296628;
  
  public static final int floating = 2131296637;
  
  public static final int folder_list = 2131296638;
  
  /**
   * foot_completed, foot_loading and foot_tv (2131296641, 2131296643 and 2131296644) precede
   * footer (2131296645) because, after the shared 'foot', the underscore ranks below 'e'.
   * footerAppendingView (2131296646) follows footer because a longer name that starts with a
   * shorter one sorts after it.
   */
  public static final int foot_completed = 2131296641;
  
  public static final int foot_loading = 2131296643;
  
  public static final int foot_tv = 2131296644;
  
  public static final int footer = 2131296645;
  
  public static final int footerAppendingView = 2131296646;
  
  public static final int forever = 2131296647;
  
  public static final int fragment_container_view_tag = 2131296650;
  
  public static final int front = 2131296654;
  
  public static final int fullPopupContainer = 2131296655;
  
  public static final int fullscreen = 2131296656;
  
  public static final int ghost_view = 2131296659;
  
  public static final int ghost_view_holder = 2131296660;
  
  public static final int glide_custom_view_target_tag = 2131296662;
  
  public static final int gone = 2131296665;
  
  public static final int group_divider = 2131296666;
  
  public static final int hardware = 2131296670;
  
  public static final int header = 2131296671;
  
  public static final int headerAppendingView = 2131296672;
  
  public static final int hierarchy = 2131296674;
  
  public static final int home = 2131296676;
  
  public static final int homeAsUp = 2131296677;
  
  public static final int horizontal = 2131296678;
  
  public static final int ib_delete = 2131296680;
  
  public static final int icon = 2131296685;
  
  public static final int icon_group = 2131296686;
  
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
  
  /**
   * img_no_data (2131296707) follows every image name, up to image_view_state_scale at 2131296702,
   * because the second characters compare 'm' against 'm' and the third compare 'a' against 'g'.
   */
  public static final int img_no_data = 2131296707;
  
  public static final int img_yq_nodata = 2131296713;
  
  public static final int indicatorInside = 2131296715;
  
  public static final int info = 2131296716;
  
  public static final int inside = 2131296717;
  
  public static final int invisible = 2131296718;
  
  public static final int isexpand = 2131296720;
  
  public static final int italic = 2131296721;
  
  public static final int item1 = 2131296722;
  
  public static final int item2 = 2131296723;
  
  public static final int item3 = 2131296724;
  
  public static final int item4 = 2131296725;
  
  public static final int item_touch_helper_previous_elevation = 2131296729;
  
  public static final int ivArrow = 2131296730;
  
  public static final int ivImage = 2131296732;
  
  public static final int ivPicture = 2131296733;
  
  public static final int ivPlay = 2131296734;
  
  /**
   * iv_arrow (2131296737) and ivArrow (2131296730) are distinct constants, seven apart. All the
   * camel-case ivX names, from ivArrow to ivPlay, sort before the first iv_ name because capitals
   * rank below the underscore.
   */
  public static final int iv_arrow = 2131296737;
  
  public static final int iv_banner_jl = 2131296741;
  
  public static final int iv_banner_tk = 2131296744;
  
  public static final int iv_battery = 2131296745;
  
  public static final int iv_del = 2131296752;
  
  public static final int iv_dialog_fragment = 2131296755;
  
  public static final int iv_dialog_fragment_close = 2131296756;
  
  public static final int iv_dot = 2131296764;
  
  public static final int iv_emoji = 2131296765;
  
  public static final int iv_icon = 2131296769;
  
  public static final int iv_image = 2131296772;
  
  public static final int iv_msg = 2131296779;
  
  public static final int iv_no_data = 2131296781;
  
  public static final int iv_photo = 2131296782;
  
  public static final int iv_play = 2131296783;
  
  public static final int iv_progress_icon = 2131296785;
  
  public static final int iv_refresh = 2131296787;
  
  public static final int iv_replay = 2131296788;
  
  /**
   * iv_top_tool_bar_close, iv_top_tool_bar_left and iv_top_tool_bar_right take three consecutive
   * values, 2131296799 to 2131296801, in the alphabetical order of their last word.
   */
  public static final int iv_top_tool_bar_close = 2131296799;
  
  public static final int iv_top_tool_bar_left = 2131296800;
  
  public static final int iv_top_tool_bar_right = 2131296801;
  
  public static final int iv_user_header = 2131296803;
  
  public static final int iv_video = 2131296805;
  
  public static final int label = 2131296813;
  
  public static final int labeled = 2131296814;
  
  public static final int largeLabel = 2131296815;
  
  public static final int launch_product_query = 2131296816;
  
  public static final int layout_aspect_ratio = 2131296817;
  
  public static final int layout_background = 2131296818;
  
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
  
  public static final int line = 2131296835;
  
  public static final int line1 = 2131296836;
  
  public static final int line3 = 2131296837;
  
  public static final int line_bar_top_text = 2131296838;
  
  public static final int line_bar_top_text2 = 2131296839;
  
  public static final int line_bar_top_text3 = 2131296840;
  
  public static final int line_chart_emoji = 2131296841;
  
  public static final int line_chat = 2131296842;
  
  public static final int line_pingjia = 2131296845;
  
  public static final int line_view = 2131296846;
  
  public static final int linear = 2131296847;
  
  public static final int listMode = 2131296849;
  
  public static final int list_item = 2131296850;
  
  public static final int literal = 2131296851;
  
  public static final int ll_btn_container = 2131296855;
  
  public static final int ll_btn_container2 = 2131296856;
  
  public static final int ll_container = 2131296858;
  
  public static final int ll_custom_view = 2131296859;
  
  public static final int ll_dialog_fragment = 2131296860;
  
  public static final int ll_dialog_fragment_loading = 2131296861;
  
  public static final int ll_dialog_fragment_sure = 2131296862;
  
  public static final int ll_line1 = 2131296868;
  
  public static final int ll_navigation = 2131296873;
  
  public static final int ll_no_data = 2131296874;
  
  public static final int load = 2131296888;
  
  /**
   * The four load_more_ names run from 2131296889 to 2131296892: load_complete_view,
   * load_end_view, load_fail_view, then loading_view. After 'load_more_load', the underscore in
   * the first three sorts below the 'i' of loading.
   */
  public static final int load_more_load_complete_view = 2131296889;
  
  public static final int load_more_load_end_view = 2131296890;
  
  public static final int load_more_load_fail_view = 2131296891;
  
  public static final int load_more_loading_view = 2131296892;
  
  /**
   * loading (2131296893) comes after every load_more_ name and before loadview (2131296898). Its
   * variants loadingImageView, loading_progress, loading_text and loading_view fill 2131296894 to
   * 2131296897 in between.
   */
  public static final int loading = 2131296893;
  
  public static final int loadingImageView = 2131296894;
  
  public static final int loading_progress = 2131296895;
  
  public static final int loading_text = 2131296896;
  
  public static final int loading_view = 2131296897;
  
  public static final int loadview = 2131296898;
  
  public static final int lock = 2131296899;
  
  public static final int longImg = 2131296903;
  
  public static final int lottie_layer_name = 2131296904;
  
  public static final int main_txt = 2131296909;
  
  public static final int marquee_view = 2131296910;
  
  public static final int masked = 2131296911;
  
  public static final int matrix = 2131296912;
  
  /**
   * The md_ names form one unbroken block of 21 values, from md_button_layout at 2131296913 to
   * md_title_layout at 2131296933. md_button_negative precedes md_button_neutral because 'g' is
   * below 'u' at their first differing character.
   */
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
  
  public static final int menu_crop = 2131296937;
  
  public static final int menu_loader = 2131296940;
  
  public static final int message = 2131296943;
  
  public static final int messages = 2131296945;
  
  public static final int middle = 2131296946;
  
  public static final int mini = 2131296950;
  
  public static final int mixed = 2131296951;
  
  public static final int mnGestureView = 2131296952;
  
  public static final int money = 2131296959;
  
  public static final int month_grid = 2131296960;
  
  public static final int month_list = 2131296961;
  
  public static final int month_navigation_bar = 2131296962;
  
  public static final int month_navigation_fragment_toggle = 2131296963;
  
  public static final int month_navigation_next = 2131296964;
  
  public static final int month_navigation_previous = 2131296965;
  
  public static final int month_title = 2131296966;
  
  public static final int msg = 2131296970;
  
  public static final int mtrl_calendar_day_selector_frame = 2131296971;
  
  /**
   * mtrl_calendar_days_of_week (2131296972) follows mtrl_calendar_day_selector_frame (2131296971)
   * because, after 'day', the underscore (95) is below 's' (115).
   */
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
  
  public static final int musicSeekBar = 2131296994;
  
  public static final int my_switch = 2131296995;
  
  public static final int navigation_header_container = 2131297002;
  
  public static final int net_warning_layout = 2131297003;
  
  public static final int never = 2131297004;
  
  public static final int next_img = 2131297011;
  
  /**
   * noData (2131297014) and no_data (2131297018) are distinct, since 'D' (68) sorts below '_'
   * (95). ll_no_data, iv_no_data, text_no_data and tv_no_data_tips are further separate names,
   * each with its own value.
   */
  public static final int noData = 2131297014;
  
  public static final int no_collection = 2131297017;
  
  public static final int no_data = 2131297018;
  
  public static final int none = 2131297019;
  
  public static final int normal = 2131297020;
  
  public static final int notification_background = 2131297021;
  
  public static final int notification_main_column = 2131297022;
  
  public static final int notification_main_column_container = 2131297023;
  
  public static final int num = 2131297054;
  
  public static final int numIndicator = 2131297055;
  
  public static final int numIndicatorInside = 2131297056;
  
  /**
   * numberIndicator (2131297058) comes after numIndicator and numIndicatorInside (2131297055 and
   * 2131297056) because 'I' (73) sorts below 'b' (98) at the fourth character.
   */
  public static final int numberIndicator = 2131297058;
  
  public static final int off = 2131297059;
  
  public static final int on = 2131297060;
  
  public static final int onAttachStateChangeListener = 2131297061;
  
  public static final int onDateChanged = 2131297062;
  
  public static final int outline = 2131297065;
  
  public static final int outside = 2131297066;
  
  public static final int oval = 2131297067;
  
  public static final int packed = 2131297068;
  
  public static final int pager = 2131297075;
  
  public static final int parallax = 2131297076;
  
  public static final int parent = 2131297077;
  
  public static final int parentPanel = 2131297078;
  
  public static final int parent_matrix = 2131297079;
  
  public static final int password_toggle = 2131297080;
  
  public static final int percent = 2131297082;
  
  public static final int photoViewContainer = 2131297084;
  
  public static final int pictureLeftBack = 2131297086;
  
  public static final int picture_id_preview = 2131297087;
  
  public static final int picture_recycler = 2131297088;
  
  public static final int picture_right = 2131297089;
  
  public static final int picture_send = 2131297090;
  
  public static final int picture_title = 2131297091;
  
  /**
   * picture_tvMediaNum (2131297092) and tvMediaNum (2131297894) are unrelated constants.
   * picture_tvMediaNum sorts before picture_tv_cancel because 'M' ranks below '_'.
   */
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
  
  public static final int pro_percent = 2131297112;
  
  /**
   * progressBar (2131297115) and progress_bar (2131297116) have adjacent values under
   * near-identical names, so a typo between them still yields a valid but different int.
   * pro_percent (2131297112) sorts ahead of both because '_' (95) is below 'g' (103).
   */
  public static final int progressBar = 2131297115;
  
  public static final int progress_bar = 2131297116;
  
  public static final int progress_circular = 2131297117;
  
  public static final int progress_horizontal = 2131297118;
  
  public static final int question_content = 2131297121;
  
  public static final int question_layout = 2131297122;
  
  public static final int question_view = 2131297123;
  
  public static final int quit = 2131297124;
  
  public static final int radial = 2131297125;
  
  public static final int radio = 2131297126;
  
  public static final int rcl_rank = 2131297127;
  
  /**
   * recycler, recyclerView and recycler_list take 2131297145 to 2131297147. Other names that
   * contain the same word, such as id_recycler (2131296691) and picture_recycler (2131297088), are
   * placed by their own first letters.
   */
  public static final int recycler = 2131297145;
  
  public static final int recyclerView = 2131297146;
  
  public static final int recycler_list = 2131297147;
  
  public static final int refresh = 2131297149;
  
  public static final int restart = 2131297155;
  
  public static final int restart_preview = 2131297156;
  
  public static final int return_scan_result = 2131297157;
  
  public static final int reverse = 2131297158;
  
  /**
   * right, rightBottom, rightCenter and rightTop take 2131297161 to 2131297164. The right_ names
   * follow from 2131297165 because every camel-case suffix sorts before the underscore.
   */
  public static final int right = 2131297161;
  
  public static final int rightBottom = 2131297162;
  
  public static final int rightCenter = 2131297163;
  
  public static final int rightTop = 2131297164;
  
  public static final int right_chevron = 2131297165;
  
  public static final int right_icon = 2131297166;
  
  public static final int right_side = 2131297168;
  
  public static final int right_to_left = 2131297170;
  
  public static final int ripple = 2131297171;
  
  public static final int rlAlbum = 2131297176;
  
  public static final int rlSeekBar = 2131297177;
  
  public static final int rl_black_bg = 2131297178;
  
  public static final int rl_bottom = 2131297179;
  
  public static final int rl_browser_root = 2131297180;
  
  public static final int rl_dialog_fragment_big = 2131297181;
  
  public static final int rl_indicator = 2131297183;
  
  /**
   * root, rootView and rootViewBg are consecutive at 2131297186 to 2131297188. Each extends the
   * previous name, so each sorts right after it.
   */
  public static final int root = 2131297186;
  
  public static final int rootView = 2131297187;
  
  public static final int rootViewBg = 2131297188;
  
  public static final int rotate_scroll_wheel = 2131297191;
  
  public static final int round = 2131297192;
  
  public static final int rounded = 2131297193;
  
  public static final int row_index_key = 2131297194;
  
  public static final int rv_gallery = 2131297196;
  
  public static final int rv_rule = 2131297197;
  
  public static final int rx_dialog_fragment_big = 2131297198;
  
  public static final int save_non_transition_alpha = 2131297199;
  
  public static final int save_overlay_view = 2131297200;
  
  public static final int scale = 2131297201;
  
  public static final int scale_scroll_wheel = 2131297202;
  
  public static final int screen = 2131297210;
  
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
  
  public static final int select_bar_layout = 2131297243;
  
  public static final int select_dialog_listview = 2131297244;
  
  /**
   * selected (2131297246) comes after select_bar_layout and select_dialog_listview (2131297243 and
   * 2131297244) because, after 'select', the underscore is below 'e'.
   */
  public static final int selected = 2131297246;
  
  public static final int shortcut = 2131297262;
  
  public static final int showCustom = 2131297263;
  
  public static final int showHome = 2131297264;
  
  public static final int showTitle = 2131297265;
  
  public static final int skip = 2131297267;
  
  public static final int slide = 2131297270;
  
  public static final int smallLabel = 2131297271;
  
  public static final int snackbar_action = 2131297272;
  
  public static final int snackbar_text = 2131297273;
  
  public static final int software = 2131297277;
  
  public static final int solid = 2131297278;
  
  public static final int solid_line = 2131297279;
  
  public static final int spacer = 2131297282;
  
  public static final int special_effects_controller_view_tag = 2131297283;
  
  public static final int split_action_bar = 2131297285;
  
  public static final int split_bar_view = 2131297286;
  
  public static final int spread = 2131297287;
  
  public static final int spread_inside = 2131297288;
  
  public static final int square = 2131297289;
  
  public static final int src_atop = 2131297290;
  
  public static final int src_in = 2131297291;
  
  public static final int src_over = 2131297292;
  
  /**
   * The five srl_classics_ names run without a gap from 2131297293 to 2131297297. The next name,
   * standard, moves to 2131297308.
   */
  public static final int srl_classics_arrow = 2131297293;
  
  public static final int srl_classics_center = 2131297294;
  
  public static final int srl_classics_progress = 2131297295;
  
  public static final int srl_classics_title = 2131297296;
  
  public static final int srl_classics_update = 2131297297;
  
  public static final int standard = 2131297308;
  
  /**
   * start (2131297311) and start_play (2131297312) come before state_aspect_ratio (2131297313)
   * because the fourth characters compare 'r' against 't'. state_rotate and state_scale are
   * distinct from image_view_state_rotate and image_view_state_scale (2131296701 and 2131296702).
   */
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
  
  public static final int submit_area = 2131297322;
  
  public static final int surfaceView = 2131297325;
  
  public static final int sweep = 2131297326;
  
  public static final int swipe_refresh = 2131297327;
  
  public static final int sys_time = 2131297329;
  
  public static final int tabMode = 2131297330;
  
  /**
   * The tag_ names form one unbroken run of 13 values, from 2131297331 to 2131297343. By the text
   * after 'tag_', they are ordered accessibility, on, screen, state, transition, unhandled, then
   * window.
   */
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
  
  /**
   * test_data (2131297348) sits between the test_checkbox_ pair (2131297346 and 2131297347) and
   * the test_radiobutton_ pair (2131297349 and 2131297350), because 'c' < 'd' < 'r'.
   */
  public static final int test_checkbox_android_button_tint = 2131297346;
  
  public static final int test_checkbox_app_button_tint = 2131297347;
  
  public static final int test_data = 2131297348;
  
  public static final int test_radiobutton_android_button_tint = 2131297349;
  
  public static final int test_radiobutton_app_button_tint = 2131297350;
  
  /**
   * text2 follows text directly at 2131297352. Digits (48 to 57) sort below uppercase letters, so
   * text2 also comes before textSpacerNoButtons (2131297354).
   */
  public static final int text = 2131297351;
  
  public static final int text2 = 2131297352;
  
  public static final int textSpacerNoButtons = 2131297354;
  
  public static final int textSpacerNoTitle = 2131297355;
  
  public static final int textView = 2131297357;
  
  public static final int textWatcher = 2131297360;
  
  public static final int text_input_end_icon = 2131297363;
  
  public static final int text_input_start_icon = 2131297364;
  
  public static final int text_no_data = 2131297365;
  
  public static final int text_view_crop = 2131297371;
  
  public static final int text_view_rotate = 2131297372;
  
  public static final int text_view_scale = 2131297373;
  
  /**
   * The textinput_ names, 2131297374 to 2131297379, sort after every text_ name because 'i' (105)
   * is above '_' (95). text_input_end_icon (2131297363) and textinput_counter are therefore
   * unrelated despite the similar spelling.
   */
  public static final int textinput_counter = 2131297374;
  
  public static final int textinput_error = 2131297375;
  
  public static final int textinput_helper_text = 2131297376;
  
  public static final int textinput_placeholder = 2131297377;
  
  public static final int textinput_prefix_text = 2131297378;
  
  public static final int textinput_suffix_text = 2131297379;
  
  public static final int textureView = 2131297380;
  
  public static final int thumb = 2131297387;
  
  public static final int time = 2131297388;
  
  public static final int time_reward_progress = 2131297389;
  
  /**
   * timer_circle (2131297390) follows time_reward_progress (2131297389) because, after 'time', the
   * underscore ranks below 'r'.
   */
  public static final int timer_circle = 2131297390;
  
  public static final int timer_tips = 2131297392;
  
  public static final int title = 2131297395;
  
  public static final int titleDividerNoCustom = 2131297396;
  
  public static final int titleView = 2131297397;
  
  public static final int titleViewBg = 2131297398;
  
  public static final int title_container = 2131297400;
  
  public static final int title_layout = 2131297401;
  
  public static final int title_template = 2131297402;
  
  public static final int title_txt = 2131297404;
  
  /**
   * tool_bar (2131297405) and toolbar (2131297406) are adjacent but distinct, and toolbar_title
   * (2131297407) follows them. '_' (95) is below 'b' (98), so tool_bar comes first.
   */
  public static final int tool_bar = 2131297405;
  
  public static final int toolbar = 2131297406;
  
  public static final int toolbar_title = 2131297407;
  
  public static final int top = 2131297408;
  
  public static final int topPanel = 2131297409;
  
  public static final int top_line = 2131297411;
  
  /**
   * top_to_bottom (2131297412), bottom_to_top (2131296416), left_to_right (2131296830) and
   * right_to_left (2131297170) are four separate constants. Each is placed by its own first word,
   * not grouped by form.
   */
  public static final int top_to_bottom = 2131297412;
  
  public static final int total_time = 2131297417;
  
  public static final int touch_outside = 2131297418;
  
  public static final int transition_current_scene = 2131297419;
  
  public static final int transition_layout_save = 2131297420;
  
  public static final int transition_position = 2131297421;
  
  public static final int transition_scene_layoutid_cache = 2131297422;
  
  public static final int transition_transform = 2131297423;
  
  /**
   * tvCamera is 2131297892, which is 469 above transition_transform (2131297423) and the widest
   * step between neighbours in the table. The name order still holds across it, so the size of a
   * step says nothing about the names on either side.
   */
  public static final int tvCamera = 2131297892;
  
  public static final int tvCheck = 2131297893;
  
  public static final int tvMediaNum = 2131297894;
  
  public static final int tvTitle = 2131297899;
  
  /**
   * tv_PlayPause, tv_Quit and tv_Stop (2131297900 to 2131297902) precede tv_accept (2131297903).
   * After 'tv_', the capitals 'P', 'Q' and 'S' rank below lowercase 'a'.
   */
  public static final int tv_PlayPause = 2131297900;
  
  public static final int tv_Quit = 2131297901;
  
  public static final int tv_Stop = 2131297902;
  
  public static final int tv_accept = 2131297903;
  
  public static final int tv_accept2 = 2131297904;
  
  public static final int tv_answer = 2131297906;
  
  public static final int tv_cancel = 2131297914;
  
  public static final int tv_confirm = 2131297923;
  
  public static final int tv_content = 2131297924;
  
  public static final int tv_count = 2131297925;
  
  public static final int tv_dialog_fragment_cancle = 2131297928;
  
  public static final int tv_dialog_fragment_content = 2131297929;
  
  public static final int tv_dialog_fragment_sure = 2131297930;
  
  public static final int tv_dialog_fragment_title = 2131297931;
  
  /**
   * tv_diff_0, tv_diff_1 and tv_diff_2 are consecutive at 2131297932 to 2131297934. tv_duration
   * (2131297935) follows them because 'i' is below 'u'.
   */
  public static final int tv_diff_0 = 2131297932;
  
  public static final int tv_diff_1 = 2131297933;
  
  public static final int tv_diff_2 = 2131297934;
  
  public static final int tv_duration = 2131297935;
  
  public static final int tv_empty = 2131297936;
  
  public static final int tv_folder_name = 2131297944;
  
  public static final int tv_gif = 2131297945;
  
  public static final int tv_isGif = 2131297951;
  
  public static final int tv_long_chart = 2131297953;
  
  public static final int tv_msg = 2131297968;
  
  public static final int tv_musicStatus = 2131297970;
  
  public static final int tv_musicTime = 2131297971;
  
  public static final int tv_musicTotal = 2131297972;
  
  public static final int tv_name = 2131297973;
  
  public static final int tv_navigation_text = 2131297983;
  
  public static final int tv_no_data_tips = 2131297984;
  
  public static final int tv_ok = 2131297988;
  
  public static final int tv_pager_indicator = 2131297990;
  
  public static final int tv_percent = 2131297991;
  
  public static final int tv_prize = 2131297994;
  
  public static final int tv_progress = 2131297995;
  
  public static final int tv_prompt = 2131297996;
  
  public static final int tv_question = 2131297998;
  
  public static final int tv_rank = 2131298002;
  
  public static final int tv_reload = 2131298011;
  
  public static final int tv_save = 2131298013;
  
  public static final int tv_selected = 2131298018;
  
  public static final int tv_sign = 2131298020;
  
  public static final int tv_text = 2131298030;
  
  public static final int tv_tip = 2131298037;
  
  public static final int tv_title = 2131298042;
  
  public static final int tv_top_tool_bar_title = 2131298047;
  
  /**
   * type_16_9 (2131298064) sorts before type_4_3 (2131298065) because the first character after
   * 'type_' is '1' against '4'. The digits are compared as characters, not as the numbers 16 and
   * 4.
   */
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
  
  public static final int unlabeled = 2131298076;
  
  public static final int up = 2131298078;
  
  public static final int upper = 2131298081;
  
  public static final int useLogo = 2131298082;
  
  public static final int vertical = 2131298093;
  
  public static final int video = 2131298096;
  
  public static final int video_line = 2131298097;
  
  public static final int video_play_preview = 2131298098;
  
  public static final int video_view = 2131298099;
  
  public static final int viewBorder = 2131298101;
  
  public static final int viewPagerBrowser = 2131298102;
  
  public static final int view_count_tag = 2131298104;
  
  public static final int view_dialog_fragment_cancle = 2131298105;
  
  public static final int view_index_tag = 2131298106;
  
  public static final int view_line = 2131298107;
  
  public static final int view_offset_helper = 2131298108;
  
  public static final int view_overlay = 2131298109;
  
  public static final int view_tag = 2131298111;
  
  /**
   * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
   * view_tree_view_model_store_owner take three consecutive values, 2131298112 to 2131298114.
   * view_tag (2131298111) comes first because 'a' is below 'r' after 'view_t'.
   */
  public static final int view_tree_lifecycle_owner = 2131298112;
  
  public static final int view_tree_saved_state_registry_owner = 2131298113;
  
  public static final int view_tree_view_model_store_owner = 2131298114;
  
  public static final int visible = 2131298115;
  
  public static final int visible_removing_fragment_view_tag = 2131298116;
  
  public static final int vv_divider = 2131298117;
  
  public static final int withText = 2131298126;
  
  public static final int withinBounds = 2131298128;
  
  public static final int word1 = 2131298129;
  
  public static final int word2 = 2131298130;
  
  public static final int word3 = 2131298131;
  
  public static final int word4 = 2131298132;
  
  /**
   * wrap (2131298134) and wrap_content (2131298135) come before the four wrapper_ names
   * (2131298136 to 2131298139) because, after 'wrap', the underscore is below 'p'.
   */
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
   * zhuBarTopText2 (2131298146) precedes zhu_bar_top_text (2131298147) because 'B' (66) sorts
   * below '_' (95). The camel-case and underscore spellings are distinct constants.
   */
  public static final int zhuBarTopText2 = 2131298146;
  
  public static final int zhu_bar_top_text = 2131298147;
  
  public static final int zhu_bar_top_text3 = 2131298148;
  
  /**
   * zhu_bar_top_text4 holds the largest value, 2131298149, which is 1893 above ALT. Every value
   * lies below Integer.MAX_VALUE (2147483647), so none is negative, and subtracting any two of
   * them stays within int range.
   */
  public static final int zhu_bar_top_text4 = 2131298149;
  
  /**
   * Empty private constructor. Because it is private, no code outside the class can create an
   * instance, and the constants are only reached through the class name.
   */
  private R$id() {}
}
