/*
 * Maps each mipmap image name the app uses to a fixed int resource ID, which code hands to Android
 * resource lookups in place of the name. Every value has the form 0x7f0e followed by a 16-bit
 * entry index: 0x7f is the application package byte and 0x0e is the type byte shared by all 227
 * entries here. Indices start at 0 with about_logo and rise by one per field, in lexical order of
 * the names, ending at 0xe2 (226) with wechat_login2. The class holds only constants and cannot be
 * instantiated, so there is no shared state and no call order to respect.
 */
package com.lorsalin.mumu;

/**
 * Each field is a static final int initialized with a literal, which makes it a compile-time
 * constant. The Java compiler copies such constants into every class that reads them, so a class
 * built against different values keeps its old numbers until it is recompiled.
 */
public final class R$mipmap {
  /**
   * Entry 0 of the type: 0x7f0e0000 splits into package 0x7f, type 0x0e and entry 0x0000.
   */
  public static final int about_logo = 0x7f0e0000;

  public static final int arrow_down = 0x7f0e0001;

  /**
   * The banner_ IDs run from entry 2 to 8. Because a name without a trailing digit sorts first,
   * lucky_wheel2 (6) sits directly after lucky_wheel (5), and scratch_ticket2 (8) directly after
   * scratch_ticket (7).
   */
  public static final int banner_cut_down = 0x7f0e0002;

  public static final int banner_cyjl = 0x7f0e0003;

  public static final int banner_cytk = 0x7f0e0004;

  public static final int banner_lucky_wheel = 0x7f0e0005;

  public static final int banner_lucky_wheel2 = 0x7f0e0006;

  public static final int banner_scratch_ticket = 0x7f0e0007;

  public static final int banner_scratch_ticket2 = 0x7f0e0008;

  /**
   * The bg_ names fill entries 0x09 through 0x29 (9 to 41). Each _small variant sits one above its
   * base name, so bg_normal_item is 0x12 and bg_normal_item_small is 0x13. The same holds for the
   * right, select and wrong items.
   */
  public static final int bg_click_to_get_red_packet = 0x7f0e0009;

  public static final int bg_coin = 0x7f0e000a;

  public static final int bg_diff_item2 = 0x7f0e000b;

  public static final int bg_login_top2 = 0x7f0e000c;

  public static final int bg_lucky_wheel = 0x7f0e000d;

  public static final int bg_lucky_wheel_notice = 0x7f0e000e;

  public static final int bg_lucky_wheel_reward = 0x7f0e000f;

  public static final int bg_lucky_wheel_reward_watch_video = 0x7f0e0010;

  public static final int bg_mine_header = 0x7f0e0011;

  public static final int bg_normal_item = 0x7f0e0012;

  public static final int bg_normal_item_small = 0x7f0e0013;

  public static final int bg_privacy_agreement = 0x7f0e0014;

  public static final int bg_red_packet = 0x7f0e0015;

  public static final int bg_right_item = 0x7f0e0016;

  public static final int bg_right_item_small = 0x7f0e0017;

  public static final int bg_scratch_ticket = 0x7f0e0018;

  public static final int bg_scratch_ticket_detail = 0x7f0e0019;

  public static final int bg_scratch_ticket_gold_coin_title = 0x7f0e001a;

  public static final int bg_scratch_ticket_rule_title = 0x7f0e001b;

  public static final int bg_scratch_ticket_show = 0x7f0e001c;

  public static final int bg_scratch_ticket_text_again = 0x7f0e001d;

  public static final int bg_scratch_ticket_withdraw_ticket = 0x7f0e001e;

  public static final int bg_select_item = 0x7f0e001f;

  public static final int bg_select_item_small = 0x7f0e0020;

  public static final int bg_un_scratch_ticket = 0x7f0e0021;

  public static final int bg_un_scratch_ticket_again = 0x7f0e0022;

  public static final int bg_video_task_des = 0x7f0e0023;

  public static final int bg_watch_video_sign_in = 0x7f0e0024;

  public static final int bg_welcome_to_login = 0x7f0e0025;

  public static final int bg_withdraw_state_body_done = 0x7f0e0026;

  public static final int bg_withdraw_state_card = 0x7f0e0027;

  public static final int bg_wrong_item = 0x7f0e0028;

  public static final int bg_wrong_item_small = 0x7f0e0029;

  /**
   * The btn_ names continue without a gap from 0x2a (42) to 0x44 (68). Names ending in 2 keep the
   * next free index in sort order; the digit does not mark a paired resource with a related
   * number.
   */
  public static final int btn_affordable2 = 0x7f0e002a;

  public static final int btn_agree_checked = 0x7f0e002b;

  public static final int btn_agree_uncheck = 0x7f0e002c;

