/*
 * Maps each layout name to a fixed int id, for code that needs to refer to a layout by number.
 * Every value is a public static final int, so it is a compile-time constant: Java copies the
 * number itself into any class that reads it, and the value may serve as a switch case label. The
 * 520 ids run without gaps from 0x7f0c0000 to 0x7f0c0207, in the order of the names sorted by raw
 * character code. The class holds no state and cannot be instantiated, so no call order matters.
 */
package com.lorsalin.mumu;

/**
 * The annotation sits on the class, so its warning suppression also covers every field and the
 * constructor declared inside it.
 */
@SuppressWarnings("ALL")
public final class R$layout {
    /**
     * The first id ends in 0x0000, and each later one is exactly one higher, so an entry's low 16
     * bits equal its zero-based position in the list. This entry is position 0. Keeping that rule
     * keeps every value distinct, which matters because two equal constants could not both be case
     * labels in one switch.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;
    public static final int _xpopup_adapter_text_match = 0x7f0c0001;
    public static final int _xpopup_attach_impl_list = 0x7f0c0002;
    public static final int _xpopup_attach_popup_view = 0x7f0c0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;
    public static final int _xpopup_center_impl_confirm = 0x7f0c0006;
    public static final int _xpopup_center_impl_list = 0x7f0c0007;
    public static final int _xpopup_center_impl_loading = 0x7f0c0008;
    public static final int _xpopup_center_popup_view = 0x7f0c0009;
    /**
     * 0x000a is decimal 10, the eleventh entry. The hex digits a through f continue the count
     * without a gap, so the entry after 0x0009 is 0x000a and not 0x0010.
     */
    public static final int _xpopup_divider = 0x7f0c000a;
    public static final int _xpopup_drawer_popup_view = 0x7f0c000b;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000c;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000d;
    public static final int _xpopup_part_shadow_popup_view = 0x7f0c000e;
    /**
     * _xpopup_part_shadow_popup_view comes before this name because, at the first differing
     * character, '_' (code 0x5F) is lower than 's' (0x73). The list follows raw character codes
     * and does not skip underscores. This entry, 0x000f, closes the run of 16 names that start
     * with an underscore.
     */
    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;
    /**
     * Names starting with a letter follow those starting with '_', since '_' (0x5F) sorts below
     * every lowercase letter (0x61 to 0x7A). With 16 underscore names before it, this entry gets
     * position 16, which is 0x0010. The 28 abc_ names take 0x0010 through 0x002b.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0010;
    public static final int abc_action_bar_up_container = 0x7f0c0011;
    public static final int abc_action_menu_item_layout = 0x7f0c0012;
    public static final int abc_action_menu_layout = 0x7f0c0013;
    public static final int abc_action_mode_bar = 0x7f0c0014;
    public static final int abc_action_mode_close_item_material = 0x7f0c0015;
    public static final int abc_activity_chooser_view = 0x7f0c0016;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0017;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0018;
    public static final int abc_alert_dialog_material = 0x7f0c0019;
    public static final int abc_alert_dialog_title_material = 0x7f0c001a;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001b;
    public static final int abc_dialog_title_material = 0x7f0c001c;
    public static final int abc_expanded_menu_layout = 0x7f0c001d;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001e;
    public static final int abc_list_menu_item_icon = 0x7f0c001f;
    public static final int abc_list_menu_item_layout = 0x7f0c0020;
    public static final int abc_list_menu_item_radio = 0x7f0c0021;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0022;
    public static final int abc_popup_menu_item_layout = 0x7f0c0023;
    public static final int abc_screen_content_include = 0x7f0c0024;
    public static final int abc_screen_simple = 0x7f0c0025;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0026;
    public static final int abc_screen_toolbar = 0x7f0c0027;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0028;
    public static final int abc_search_view = 0x7f0c0029;
    public static final int abc_select_dialog_material = 0x7f0c002a;
    public static final int abc_tooltip = 0x7f0c002b;
    /**
     * abstract_simple_list follows the abc_ names because 'c' is lower than 's' at the third
     * character. It gets 0x002c, one past abc_tooltip at 0x002b.
     */
    public static final int abstract_simple_list = 0x7f0c002c;
    public static final int activity_fragment_attach = 0x7f0c002d;
    /**
     * An int like this is the form in which Android's Activity.setContentView and
     * LayoutInflater.inflate accept a layout. The value selects the intended layout only if it
     * matches the id that the app's packaged resources assign to that name.
     */
    public static final int activity_launcher = 0x7f0c002e;
    public static final int activity_mnimage_browser = 0x7f0c002f;
    public static final int activity_simulate = 0x7f0c0030;
    public static final int adapter_rank = 0x7f0c0031;
    public static final int answer_item = 0x7f0c0032;
    /**
     * applog_activity_simulate sorts after answer_item because 'n' is below 'p' at the second
     * character. That is why it sits apart from activity_simulate: only the leading characters
     * decide the order, not a word in the middle of the name.
     */
    public static final int applog_activity_simulate = 0x7f0c0033;
    public static final int banner = 0x7f0c0034;
    public static final int brvah_quick_view_load_more = 0x7f0c0035;
    public static final int capture = 0x7f0c0036;
    public static final int component_drawer_title = 0x7f0c0037;
    public static final int component_nav_bottom = 0x7f0c0038;
    /**
     * A name that is a prefix of another sorts first. component_nav_bottom (0x0038) precedes
     * component_nav_bottom_height_test (0x0039), which in turn precedes component_nav_content
     * because 'b' is below 'c'.
     */
    public static final int component_nav_bottom_height_test = 0x7f0c0039;
    public static final int component_nav_content = 0x7f0c003a;
    public static final int component_nav_top = 0x7f0c003b;
    public static final int component_novel_audio_guide = 0x7f0c003c;
    public static final int component_novel_bottom_dialog = 0x7f0c003d;
    public static final int component_novel_cover_num = 0x7f0c003e;
    public static final int component_novel_new_user_guide = 0x7f0c003f;
    public static final int component_novel_new_user_guide_vec = 0x7f0c0040;
    public static final int component_novel_shelf_layout = 0x7f0c0041;
    public static final int container = 0x7f0c0042;
    public static final int custom_dialog = 0x7f0c0043;
    public static final int custom_nodata = 0x7f0c0044;
    public static final int custom_user_hobby = 0x7f0c0045;
    public static final int cyjl_activity = 0x7f0c0046;
    public static final int cytk_item = 0x7f0c0047;
    public static final int date_picker = 0x7f0c0048;
    public static final int default_root = 0x7f0c0049;
    /**
     * The 15 design_ entries span 0x004a to 0x0058: 0x58 minus 0x4a is 14, plus one for the
     * inclusive end.
     */
    public static final int design_bottom_navigation_item = 0x7f0c004a;
    public static final int design_bottom_sheet_dialog = 0x7f0c004b;
    public static final int design_layout_snackbar = 0x7f0c004c;
    public static final int design_layout_snackbar_include = 0x7f0c004d;
    public static final int design_layout_tab_icon = 0x7f0c004e;
    public static final int design_layout_tab_text = 0x7f0c004f;
    public static final int design_menu_item_action_area = 0x7f0c0050;
    public static final int design_navigation_item = 0x7f0c0051;
    public static final int design_navigation_item_header = 0x7f0c0052;
    public static final int design_navigation_item_separator = 0x7f0c0053;
    public static final int design_navigation_item_subheader = 0x7f0c0054;
    public static final int design_navigation_menu = 0x7f0c0055;
    public static final int design_navigation_menu_item = 0x7f0c0056;
    public static final int design_text_input_end_icon = 0x7f0c0057;
    public static final int design_text_input_start_icon = 0x7f0c0058;
    /**
     * The 26 dialog_ entries occupy 0x0059 to 0x0072: 0x72 minus 0x59 is 25, plus one.
     */
    public static final int dialog_alipay_settings = 0x7f0c0059;
    public static final int dialog_comment = 0x7f0c005a;
    public static final int dialog_exit_packet2 = 0x7f0c005b;
    public static final int dialog_iv_tips = 0x7f0c005c;
    public static final int dialog_lucky_wheel_reward = 0x7f0c005d;
    public static final int dialog_lucky_wheel_reward_watch_video = 0x7f0c005e;
    public static final int dialog_picture_download = 0x7f0c005f;
    public static final int dialog_privacy_agreement = 0x7f0c0060;
    public static final int dialog_prize = 0x7f0c0061;
    public static final int dialog_qr_new = 0x7f0c0062;
    public static final int dialog_rule = 0x7f0c0063;
    public static final int dialog_scratch_ticket_gold_coin_reward = 0x7f0c0064;
    public static final int dialog_scratch_ticket_reward = 0x7f0c0065;
    public static final int dialog_scratch_ticket_rule = 0x7f0c0066;
    public static final int dialog_scratch_ticket_withdraw_ticket_reward = 0x7f0c0067;
    /**
     * dialog_share2 precedes dialog_share_new because the digit '2' (0x32) is below '_' (0x5F).
     * The same rule places dialog_welcome_packet2 before dialog_welcome_packet_to_login.
     */
    public static final int dialog_share2 = 0x7f0c0068;
    public static final int dialog_share_new = 0x7f0c0069;
    public static final int dialog_suggestion = 0x7f0c006a;
    public static final int dialog_timer_reward_gold_coin = 0x7f0c006b;
    public static final int dialog_update = 0x7f0c006c;
    public static final int dialog_verify_code = 0x7f0c006d;
    public static final int dialog_video_loading = 0x7f0c006e;
    public static final int dialog_watch_video_sign_in = 0x7f0c006f;
    public static final int dialog_wechat_settings = 0x7f0c0070;
    public static final int dialog_welcome_packet2 = 0x7f0c0071;
    public static final int dialog_welcome_packet_to_login = 0x7f0c0072;
    /**
     * The eight dkplayer_ entries occupy 0x0073 through 0x007a. They follow the dialog_ names
     * because 'i' is below 'k' at the second character.
     */
    public static final int dkplayer_layout_complete_view = 0x7f0c0073;
    public static final int dkplayer_layout_error_view = 0x7f0c0074;
    public static final int dkplayer_layout_gesture_control_view = 0x7f0c0075;
    public static final int dkplayer_layout_live_control_view = 0x7f0c0076;
    public static final int dkplayer_layout_prepare_view = 0x7f0c0077;
    public static final int dkplayer_layout_standard_controller = 0x7f0c0078;
    public static final int dkplayer_layout_title_view = 0x7f0c0079;
    public static final int dkplayer_layout_vod_control_view = 0x7f0c007a;
    public static final int download_confirm_dialog = 0x7f0c007b;
    public static final int expandable_linearlayout = 0x7f0c007c;
    /**
     * fragment_ names fill 28 consecutive ids, 0x007d through 0x0098. Under the no-gap rule, one
     * more name inserted here would raise every id from 0x0099 onward by one.
     */
    public static final int fragment_abstract_list = 0x7f0c007d;
    public static final int fragment_activity = 0x7f0c007e;
    public static final int fragment_balance_record = 0x7f0c007f;
    public static final int fragment_chengyu_list = 0x7f0c0080;
    public static final int fragment_dialog_custom = 0x7f0c0081;
    public static final int fragment_feedback = 0x7f0c0082;
    public static final int fragment_feedback_log_list = 0x7f0c0083;
    public static final int fragment_login2 = 0x7f0c0084;
    public static final int fragment_lucky_wheel = 0x7f0c0085;
    public static final int fragment_main = 0x7f0c0086;
    public static final int fragment_message = 0x7f0c0087;
    public static final int fragment_mine = 0x7f0c0088;
    public static final int fragment_my_game_record = 0x7f0c0089;
    public static final int fragment_news = 0x7f0c008a;
    public static final int fragment_news_detail = 0x7f0c008b;
    public static final int fragment_privacy_setting = 0x7f0c008c;
    public static final int fragment_read_news_to_earn_hs = 0x7f0c008d;
    public static final int fragment_scratch_ticket = 0x7f0c008e;
    public static final int fragment_scratch_ticket_detail = 0x7f0c008f;
    public static final int fragment_setting = 0x7f0c0090;
    public static final int fragment_task_center2 = 0x7f0c0091;
    public static final int fragment_task_daily_watch_video_rule = 0x7f0c0092;
    public static final int fragment_tbs_webview = 0x7f0c0093;
    public static final int fragment_user_info_modify = 0x7f0c0094;
    public static final int fragment_watch_video_to_earn_ks = 0x7f0c0095;
    public static final int fragment_withdraw2 = 0x7f0c0096;
    public static final int fragment_withdraw_record = 0x7f0c0097;
    public static final int fragment_withdraw_state2 = 0x7f0c0098;
    /**
     * gv_filter_image at 0x0099 sits between the fragment_ and item_ groups, since 'g' falls
     * between 'f' and 'i'.
     */
    public static final int gv_filter_image = 0x7f0c0099;
    public static final int include_no_data = 0x7f0c009a;
    public static final int item_balance_record = 0x7f0c009b;
    public static final int item_banner_grid = 0x7f0c009c;
    public static final int item_common_list = 0x7f0c009d;
    public static final int item_common_usage_grid2 = 0x7f0c009e;
    public static final int item_daily_task2_grid = 0x7f0c009f;
    public static final int item_expand_collapse = 0x7f0c00a0;
    public static final int item_loading = 0x7f0c00a1;
    public static final int item_loading_new = 0x7f0c00a2;
    public static final int item_lucky_wheel_record = 0x7f0c00a3;
    public static final int item_material = 0x7f0c00a4;
    public static final int item_material_only_icon = 0x7f0c00a5;
    public static final int item_message = 0x7f0c00a6;
    public static final int item_more_task2 = 0x7f0c00a7;
    public static final int item_news_1 = 0x7f0c00a8;
    public static final int item_news_2 = 0x7f0c00a9;
    public static final int item_news_3 = 0x7f0c00aa;
    public static final int item_news_channel = 0x7f0c00ab;
    /**
     * item_news_detail2 at 0x00ac precedes item_news_detail_title_divider at 0x00ad, because a
     * digit sorts before an underscore. For the same kind of reason, item_news_1 through
     * item_news_3 come before item_news_channel: digits sort below letters.
     */
    public static final int item_news_detail2 = 0x7f0c00ac;
    public static final int item_news_detail_title_divider = 0x7f0c00ad;
    public static final int item_normal = 0x7f0c00ae;
    public static final int item_read_notify = 0x7f0c00af;
    public static final int item_scratch_grid_view = 0x7f0c00b0;
    public static final int item_scratch_ticket = 0x7f0c00b1;
    public static final int item_watch_video_grid = 0x7f0c00b2;
    public static final int item_withdraw_choose_num_grid2 = 0x7f0c00b3;
    public static final int item_withdraw_condition2 = 0x7f0c00b4;
    public static final int item_withdraw_record2 = 0x7f0c00b5;
    /**
     * The 23 layout_ entries run from 0x00b6 to 0x00cc: 0xcc minus 0xb6 is 22, plus one.
     */
    public static final int layout_icon_round_corner_progress_bar = 0x7f0c00b6;
    public static final int layout_native_view_csj = 0x7f0c00b7;
    public static final int layout_native_view_csj_simple_1 = 0x7f0c00b8;
    public static final int layout_native_view_csj_simple_2 = 0x7f0c00b9;
    public static final int layout_native_view_csj_simple_3 = 0x7f0c00ba;
    public static final int layout_native_view_csj_simple_4 = 0x7f0c00bb;
    public static final int layout_native_view_gdt = 0x7f0c00bc;
    public static final int layout_native_view_gdt_simple_1 = 0x7f0c00bd;
    public static final int layout_native_view_gdt_simple_2 = 0x7f0c00be;
    public static final int layout_native_view_gdt_simple_3 = 0x7f0c00bf;
    public static final int layout_native_view_gdt_simple_4 = 0x7f0c00c0;
    public static final int layout_prize = 0x7f0c00c1;
    public static final int layout_round_corner_progress_bar = 0x7f0c00c2;
    public static final int layout_splash_skip_view_simple1 = 0x7f0c00c3;
    public static final int layout_splash_skip_view_simple2 = 0x7f0c00c4;
    public static final int layout_splash_skip_view_simple3 = 0x7f0c00c5;
    public static final int layout_tab = 0x7f0c00c6;
    public static final int layout_tab_bottom = 0x7f0c00c7;
    public static final int layout_tab_left = 0x7f0c00c8;
    public static final int layout_tab_right = 0x7f0c00c9;
    public static final int layout_tab_segment = 0x7f0c00ca;
    public static final int layout_tab_top = 0x7f0c00cb;
    public static final int layout_text_round_corner_progress_bar = 0x7f0c00cc;
    public static final int list_item_setting_header = 0x7f0c00cd;
    public static final int list_item_setting_normal = 0x7f0c00ce;
    /**
     * The 16 md_ entries span 0x00cf to 0x00de. Within them, md_dialog_base precedes
     * md_dialog_base_bottomsheet because it is its prefix.
     */
    public static final int md_datetime_picker_date = 0x7f0c00cf;
    public static final int md_datetime_picker_pager = 0x7f0c00d0;
    public static final int md_datetime_picker_time = 0x7f0c00d1;
    public static final int md_dialog_base = 0x7f0c00d2;
    public static final int md_dialog_base_bottomsheet = 0x7f0c00d3;
    public static final int md_dialog_base_no_buttons = 0x7f0c00d4;
    public static final int md_dialog_stub_buttons = 0x7f0c00d5;
    public static final int md_dialog_stub_input = 0x7f0c00d6;
    public static final int md_dialog_stub_message = 0x7f0c00d7;
    public static final int md_dialog_stub_recyclerview = 0x7f0c00d8;
    public static final int md_dialog_stub_scrollview = 0x7f0c00d9;
    public static final int md_dialog_stub_title = 0x7f0c00da;
    public static final int md_griditem = 0x7f0c00db;
    public static final int md_listitem = 0x7f0c00dc;
    public static final int md_listitem_multichoice = 0x7f0c00dd;
    public static final int md_listitem_singlechoice = 0x7f0c00de;
    public static final int microtalk_loading_empty = 0x7f0c00df;
    public static final int microtalk_loading_error = 0x7f0c00e0;
    public static final int microtalk_loading_load = 0x7f0c00e1;
    public static final int mn_image_browser_item_show_image = 0x7f0c00e2;
    /**
     * mob_authorize_dialog falls between mn_image_browser_item_show_image and month_grid_header.
     * At the second character 'n' is below 'o', and at the third 'b' is below 'n'.
     */
    public static final int mob_authorize_dialog = 0x7f0c00e3;
    public static final int month_grid_header = 0x7f0c00e4;
    public static final int month_grid_item = 0x7f0c00e5;
    /**
     * The 28 mtrl_ entries run from 0x00e6 to 0x0101, so this group straddles the point where the
     * low 16 bits pass 0x00ff.
     */
    public static final int mtrl_alert_dialog = 0x7f0c00e6;
    public static final int mtrl_alert_dialog_actions = 0x7f0c00e7;
    public static final int mtrl_alert_dialog_title = 0x7f0c00e8;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c00e9;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00ea;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00eb;
    public static final int mtrl_calendar_day = 0x7f0c00ec;
    public static final int mtrl_calendar_day_of_week = 0x7f0c00ed;
    /**
     * mtrl_calendar_day_of_week sorts before mtrl_calendar_days_of_week since '_' (0x5F) is below
     * 's' (0x73). The same holds for mtrl_calendar_month_navigation before mtrl_calendar_months.
     */
    public static final int mtrl_calendar_days_of_week = 0x7f0c00ee;
    public static final int mtrl_calendar_horizontal = 0x7f0c00ef;
    public static final int mtrl_calendar_month = 0x7f0c00f0;
    public static final int mtrl_calendar_month_labeled = 0x7f0c00f1;
    public static final int mtrl_calendar_month_navigation = 0x7f0c00f2;
    public static final int mtrl_calendar_months = 0x7f0c00f3;
    public static final int mtrl_calendar_vertical = 0x7f0c00f4;
    public static final int mtrl_calendar_year = 0x7f0c00f5;
    public static final int mtrl_layout_snackbar = 0x7f0c00f6;
    public static final int mtrl_layout_snackbar_include = 0x7f0c00f7;
    public static final int mtrl_picker_actions = 0x7f0c00f8;
    public static final int mtrl_picker_dialog = 0x7f0c00f9;
    public static final int mtrl_picker_fullscreen = 0x7f0c00fa;
    public static final int mtrl_picker_header_dialog = 0x7f0c00fb;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c00fc;
    public static final int mtrl_picker_header_selection_text = 0x7f0c00fd;
    public static final int mtrl_picker_header_title_text = 0x7f0c00fe;
    /**
     * mtrl_picker_header_toggle has position 255, or 0x00ff, the largest position whose low bits
     * still fit in one byte. It follows mtrl_picker_header_title_text because 'i' is below 'o'
     * after the shared 't'.
     */
    public static final int mtrl_picker_header_toggle = 0x7f0c00ff;
    /**
     * Position 256 carries into the next hex digit and gives 0x0100. The upper 0x7f0c part stays
     * the same, so the ids still rise by exactly one.
     */
    public static final int mtrl_picker_text_input_date = 0x7f0c0100;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c0101;
    public static final int native_reader_component_tips = 0x7f0c0102;
    /**
     * The 15 notification_ entries take 0x0103 through 0x0111. They sort after
     * native_reader_component_tips because 'a' is below 'o' at the second character. They sort
     * before the novel_ names because 't' is below 'v' at the third.
     */
    public static final int notification_action = 0x7f0c0103;
    public static final int notification_action_tombstone = 0x7f0c0104;
    public static final int notification_media_action = 0x7f0c0105;
    public static final int notification_media_cancel_action = 0x7f0c0106;
    public static final int notification_template_big_media = 0x7f0c0107;
    public static final int notification_template_big_media_custom = 0x7f0c0108;
    public static final int notification_template_big_media_narrow = 0x7f0c0109;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c010a;
    public static final int notification_template_custom_big = 0x7f0c010b;
    public static final int notification_template_icon_group = 0x7f0c010c;
    public static final int notification_template_lines_media = 0x7f0c010d;
    public static final int notification_template_media = 0x7f0c010e;
    public static final int notification_template_media_custom = 0x7f0c010f;
    public static final int notification_template_part_chronometer = 0x7f0c0110;
    public static final int notification_template_part_time = 0x7f0c0111;
    public static final int novel_banner_line_view = 0x7f0c0112;
    public static final int novel_bottom_banner_ad = 0x7f0c0113;
    public static final int novel_debug_item_view = 0x7f0c0114;
    public static final int novel_entrance_floatball = 0x7f0c0115;
    /**
     * Digits again sort below letters, one character at a time. novel_flowcard_16_9 (0x0116)
     * precedes novel_flowcard_3_2 (0x0117) because '1' is compared with '3', not the number 16
     * with 3, and both precede novel_flowcard_v2.
     */
    public static final int novel_flowcard_16_9 = 0x7f0c0116;
    public static final int novel_flowcard_3_2 = 0x7f0c0117;
    public static final int novel_flowcard_v2 = 0x7f0c0118;
    public static final int novel_header_encourage_view = 0x7f0c0119;
    public static final int novel_inspire_ad_line_view = 0x7f0c011a;
    public static final int novel_new_ad_layout = 0x7f0c011b;
    public static final int novel_reader_catalog_item = 0x7f0c011c;
    public static final int page_novel_cover = 0x7f0c011d;
    public static final int page_novel_fragment = 0x7f0c011e;
    public static final int page_novel_reader = 0x7f0c011f;
    public static final int page_novel_reader_over_guide = 0x7f0c0120;
    public static final int page_novel_webview = 0x7f0c0121;
    /**
     * The 24 picture_ entries span 0x0122 to 0x0139, from picture_activity_external_preview to
     * picture_window_folder.
     */
    public static final int picture_activity_external_preview = 0x7f0c0122;
    public static final int picture_activity_video_play = 0x7f0c0123;
    public static final int picture_album_folder_item = 0x7f0c0124;
    public static final int picture_alert_dialog = 0x7f0c0125;
    public static final int picture_audio_dialog = 0x7f0c0126;
    public static final int picture_camera_view = 0x7f0c0127;
    public static final int picture_dialog_camera_selected = 0x7f0c0128;
    public static final int picture_empty = 0x7f0c0129;
    public static final int picture_image_grid_item = 0x7f0c012a;
    public static final int picture_image_preview = 0x7f0c012b;
    public static final int picture_item_camera = 0x7f0c012c;
    public static final int picture_play_audio = 0x7f0c012d;
    public static final int picture_preview = 0x7f0c012e;
    public static final int picture_preview_title_bar = 0x7f0c012f;
    public static final int picture_prompt_dialog = 0x7f0c0130;
    public static final int picture_selector = 0x7f0c0131;
    public static final int picture_title_bar = 0x7f0c0132;
    public static final int picture_wechat_preview_gallery = 0x7f0c0133;
    public static final int picture_wechat_style_preview = 0x7f0c0134;
    public static final int picture_wechat_style_preview_title_bar = 0x7f0c0135;
    public static final int picture_wechat_style_selector = 0x7f0c0136;
    public static final int picture_wechat_style_title_bar = 0x7f0c0137;
    /**
     * picture_wind_base_dialog precedes picture_window_folder because, after the shared letters,
     * '_' is below 'o'.
     */
    public static final int picture_wind_base_dialog = 0x7f0c0138;
    public static final int picture_window_folder = 0x7f0c0139;
    public static final int popup_channel = 0x7f0c013a;
    public static final int popup_timer_notice = 0x7f0c013b;
    public static final int popup_withdraw_condition = 0x7f0c013c;
    public static final int reader_lib_default_convenient_reader = 0x7f0c013d;
    public static final int reader_lib_setting_auto_read = 0x7f0c013e;
    public static final int reader_lib_setting_auto_read_speed = 0x7f0c013f;
    public static final int recommend_book_header_line_view = 0x7f0c0140;
    public static final int round_message_view = 0x7f0c0141;
    public static final int sdk_debug_page = 0x7f0c0142;
    public static final int select_dialog_item_material = 0x7f0c0143;
    public static final int select_dialog_multichoice_material = 0x7f0c0144;
    public static final int select_dialog_singlechoice_material = 0x7f0c0145;
    public static final int sharesdk_agreement_dialog = 0x7f0c0146;
    public static final int sjdt_activity = 0x7f0c0147;
    public static final int sjtk_item = 0x7f0c0148;
    public static final int space = 0x7f0c0149;
    public static final int srl_classics_footer = 0x7f0c014a;
    public static final int srl_classics_header = 0x7f0c014b;
    public static final int statics_fragment = 0x7f0c014c;
    public static final int sug_image = 0x7f0c014d;
    /**
     * sug_image precedes suggestion_item_layout since '_' (0x5F) is below 'g' (0x67) at the fourth
     * character. support_simple_spinner_dropdown_item then follows because 'g' is below 'p' at the
     * third.
     */
    public static final int suggestion_item_layout = 0x7f0c014e;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c014f;
    /**
     * The nine test_ entries run from 0x0150 to 0x0158, all with names ordered by their text after
     * test_.
     */
    public static final int test_action_chip = 0x7f0c0150;
    public static final int test_chip_zero_corner_radius = 0x7f0c0151;
    public static final int test_design_checkbox = 0x7f0c0152;
    public static final int test_design_radiobutton = 0x7f0c0153;
    public static final int test_reflow_chipgroup = 0x7f0c0154;
    public static final int test_toolbar = 0x7f0c0155;
    public static final int test_toolbar_custom_background = 0x7f0c0156;
    public static final int test_toolbar_elevation = 0x7f0c0157;
    public static final int test_toolbar_surface = 0x7f0c0158;
    /**
     * The five text_view_ entries take 0x0159 through 0x015d. The text_view_with_ names precede
     * text_view_without_line_height because '_' sorts below 'o'.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0c0159;
    public static final int text_view_with_line_height_from_layout = 0x7f0c015a;
    public static final int text_view_with_line_height_from_style = 0x7f0c015b;
    public static final int text_view_with_theme_line_height = 0x7f0c015c;
    public static final int text_view_without_line_height = 0x7f0c015d;
    /**
     * timer_layout precedes title_bar because 'm' is below 't' at the third character. Both
     * precede toast_back_pressed because 'i' is below 'o' at the second.
     */
    public static final int timer_layout = 0x7f0c015e;
    public static final int title_bar = 0x7f0c015f;
    public static final int toast_back_pressed = 0x7f0c0160;
    public static final int toast_msg = 0x7f0c0161;
    public static final int tomato_loading_layout = 0x7f0c0162;
    public static final int tomato_web_error_layout = 0x7f0c0163;
    /**
     * tt_appdownloader_notification_layout precedes the ttdownloader_ names because '_' is below
     * 'd'. Those in turn precede the ttdp_ names because 'o' is below 'p' at the fourth character.
     */
    public static final int tt_appdownloader_notification_layout = 0x7f0c0164;
    public static final int ttdownloader_activity_app_detail_info = 0x7f0c0165;
    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c0166;
    public static final int ttdownloader_dialog_appinfo = 0x7f0c0167;
    public static final int ttdownloader_dialog_select_operation = 0x7f0c0168;
    public static final int ttdownloader_item_permission = 0x7f0c0169;
    /**
     * The 146 ttdp_ entries, the largest group, run from 0x016a to 0x01fb: 0x1fb minus 0x16a is
     * 0x91, or 145, plus one for the inclusive end.
     */
    public static final int ttdp_act_author = 0x7f0c016a;
    public static final int ttdp_act_author2 = 0x7f0c016b;
    public static final int ttdp_act_browser = 0x7f0c016c;
    public static final int ttdp_act_draw_play = 0x7f0c016d;
    public static final int ttdp_act_fragment_container = 0x7f0c016e;
    public static final int ttdp_act_news_detail = 0x7f0c016f;
    public static final int ttdp_act_search = 0x7f0c0170;
    /**
     * ttdp_activity_privacy_setting sorts after ttdp_act_search. After the shared text, one name
     * has '_' and the other 'i', and '_' is lower.
     */
    public static final int ttdp_activity_privacy_setting = 0x7f0c0171;
    public static final int ttdp_activity_report = 0x7f0c0172;
    public static final int ttdp_author_block_dialog_layout = 0x7f0c0173;
    public static final int ttdp_author_mix_item_view = 0x7f0c0174;
    public static final int ttdp_banner = 0x7f0c0175;
    public static final int ttdp_banner_view = 0x7f0c0176;
    public static final int ttdp_bubble_view = 0x7f0c0177;
    public static final int ttdp_comment_input_view = 0x7f0c0178;
    public static final int ttdp_comment_view = 0x7f0c0179;
    public static final int ttdp_delete_commemt_confirm_layout = 0x7f0c017a;
    public static final int ttdp_delete_commemt_confirm_layout2 = 0x7f0c017b;
    public static final int ttdp_dialog_privacy = 0x7f0c017c;
    public static final int ttdp_dislike_dialog_index_layout = 0x7f0c017d;
    public static final int ttdp_dislike_dialog_index_layout_xl_font = 0x7f0c017e;
    public static final int ttdp_dislike_dialog_layout = 0x7f0c017f;
    public static final int ttdp_dislike_label = 0x7f0c0180;
    public static final int ttdp_dlg_author_follow_layout = 0x7f0c0181;
    public static final int ttdp_draw_follow_succ_layout = 0x7f0c0182;
    public static final int ttdp_draw_mix_dialog_footer_item_view = 0x7f0c0183;
    public static final int ttdp_draw_mix_dialog_item_view = 0x7f0c0184;
    public static final int ttdp_draw_mix_dialog_layout = 0x7f0c0185;
    public static final int ttdp_draw_share_layout = 0x7f0c0186;
    public static final int ttdp_fav_invalid_layout = 0x7f0c0187;
    public static final int ttdp_frag_author2 = 0x7f0c0188;
    public static final int ttdp_frag_basic_recycler_view = 0x7f0c0189;
    public static final int ttdp_frag_detail_text = 0x7f0c018a;
    public static final int ttdp_frag_detail_video = 0x7f0c018b;
    public static final int ttdp_frag_draw = 0x7f0c018c;
    public static final int ttdp_frag_draw_box = 0x7f0c018d;
    public static final int ttdp_frag_draw_comment = 0x7f0c018e;
    public static final int ttdp_frag_draw_comment2 = 0x7f0c018f;
    public static final int ttdp_frag_grid = 0x7f0c0190;
    public static final int ttdp_frag_home_page = 0x7f0c0191;
    public static final int ttdp_frag_live_card = 0x7f0c0192;
    public static final int ttdp_frag_report = 0x7f0c0193;
    public static final int ttdp_fragment_guide = 0x7f0c0194;
    public static final int ttdp_guide_view_for_follow_step1 = 0x7f0c0195;
    public static final int ttdp_guide_view_for_follow_step2 = 0x7f0c0196;
    public static final int ttdp_guide_view_for_follow_step3 = 0x7f0c0197;
    public static final int ttdp_icd_author2_header = 0x7f0c0198;
    public static final int ttdp_icd_draw_item_ringtone_title = 0x7f0c0199;
    public static final int ttdp_icd_draw_item_video_ad_big_card = 0x7f0c019a;
    public static final int ttdp_icd_draw_item_video_ad_big_card1 = 0x7f0c019b;
    public static final int ttdp_icd_draw_item_video_ad_coupon = 0x7f0c019c;
    public static final int ttdp_icd_draw_item_video_ad_small_card = 0x7f0c019d;
    public static final int ttdp_icd_draw_item_video_ad_small_card1 = 0x7f0c019e;
    public static final int ttdp_icd_draw_item_video_ad_small_card2 = 0x7f0c019f;
    /**
     * ttdp_item_author2_video precedes ttdp_item_author_block_view because '2' (0x32) is below '_'
     * (0x5F).
     */
    public static final int ttdp_item_author2_video = 0x7f0c01a0;
    public static final int ttdp_item_author_block_view = 0x7f0c01a1;
    public static final int ttdp_item_draw_video = 0x7f0c01a2;
    public static final int ttdp_item_draw_video_ad = 0x7f0c01a3;
    public static final int ttdp_item_draw_video_ad_native = 0x7f0c01a4;
    public static final int ttdp_item_draw_video_ad_over_layout = 0x7f0c01a5;
    public static final int ttdp_item_draw_video_live = 0x7f0c01a6;
    public static final int ttdp_item_empty_content = 0x7f0c01a7;
    public static final int ttdp_item_favaorite_video = 0x7f0c01a8;
    public static final int ttdp_item_focus = 0x7f0c01a9;
    public static final int ttdp_item_grid_ad = 0x7f0c01aa;
    public static final int ttdp_item_grid_ad_card = 0x7f0c01ab;
    public static final int ttdp_item_grid_video = 0x7f0c01ac;
    public static final int ttdp_item_grid_video_card = 0x7f0c01ad;
    public static final int ttdp_item_live_card = 0x7f0c01ae;
    public static final int ttdp_item_live_card_ad = 0x7f0c01af;
    public static final int ttdp_item_live_follow_list = 0x7f0c01b0;
    public static final int ttdp_item_news_ad = 0x7f0c01b1;
    public static final int ttdp_item_news_ad_mix = 0x7f0c01b2;
    public static final int ttdp_item_news_big_image = 0x7f0c01b3;
    public static final int ttdp_item_news_big_image_xl_font = 0x7f0c01b4;
    public static final int ttdp_item_news_no_image = 0x7f0c01b5;
    public static final int ttdp_item_news_no_image_xl_font = 0x7f0c01b6;
    public static final int ttdp_item_news_related_ad = 0x7f0c01b7;
    public static final int ttdp_item_news_related_image = 0x7f0c01b8;
    public static final int ttdp_item_news_related_image_xl_font = 0x7f0c01b9;
    public static final int ttdp_item_news_related_video = 0x7f0c01ba;
    public static final int ttdp_item_news_related_video_xl_font = 0x7f0c01bb;
    public static final int ttdp_item_news_small_image = 0x7f0c01bc;
    public static final int ttdp_item_news_small_image_xl_font = 0x7f0c01bd;
    public static final int ttdp_item_news_small_video = 0x7f0c01be;
    public static final int ttdp_item_news_small_video_xl_font = 0x7f0c01bf;
    public static final int ttdp_item_news_three_image = 0x7f0c01c0;
    public static final int ttdp_item_news_three_image_xl_font = 0x7f0c01c1;
    public static final int ttdp_item_news_video = 0x7f0c01c2;
    public static final int ttdp_item_news_video_xl_font = 0x7f0c01c3;
    public static final int ttdp_item_report_list = 0x7f0c01c4;
    public static final int ttdp_item_search_word = 0x7f0c01c5;
    public static final int ttdp_item_share_dialog = 0x7f0c01c6;
    public static final int ttdp_item_video_card_ad = 0x7f0c01c7;
    public static final int ttdp_layer_bottom = 0x7f0c01c8;
    public static final int ttdp_layer_bottom_progress = 0x7f0c01c9;
    public static final int ttdp_layer_error = 0x7f0c01ca;
    public static final int ttdp_layer_fullscreen_title = 0x7f0c01cb;
    public static final int ttdp_layout_default_footer = 0x7f0c01cc;
    public static final int ttdp_layout_dislike_label_dialog = 0x7f0c01cd;
    public static final int ttdp_layout_dmt_loading = 0x7f0c01ce;
    public static final int ttdp_layout_like_guide_view = 0x7f0c01cf;
    public static final int ttdp_news_banner_item = 0x7f0c01d0;
    public static final int ttdp_news_comment_icon_view = 0x7f0c01d1;
    public static final int ttdp_news_detail_like_layout = 0x7f0c01d2;
    public static final int ttdp_news_error_view = 0x7f0c01d3;
    public static final int ttdp_news_frag_one_tab = 0x7f0c01d4;
    public static final int ttdp_news_frag_tabs = 0x7f0c01d5;
    public static final int ttdp_news_item_banner = 0x7f0c01d6;
    public static final int ttdp_news_item_stick_view = 0x7f0c01d7;
    public static final int ttdp_news_item_video_card = 0x7f0c01d8;
    public static final int ttdp_news_loadmore_view = 0x7f0c01d9;
    public static final int ttdp_news_refresh_view2 = 0x7f0c01da;
    public static final int ttdp_news_status_view = 0x7f0c01db;
    public static final int ttdp_push_view = 0x7f0c01dc;
    public static final int ttdp_report_dialog_link_guide = 0x7f0c01dd;
    public static final int ttdp_text_chain_item = 0x7f0c01de;
    public static final int ttdp_text_chain_view = 0x7f0c01df;
    public static final int ttdp_video_card_empty_item = 0x7f0c01e0;
    public static final int ttdp_video_card_item = 0x7f0c01e1;
    public static final int ttdp_video_card_item_footer = 0x7f0c01e2;
    public static final int ttdp_video_card_item_header = 0x7f0c01e3;
    public static final int ttdp_video_card_view = 0x7f0c01e4;
    public static final int ttdp_video_card_view_xl_font = 0x7f0c01e5;
    public static final int ttdp_video_single_card_news_view = 0x7f0c01e6;
    public static final int ttdp_video_single_card_view = 0x7f0c01e7;
    public static final int ttdp_view_author_follow = 0x7f0c01e8;
    public static final int ttdp_view_author_hover = 0x7f0c01e9;
    public static final int ttdp_view_dmt_load = 0x7f0c01ea;
    public static final int ttdp_view_dmt_refresh = 0x7f0c01eb;
    public static final int ttdp_view_draw_ad_comm_layout = 0x7f0c01ec;
    public static final int ttdp_view_draw_follow_no_data = 0x7f0c01ed;
    public static final int ttdp_view_draw_follow_tip1 = 0x7f0c01ee;
    public static final int ttdp_view_draw_guide = 0x7f0c01ef;
    public static final int ttdp_view_draw_line_bar = 0x7f0c01f0;
    public static final int ttdp_view_draw_seek = 0x7f0c01f1;
    public static final int ttdp_view_draw_title_bar = 0x7f0c01f2;
    public static final int ttdp_view_draw_title_refresh = 0x7f0c01f3;
    public static final int ttdp_view_error = 0x7f0c01f4;
    public static final int ttdp_view_like_layout = 0x7f0c01f5;
    public static final int ttdp_view_loadmore = 0x7f0c01f6;
    public static final int ttdp_view_music_layout = 0x7f0c01f7;
    public static final int ttdp_view_refresh = 0x7f0c01f8;
    public static final int ttdp_view_refresh_empty = 0x7f0c01f9;
    public static final int ttdp_view_toast = 0x7f0c01fa;
    public static final int ttdp_view_toast_draw = 0x7f0c01fb;
    /**
     * The seven ucrop_ entries take 0x01fc through 0x0202, directly after the last ttdp_ id,
     * 0x01fb.
     */
    public static final int ucrop_activity_photobox = 0x7f0c01fc;
    public static final int ucrop_aspect_ratio = 0x7f0c01fd;
    public static final int ucrop_controls = 0x7f0c01fe;
    public static final int ucrop_layout_rotate_wheel = 0x7f0c01ff;
    /**
     * Position 512 is 0x0200, another carry in the low bits: 0x01ff plus one.
     */
    public static final int ucrop_layout_scale_wheel = 0x7f0c0200;
    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c0201;
    public static final int ucrop_view = 0x7f0c0202;
    public static final int view_grid_view_header = 0x7f0c0203;
    public static final int view_no_data = 0x7f0c0204;
    public static final int view_top_tool_bar = 0x7f0c0205;
    public static final int vs_loading_gif = 0x7f0c0206;
    /**
     * year_list_row is the last name in sort order and has position 519, or 0x0207, so the class
     * holds 520 ids. No id above 0x7f0c0207 appears in this class.
     */
    public static final int year_list_row = 0x7f0c0207;

    /**
     * This private constructor is the only one, so no code outside the class can create an
     * instance; the class has no instance state to set up.
     */
    private R$layout() {
    }
}