  public static final int btn_alipay_withdraw = 0x7f0e002d;

  public static final int btn_back = 0x7f0e002e;

  public static final int btn_cancel_dialog = 0x7f0e002f;

  public static final int btn_check_all = 0x7f0e0030;

  public static final int btn_comment_dialog = 0x7f0e0031;

  public static final int btn_dialog_normal_delete = 0x7f0e0032;

  public static final int btn_dialog_normal_delete2 = 0x7f0e0033;

  public static final int btn_dialog_sign_in_close = 0x7f0e0034;

  public static final int btn_double_reward_get = 0x7f0e0035;

  public static final int btn_go_to_task = 0x7f0e0036;

  public static final int btn_iv_tips_cancel = 0x7f0e0037;

  public static final int btn_iv_tips_ok = 0x7f0e0038;

  public static final int btn_login_back = 0x7f0e0039;

  public static final int btn_lucky_wheel_confirm = 0x7f0e003a;

  public static final int btn_lucky_wheel_log = 0x7f0e003b;

  public static final int btn_lucky_wheel_see_tomorrow = 0x7f0e003c;

  public static final int btn_scratch_ticket_get = 0x7f0e003d;

  public static final int btn_scratch_ticket_reward_record = 0x7f0e003e;

  public static final int btn_scratch_ticket_rule = 0x7f0e003f;

  public static final int btn_w_video_sign_in = 0x7f0e0040;

  public static final int btn_watch_video_get2 = 0x7f0e0041;

  public static final int btn_watch_video_get_green2 = 0x7f0e0042;

  public static final int btn_watch_video_get_one = 0x7f0e0043;

  public static final int btn_watch_video_sign_in2 = 0x7f0e0044;

  /**
   * The two clear_ states are adjacent entries, 0x45 for normal and 0x46 for pressed. A state
   * selector therefore needs both IDs named explicitly.
   */
  public static final int clear_normal = 0x7f0e0045;

  public static final int clear_pressed = 0x7f0e0046;

  /**
   * The 36 emoji IDs follow string order, not numeric order. emoji1 is 0x47 and emoji10 through
   * emoji19 take 0x48 to 0x51, so an emoji's number cannot be turned into its ID by adding a fixed
   * offset.
   */
  public static final int emoji1 = 0x7f0e0047;

  public static final int emoji10 = 0x7f0e0048;

  public static final int emoji11 = 0x7f0e0049;

  public static final int emoji12 = 0x7f0e004a;

  public static final int emoji13 = 0x7f0e004b;

  public static final int emoji14 = 0x7f0e004c;

  public static final int emoji15 = 0x7f0e004d;

  public static final int emoji16 = 0x7f0e004e;

  public static final int emoji17 = 0x7f0e004f;

  public static final int emoji18 = 0x7f0e0050;

  public static final int emoji19 = 0x7f0e0051;

  /**
   * emoji2 only arrives at 0x52 (82), after all ten emoji1x names. emoji20 follows at 0x53, which
   * repeats the same string-order pattern for every leading digit.
   */
  public static final int emoji2 = 0x7f0e0052;

  public static final int emoji20 = 0x7f0e0053;

  public static final int emoji21 = 0x7f0e0054;

  public static final int emoji22 = 0x7f0e0055;

  public static final int emoji23 = 0x7f0e0056;

  public static final int emoji24 = 0x7f0e0057;

  public static final int emoji25 = 0x7f0e0058;

  public static final int emoji26 = 0x7f0e0059;

  public static final int emoji27 = 0x7f0e005a;

  public static final int emoji28 = 0x7f0e005b;

  public static final int emoji29 = 0x7f0e005c;

  public static final int emoji3 = 0x7f0e005d;

  public static final int emoji30 = 0x7f0e005e;

  public static final int emoji31 = 0x7f0e005f;

  public static final int emoji32 = 0x7f0e0060;

  public static final int emoji33 = 0x7f0e0061;

  public static final int emoji34 = 0x7f0e0062;

  public static final int emoji35 = 0x7f0e0063;

  public static final int emoji36 = 0x7f0e0064;

  /**
   * emoji4 at 0x65 follows emoji36 at 0x64, and emoji9 closes the block at 0x6a (106). That gives
   * 106 - 71 + 1 = 36 consecutive entries.
   */
  public static final int emoji4 = 0x7f0e0065;

  public static final int emoji5 = 0x7f0e0066;

  public static final int emoji6 = 0x7f0e0067;

  public static final int emoji7 = 0x7f0e0068;

  public static final int emoji8 = 0x7f0e0069;

  public static final int emoji9 = 0x7f0e006a;

  /**
   * eye_close (0x6b) sorts before eye_open (0x6c), so the closed state has the lower ID of the
   * pair.
   */
  public static final int eye_close = 0x7f0e006b;

  public static final int eye_open = 0x7f0e006c;

  public static final int header_comment_dialog = 0x7f0e006d;

  public static final int ic_chat_left = 0x7f0e006e;

  public static final int ic_clear_white_48dp = 0x7f0e006f;

  /**
   * ic_launcher is entry 0x70, which is 112 decimal; the full ID is 0x7f0e0070.
   */
  public static final int ic_launcher = 0x7f0e0070;

  public static final int ic_loading_error = 0x7f0e0071;

  /**
   * The icon_ names span 0x72 (114) to 0xcd (205), which is the largest contiguous block in this
   * class. Their IDs come only from alphabetical position, not from any grouping by screen.
   */
  public static final int icon_balance_record = 0x7f0e0072;

  public static final int icon_band_invited_code = 0x7f0e0073;

  public static final int icon_click_to_receive = 0x7f0e0074;

  public static final int icon_default_header = 0x7f0e0075;

  public static final int icon_dialog_close = 0x7f0e0076;

  public static final int icon_double_reward = 0x7f0e0077;

  public static final int icon_download_completed = 0x7f0e0078;

  public static final int icon_download_uncompleted = 0x7f0e0079;

  public static final int icon_exchange = 0x7f0e007a;

  public static final int icon_eye = 0x7f0e007b;

  public static final int icon_feed_back = 0x7f0e007c;

  public static final int icon_go_to_completed = 0x7f0e007d;

  public static final int icon_go_to_uncompleted = 0x7f0e007e;

  public static final int icon_green_arrow_down = 0x7f0e007f;

  public static final int icon_green_arrow_up = 0x7f0e0080;

  public static final int icon_header_privacy_agreement = 0x7f0e0081;

  public static final int icon_horn = 0x7f0e0082;

  public static final int icon_img_default = 0x7f0e0083;

  public static final int icon_img_error = 0x7f0e0084;

  public static final int icon_jinpai = 0x7f0e0085;

  public static final int icon_lucky_wheel_gold = 0x7f0e0086;

  public static final int icon_lucky_wheel_red_packet = 0x7f0e0087;

  public static final int icon_lucky_wheel_withdraw_card = 0x7f0e0088;

  public static final int icon_message = 0x7f0e0089;

  public static final int icon_mine_right_arrow = 0x7f0e008a;

  public static final int icon_msg = 0x7f0e008b;

  public static final int icon_msg2 = 0x7f0e008c;

  public static final int icon_panel_line = 0x7f0e008d;

  public static final int icon_prize = 0x7f0e008e;

  public static final int icon_prize_gold = 0x7f0e008f;

  public static final int icon_pull_down2 = 0x7f0e0090;

  public static final int icon_quit = 0x7f0e0091;

  public static final int icon_read_article = 0x7f0e0092;

  public static final int icon_reward_box = 0x7f0e0093;

  public static final int icon_set = 0x7f0e0094;

  public static final int icon_set2 = 0x7f0e0095;

  public static final int icon_share_to_friend = 0x7f0e0096;

  public static final int icon_sign_in_get_cash = 0x7f0e0097;

  public static final int icon_sjtk = 0x7f0e0098;

  /**
   * Each tab has a _checked and an _uncheck ID. For most tabs these are adjacent, for example game
   * at 0x9d and 0x9e. The chengyu pair, however, is split by the chengyu_statistics pair, giving
   * 0x99 and 0x9c, so each state must be read by field name rather than computed as checked + 1.
   */
  public static final int icon_tab_chengyu_checked = 0x7f0e0099;

  public static final int icon_tab_chengyu_statistics_checked = 0x7f0e009a;

  public static final int icon_tab_chengyu_statistics_uncheck = 0x7f0e009b;

  public static final int icon_tab_chengyu_uncheck = 0x7f0e009c;

  public static final int icon_tab_game_checked = 0x7f0e009d;

  public static final int icon_tab_game_uncheck = 0x7f0e009e;

  public static final int icon_tab_mine_checked = 0x7f0e009f;

  public static final int icon_tab_mine_uncheck = 0x7f0e00a0;

  public static final int icon_tab_news_checked = 0x7f0e00a1;

  public static final int icon_tab_news_uncheck = 0x7f0e00a2;

  public static final int icon_tab_novel_to_earn_checked = 0x7f0e00a3;

  public static final int icon_tab_novel_to_earn_uncheck = 0x7f0e00a4;

  public static final int icon_tab_short_video_checked = 0x7f0e00a5;

  public static final int icon_tab_short_video_uncheck = 0x7f0e00a6;

  public static final int icon_tab_task_center_checked = 0x7f0e00a7;

  public static final int icon_tab_task_center_uncheck = 0x7f0e00a8;

  public static final int icon_timer_popup_delete = 0x7f0e00a9;

  public static final int icon_timer_red_packet = 0x7f0e00aa;

  public static final int icon_tongpai = 0x7f0e00ab;

  public static final int icon_user_info_edit = 0x7f0e00ac;

  public static final int icon_video_black = 0x7f0e00ad;

  public static final int icon_video_completed = 0x7f0e00ae;

  public static final int icon_video_count_down_type = 0x7f0e00af;

  public static final int icon_video_gray = 0x7f0e00b0;

  public static final int icon_video_gray2 = 0x7f0e00b1;

  public static final int icon_video_red = 0x7f0e00b2;

  public static final int icon_video_uncompleted = 0x7f0e00b3;

  public static final int icon_video_yellow = 0x7f0e00b4;

  public static final int icon_walk_gold = 0x7f0e00b5;

  public static final int icon_walk_panel_gold = 0x7f0e00b6;

  public static final int icon_watch_video = 0x7f0e00b7;

  public static final int icon_watch_video_check_detail = 0x7f0e00b8;

  public static final int icon_watch_video_coin = 0x7f0e00b9;

  public static final int icon_watch_video_done = 0x7f0e00ba;

  public static final int icon_watch_video_red_packet = 0x7f0e00bb;

  public static final int icon_watch_video_sign_in_done = 0x7f0e00bc;

  public static final int icon_welcome_packet_delete = 0x7f0e00bd;

  public static final int icon_withdraw = 0x7f0e00be;

  /**
   * The checked alipay and wechat IDs (0xbf, 0xc0) are 12 entries away from their uncheck
   * counterparts (0xcb, 0xcc), because the condition, done, record and state icons sort between
   * them.
   */
  public static final int icon_withdraw_checked_alipay2 = 0x7f0e00bf;

  public static final int icon_withdraw_checked_wechat2 = 0x7f0e00c0;

  public static final int icon_withdraw_condition_triangle = 0x7f0e00c1;

  public static final int icon_withdraw_condition_video = 0x7f0e00c2;

  public static final int icon_withdraw_done2 = 0x7f0e00c3;

  public static final int icon_withdraw_record = 0x7f0e00c4;

  /**
   * The withdraw state icons run in name order from 0xc5 to 0xca: audit, audit2, done, fail,
   * fail2, un_do. Nothing in these values ranks the states.
   */
  public static final int icon_withdraw_state_audit = 0x7f0e00c5;

  public static final int icon_withdraw_state_audit2 = 0x7f0e00c6;

  public static final int icon_withdraw_state_done = 0x7f0e00c7;

  public static final int icon_withdraw_state_fail = 0x7f0e00c8;

  public static final int icon_withdraw_state_fail2 = 0x7f0e00c9;

  public static final int icon_withdraw_state_un_do = 0x7f0e00ca;

  public static final int icon_withdraw_uncheck_alipay2 = 0x7f0e00cb;

  public static final int icon_withdraw_uncheck_wechat2 = 0x7f0e00cc;

  public static final int icon_yinpai = 0x7f0e00cd;

  public static final int incentive_video_loading = 0x7f0e00ce;

  public static final int login_qq = 0x7f0e00cf;

  public static final int no_data = 0x7f0e00d0;

  public static final int node = 0x7f0e00d1;

  public static final int prize_header = 0x7f0e00d2;

  public static final int rule_lucky_wheel = 0x7f0e00d3;

  public static final int scratch_ticket_red_packet = 0x7f0e00d4;

  public static final int search = 0x7f0e00d5;

  public static final int sjtk_right = 0x7f0e00d6;

  public static final int sjtk_wrong = 0x7f0e00d7;

  public static final int time_gold = 0x7f0e00d8;

  public static final int timer_down = 0x7f0e00d9;

  public static final int timer_tips_bg = 0x7f0e00da;

  public static final int timer_tips_triangle = 0x7f0e00db;

  /**
   * The four top_tool_bar icons take consecutive entries 0xdc to 0xdf. The back icon has black and
   * white variants, while close and more have only black.
   */
  public static final int top_tool_bar_back_black = 0x7f0e00dc;

  public static final int top_tool_bar_back_white = 0x7f0e00dd;

  public static final int top_tool_bar_close_black = 0x7f0e00de;

  public static final int top_tool_bar_more_black = 0x7f0e00df;

  public static final int topbar_warn_dot = 0x7f0e00e0;

  public static final int triangle_down = 0x7f0e00e1;

  /**
   * This is the last entry, 0xe2 = 226. Counting from 0, that gives 227 fields in this class.
   */
  public static final int wechat_login2 = 0x7f0e00e2;

  /**
   * The private constructor blocks instantiation, so the class is reached only through its static
   * fields.
   */
  private R$mipmap() {
  }
}
