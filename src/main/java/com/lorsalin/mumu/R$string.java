/*
 * Maps each string resource name to its integer resource ID, for Android lookups such as
 * Context.getString or Resources.getString. All 733 IDs share the high bytes 0x7f11, so only the
 * low 16-bit entry index tells them apart. The indices run from 0x0000 to 0x02dc with no gaps, in
 * ascending code-unit order of the names, with uppercase names first. The fields are compile-time
 * constants, so callers get the values inlined and must be recompiled if any value changes. The
 * class holds no state and cannot be instantiated.
 */
package com.lorsalin.mumu;

/**
 * Holds only static final int fields. Each value is a Java constant expression, so it can serve as
 * a switch case label, and the compiler copies it into every class that reads it instead of
 * reading this class at run time.
 */
public final class R$string {
  /**
   * This is the first entry, index 0x0000, and the ID splits into package byte 0x7f (id >>> 24),
   * type byte 0x11 ((id >>> 16) & 0xFF) and entry 0x0000 (id & 0xFFFF). As a signed int it is
   * 2130706432 + 1114112 = 2131820544. The value stays positive because the top byte 0x7f leaves
   * the sign bit clear. Uppercase names sort ahead of every lowercase name because capital letters
   * have lower code units, which is why this group opens the table.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR = 0x7f110000;

  /**
   * Entry 0x0001. A name that is a prefix of another sorts first, so CALENDAR comes before
   * CALENDAR_WRITE, and each later name takes the next index.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR_WRITE = 0x7f110001;

  /**
   * Entry 0x0002. Within the uppercase group the order depends on the text after the shared
   * REQUEST_PERMISSION_DESCRIPT_ prefix, so CALL_PHONE follows CALENDAR_WRITE because 'L' < 'L'
   * ties and then 'E' (0x45) is lower than 'L' (0x4C) at the fourth letter.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_CALL_PHONE = 0x7f110002;

  public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 0x7f110003;

  public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 0x7f110004;

  /**
   * Entry 0x0005. This name is a prefix of the next one, so it takes the lower index. The indices
   * are dense and follow name order, so adding a name in this range would move every later value,
   * which is why callers should use the field and never the literal number.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 0x7f110005;

  /**
   * Entry 0x0006 = 6, one above the shorter EXTERNAL_STORAGE name, as the prefix-first rule
   * requires.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE_SPACE = 0x7f110006;

  /**
   * Entries 0x0007 and 0x0008 follow the same rule: LOCATION, then LOCATION_INFO.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 0x7f110007;

  public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION_INFO = 0x7f110008;

  public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 0x7f110009;

  public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 0x7f11000a;

  /**
   * Entry 0x000b = 11 closes the uppercase block, so indices 0 through 11 hold twelve
   * permission-description names.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 0x7f11000b;

  /**
   * This is the first lowercase name, at entry 0x000c = 12, directly after the twelve uppercase
   * ones. The abc_ group runs from 0x000c to 0x0026 (12 to 38), which is 27 consecutive entries.
   */
  public static final int abc_action_bar_home_description = 0x7f11000c;

  public static final int abc_action_bar_up_description = 0x7f11000d;

  public static final int abc_action_menu_overflow_description = 0x7f11000e;

  public static final int abc_action_mode_done = 0x7f11000f;

  /**
   * Entry 0x0010. This name sorts before abc_activitychooserview_choose_application because, after
   * the shared abc_activity, '_' (0x5F) is lower than 'c' (0x63).
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f110010;

  public static final int abc_activitychooserview_choose_application = 0x7f110011;

  public static final int abc_capital_off = 0x7f110012;

  public static final int abc_capital_on = 0x7f110013;

  /**
   * Entries 0x0014 through 0x001c are nine shortcut-label names in a row, ordered alt, ctrl,
   * delete, enter, function, meta, shift, space, sym by the text after abc_menu_.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110014;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110015;

  public static final int abc_menu_delete_shortcut_label = 0x7f110016;

  public static final int abc_menu_enter_shortcut_label = 0x7f110017;

  public static final int abc_menu_function_shortcut_label = 0x7f110018;

  public static final int abc_menu_meta_shortcut_label = 0x7f110019;

  public static final int abc_menu_shift_shortcut_label = 0x7f11001a;

  public static final int abc_menu_space_shortcut_label = 0x7f11001b;

  public static final int abc_menu_sym_shortcut_label = 0x7f11001c;

  /**
   * Entry 0x001d sorts after every abc_menu_ name because 'p' is greater than 'm' at the fifth
   * character.
   */
  public static final int abc_prepend_shortcut_label = 0x7f11001d;

  public static final int abc_search_hint = 0x7f11001e;

  public static final int abc_searchview_description_clear = 0x7f11001f;

  public static final int abc_searchview_description_query = 0x7f110020;

  public static final int abc_searchview_description_search = 0x7f110021;

  public static final int abc_searchview_description_submit = 0x7f110022;

  public static final int abc_searchview_description_voice = 0x7f110023;

  public static final int abc_shareactionprovider_share_with = 0x7f110024;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110025;

  /**
   * Entry 0x0026 = 38 is the last abc_ entry, so the 27-entry group is complete here.
   */
  public static final int abc_toolbar_collapse_description = 0x7f110026;

  /**
   * Entry 0x0027 = 39. Its name begins "al", which sorts before the next name's "an".
   */
  public static final int all_ad_error = 0x7f110027;

  public static final int androidx_camera_default_config_provider = 0x7f110028;

  /**
   * Entry 0x0029 = 41. Resolving this ID with getString returns whatever text the app's resources
   * define for it at run time. Only the integer key is fixed here.
   */
  public static final int app_name = 0x7f110029;

  public static final int app_package_key = 0x7f11002a;

  /**
   * Entry 0x002b. It comes after app_package_key because, after the shared "app", '_' (0x5F) is
   * lower than 'b' (0x62).
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11002b;

  /**
   * Entry 0x002c: 0x7f11002c & 0xFFFF = 0x2c = 44, so its full value is 2131820544 + 44 =
   * 2131820588.
   */
  public static final int ascending = 0x7f11002c;

  public static final int auto_pay_chapter_switch = 0x7f11002d;

  public static final int background = 0x7f11002e;

  public static final int banner_ad_tip = 0x7f11002f;

  /**
   * Entry 0x0030 follows banner_ad_tip because "ban" sorts before "bar".
   */
  public static final int bar_name = 0x7f110030;

  public static final int bottom_hint = 0x7f110031;

  public static final int bottom_sheet_behavior = 0x7f110032;

  /**
   * Entries 0x0033 through 0x0036 form the brvah_ group. load_complete, load_end and load_failed
   * come before loading because '_' is lower than 'i' after the shared "load".
   */
  public static final int brvah_load_complete = 0x7f110033;

  public static final int brvah_load_end = 0x7f110034;

  public static final int brvah_load_failed = 0x7f110035;

  public static final int brvah_loading = 0x7f110036;

  public static final int button_ok = 0x7f110037;

  public static final int cancel = 0x7f110038;

  public static final int catalog = 0x7f110039;

  /**
   * Entries 0x003a through 0x003c share character_counter_. The suffixes content, overflowed and
   * pattern fix the order.
   */
  public static final int character_counter_content_description = 0x7f11003a;

  public static final int character_counter_overflowed_content_description = 0x7f11003b;

  public static final int character_counter_pattern = 0x7f11003c;

  public static final int chip_text = 0x7f11003d;

  public static final int clear_text_end_icon_content_description = 0x7f11003e;

  /**
   * Entry 0x003f follows clear_text_end_icon_content_description because "cle" sorts before "cli".
   */
  public static final int clicked = 0x7f11003f;

  public static final int coin_name = 0x7f110040;

  public static final int collapse = 0x7f110041;

  public static final int content_description_novel_loading = 0x7f110042;

  public static final int create = 0x7f110043;

  /**
   * Entries 0x0044 through 0x0047 are the four csj_ names. appid comes before appname because 'i'
   * is lower than 'n'. Like every field here, these hold only resource IDs. The text each one
   * names lives in the resources and is read through getString.
   */
  public static final int csj_appid = 0x7f110044;

  public static final int csj_appname = 0x7f110045;

  public static final int csj_reward_video_codeid = 0x7f110046;

  public static final int csj_splash_codeid = 0x7f110047;

  public static final int day = 0x7f110048;

  public static final int descending = 0x7f110049;

  public static final int dialog_progress_next = 0x7f11004a;

  public static final int dialog_progress_pre = 0x7f11004b;

  /**
   * Entry 0x004c. dislike sorts before dismiss because 'l' is lower than 'm' after "dis".
   */
  public static final int dislike = 0x7f11004c;

  public static final int dismiss = 0x7f11004d;

  /**
   * Entries 0x004e through 0x0055 are eight consecutive dkplayer_ names. "dk" sorts after "di" and
   * before "do", which places the group between dismiss and download_.
   */
  public static final int dkplayer_continue_play = 0x7f11004e;

  public static final int dkplayer_error_message = 0x7f11004f;

  public static final int dkplayer_lock_tip = 0x7f110050;

  public static final int dkplayer_locked = 0x7f110051;

  public static final int dkplayer_replay = 0x7f110052;

  public static final int dkplayer_retry = 0x7f110053;

  public static final int dkplayer_unlocked = 0x7f110054;

  public static final int dkplayer_wifi_tip = 0x7f110055;

  /**
   * Entries 0x0056 through 0x005e hold nine download_ names, from click_open to trickter.
   */
  public static final int download_click_open = 0x7f110056;

  public static final int download_coming_soon_download = 0x7f110057;

  public static final int download_current_downloaded_length = 0x7f110058;

  public static final int download_current_downloading_progress = 0x7f110059;

  public static final int download_download_fail = 0x7f11005a;

  public static final int download_file_download = 0x7f11005b;

  public static final int download_paused = 0x7f11005c;

  public static final int download_tips = 0x7f11005d;

  public static final int download_trickter = 0x7f11005e;

  public static final int error_icon_content_description = 0x7f11005f;

  public static final int exit_auto_read = 0x7f110060;

  public static final int expand = 0x7f110061;

  /**
   * Entry 0x0062 comes before exposure at 0x0063 because, after the shared "expos", 'e' is lower
   * than 'u'.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f110062;

  public static final int exposure = 0x7f110063;

  public static final int fab_transformation_scrim_behavior = 0x7f110064;

  public static final int fab_transformation_sheet_behavior = 0x7f110065;

  public static final int fast = 0x7f110066;

  /**
   * Entries 0x0067 through 0x006d are seven fgh_ names. mask_ sorts before text_ because 'm' is
   * lower than 't'.
   */
  public static final int fgh_mask_bottom = 0x7f110067;

  public static final int fgh_mask_top_pull = 0x7f110068;

  public static final int fgh_mask_top_release = 0x7f110069;

  public static final int fgh_text_game_over = 0x7f11006a;

  public static final int fgh_text_loading = 0x7f11006b;

  public static final int fgh_text_loading_failed = 0x7f11006c;

  public static final int fgh_text_loading_finish = 0x7f11006d;

  public static final int fragmentation_stack_help = 0x7f11006e;

  public static final int fragmentation_stack_view = 0x7f11006f;

  /**
   * Entries 0x0070 through 0x0072 are the three gdt_ names, ordered appid, incentive, splash.
   */
  public static final int gdt_appid = 0x7f110070;

  public static final int gdt_incentive_video_codeid = 0x7f110071;

  public static final int gdt_splash_codeid = 0x7f110072;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110073;

  /**
   * Entry 0x0074. hot_novel comes before hours_ago because "hot" sorts before "hou". hs_config
   * follows both because 's' is greater than 'o'.
   */
  public static final int hot_novel = 0x7f110074;

  public static final int hours_ago = 0x7f110075;

  public static final int hs_config = 0x7f110076;

  public static final int icon_content_description = 0x7f110077;

  public static final int item_view_role_description = 0x7f110078;

  public static final int just_now = 0x7f110079;

  public static final int label_back = 0x7f11007a;

  /**
   * Entries 0x007b and 0x007c. material_slider_range_end and _start follow at 0x007d and 0x007e
   * because "mai" sorts before "mat".
   */
  public static final int main_tag_catalog = 0x7f11007b;

  public static final int main_tag_progress = 0x7f11007c;

  public static final int material_slider_range_end = 0x7f11007d;

  public static final int material_slider_range_start = 0x7f11007e;

  public static final int minutes_ago = 0x7f11007f;

  /**
   * Entries 0x0080 through 0x0085: the four mobcommon_ names come before the two mobdemo_ names
   * because 'c' is lower than 'd'.
   */
  public static final int mobcommon_authorize_dialog_accept = 0x7f110080;

  public static final int mobcommon_authorize_dialog_content = 0x7f110081;

  public static final int mobcommon_authorize_dialog_reject = 0x7f110082;

  public static final int mobcommon_authorize_dialog_title = 0x7f110083;

  public static final int mobdemo_authorize_dialog_content = 0x7f110084;

  public static final int mobdemo_authorize_dialog_title = 0x7f110085;

  public static final int more = 0x7f110086;

  public static final int msg_camera_framework_bug = 0x7f110087;

  /**
   * The mtrl_ group spans 0x0088 through 0x00aa, which is 136 to 170, or 35 entries. The
   * date-picker names take up most of it.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110088;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110089;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11008a;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11008b;

  public static final int mtrl_picker_a11y_next_month = 0x7f11008c;

  public static final int mtrl_picker_a11y_prev_month = 0x7f11008d;

  public static final int mtrl_picker_announce_current_selection = 0x7f11008e;

  public static final int mtrl_picker_cancel = 0x7f11008f;

  public static final int mtrl_picker_confirm = 0x7f110090;

  public static final int mtrl_picker_date_header_selected = 0x7f110091;

  public static final int mtrl_picker_date_header_title = 0x7f110092;

  public static final int mtrl_picker_date_header_unselected = 0x7f110093;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110094;

  public static final int mtrl_picker_invalid_format = 0x7f110095;

  public static final int mtrl_picker_invalid_format_example = 0x7f110096;

  public static final int mtrl_picker_invalid_format_use = 0x7f110097;

  public static final int mtrl_picker_invalid_range = 0x7f110098;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f110099;

  public static final int mtrl_picker_out_of_range = 0x7f11009a;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11009b;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11009c;

  public static final int mtrl_picker_range_header_selected = 0x7f11009d;

  public static final int mtrl_picker_range_header_title = 0x7f11009e;

  public static final int mtrl_picker_range_header_unselected = 0x7f11009f;

  public static final int mtrl_picker_save = 0x7f1100a0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1100a1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100a2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100a3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1100a4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1100a5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1100a6;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100a7;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100a8;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100a9;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100aa;

  /**
   * Entries 0x00ab through 0x00ad. The suffixes left, middle and right happen to be in
   * alphabetical order, so their indices rise in that sequence.
   */
  public static final int new_user_guide_tip_left = 0x7f1100ab;

  public static final int new_user_guide_tip_middle = 0x7f1100ac;

  public static final int new_user_guide_tip_right = 0x7f1100ad;

  public static final int next_month = 0x7f1100ae;

  public static final int night = 0x7f1100af;

  /**
   * Entries 0x00b0 and 0x00b1. no_dispatch and no_init sort before every novel_ name because '_'
   * (0x5F) is lower than 'v' (0x76) after "no".
   */
  public static final int no_dispatch = 0x7f1100b0;

  public static final int no_init = 0x7f1100b1;

  /**
   * The novel_ group spans 0x00b2 through 0x00c3, which is 178 to 195, or 18 entries.
   */
  public static final int novel_cancel_auto_pay = 0x7f1100b2;

  public static final int novel_disable_auto_pay_toast = 0x7f1100b3;

  public static final int novel_encourage_message = 0x7f1100b4;

  public static final int novel_loading_error_tip = 0x7f1100b5;

  public static final int novel_native_reader_author = 0x7f1100b6;

  public static final int novel_native_reader_channel_dialog_hint = 0x7f1100b7;

  public static final int novel_native_reader_channel_dialog_tip = 0x7f1100b8;

  public static final int novel_native_reader_close_parse = 0x7f1100b9;

  public static final int novel_native_reader_gift = 0x7f1100ba;

  public static final int novel_native_reader_shelf = 0x7f1100bb;

  public static final int novel_native_reader_source_page = 0x7f1100bc;

  public static final int novel_purchase_bottom_dialog_tip = 0x7f1100bd;

  public static final int novel_reader_day_mode = 0x7f1100be;

  public static final int novel_reader_descending = 0x7f1100bf;

  public static final int novel_reader_error_tip = 0x7f1100c0;

  public static final int novel_reader_night_mode = 0x7f1100c1;

  public static final int novel_shelf_tip = 0x7f1100c2;

  public static final int novel_shelf_wording = 0x7f1100c3;

  public static final int page_turning = 0x7f1100c4;

  public static final int password_toggle_content_description = 0x7f1100c5;

  /**
   * Entries 0x00c6 through 0x00c9. path_password_eye is a prefix of the two mask names that follow
   * it, so it comes first. path_password_strike_through comes last because "path_password_s" sorts
   * after "path_password_e".
   */
  public static final int path_password_eye = 0x7f1100c6;

  public static final int path_password_eye_mask_strike_through = 0x7f1100c7;

  public static final int path_password_eye_mask_visible = 0x7f1100c8;

  public static final int path_password_strike_through = 0x7f1100c9;

  /**
   * Entries 0x00ca through 0x00cd are four permission_ names, ordered cancel, go_to_settings,
   * multi_tip, request.
   */
  public static final int permission_cancel = 0x7f1100ca;

  public static final int permission_go_to_settings = 0x7f1100cb;

  public static final int permission_multi_tip = 0x7f1100cc;

  public static final int permission_request = 0x7f1100cd;

  /**
   * The picture_ group spans 0x00ce through 0x010a, which is 206 to 266, or 61 entries.
   */
  public static final int picture_all_audio = 0x7f1100ce;

  public static final int picture_audio = 0x7f1100cf;

  public static final int picture_audio_empty = 0x7f1100d0;

  public static final int picture_audio_error = 0x7f1100d1;

  public static final int picture_camera = 0x7f1100d2;

  public static final int picture_camera_roll = 0x7f1100d3;

  /**
   * Entry 0x00d4 follows picture_camera_roll (0x00d3) by the prefix-first rule. In the same way,
   * picture_camera at 0x00d2 comes before both.
   */
  public static final int picture_camera_roll_num = 0x7f1100d4;

  public static final int picture_cancel = 0x7f1100d5;

  public static final int picture_choose_limit_seconds = 0x7f1100d6;

  public static final int picture_choose_max_seconds = 0x7f1100d7;

  public static final int picture_choose_min_seconds = 0x7f1100d8;

  public static final int picture_completed = 0x7f1100d9;

  public static final int picture_confirm = 0x7f1100da;

  public static final int picture_data_exception = 0x7f1100db;

  public static final int picture_data_null = 0x7f1100dc;

  public static final int picture_done = 0x7f1100dd;

  /**
   * Entry 0x00de directly follows picture_done at 0x00dd, for the same prefix reason.
   */
  public static final int picture_done_front_num = 0x7f1100de;

  public static final int picture_empty = 0x7f1100df;

  public static final int picture_empty_audio_title = 0x7f1100e0;

  public static final int picture_empty_title = 0x7f1100e1;

  public static final int picture_error = 0x7f1100e2;

  public static final int picture_gif_tag = 0x7f1100e3;

  public static final int picture_go_setting = 0x7f1100e4;

  public static final int picture_jurisdiction = 0x7f1100e5;

  public static final int picture_know = 0x7f1100e6;

  public static final int picture_long_chart = 0x7f1100e7;

  public static final int picture_message_audio_max_num = 0x7f1100e8;

  public static final int picture_message_max_num = 0x7f1100e9;

  public static final int picture_message_video_max_num = 0x7f1100ea;

  public static final int picture_min_img_num = 0x7f1100eb;

  public static final int picture_min_video_num = 0x7f1100ec;

  public static final int picture_not_crop_data = 0x7f1100ed;

  public static final int picture_original_image = 0x7f1100ee;

  public static final int picture_pause_audio = 0x7f1100ef;

  public static final int picture_photo_camera = 0x7f1100f0;

  public static final int picture_photo_pictures = 0x7f1100f1;

  public static final int picture_photo_recording = 0x7f1100f2;

  public static final int picture_photograph = 0x7f1100f3;

  public static final int picture_play_audio = 0x7f1100f4;

  public static final int picture_please = 0x7f1100f5;

  public static final int picture_please_select = 0x7f1100f6;

  public static final int picture_preview = 0x7f1100f7;

  public static final int picture_preview_image_num = 0x7f1100f8;

  public static final int picture_preview_num = 0x7f1100f9;

  public static final int picture_prompt = 0x7f1100fa;

  public static final int picture_prompt_content = 0x7f1100fb;

  public static final int picture_quit_audio = 0x7f1100fc;

  public static final int picture_record_video = 0x7f1100fd;

  public static final int picture_recording_time_is_short = 0x7f1100fe;

  public static final int picture_rule = 0x7f1100ff;

  public static final int picture_save_error = 0x7f110100;

  public static final int picture_save_success = 0x7f110101;

  public static final int picture_select = 0x7f110102;

  public static final int picture_send = 0x7f110103;

  public static final int picture_send_num = 0x7f110104;

  public static final int picture_stop_audio = 0x7f110105;

  public static final int picture_take_picture = 0x7f110106;

  public static final int picture_tape = 0x7f110107;

  public static final int picture_video_error = 0x7f110108;

  public static final int picture_video_toast = 0x7f110109;

  public static final int picture_warning = 0x7f11010a;

  /**
   * Entry 0x010b. This is the only lowercase-initial name with an uppercase letter inside it. The
   * comparison is decided at the second character, where 'l' is greater than 'i', so the capital H
   * never affects its place after picture_warning.
   */
  public static final int placeHolder = 0x7f11010b;

  public static final int prepared = 0x7f11010c;

  public static final int previous_month = 0x7f11010d;

  public static final int privacy_agreement = 0x7f11010e;

  public static final int qq_number = 0x7f11010f;

  /**
   * Entries 0x0110 through 0x011b are twelve reader_ names, from audio_play_current_page at 272 to
   * lib_more_settings at 283.
   */
  public static final int reader_audio_play_current_page = 0x7f110110;

  public static final int reader_cover_abstract_title = 0x7f110111;

  public static final int reader_cover_reader_count_description = 0x7f110112;

  public static final int reader_cover_reader_count_unit = 0x7f110113;

  public static final int reader_cover_score_unit = 0x7f110114;

  public static final int reader_cover_tag = 0x7f110115;

  public static final int reader_cover_tips_left = 0x7f110116;

  public static final int reader_cover_tips_up = 0x7f110117;

  public static final int reader_cover_word_count_unit = 0x7f110118;

  public static final int reader_eye_protection = 0x7f110119;

  public static final int reader_lib_app_name = 0x7f11011a;

  public static final int reader_lib_more_settings = 0x7f11011b;

  public static final int refresh = 0x7f11011c;

  /**
   * Entries 0x011d through 0x011f are three reward_luckycat_ names. award_coin comes before
   * award_toast_ because 'c' is lower than 't'.
   */
  public static final int reward_luckycat_award_coin = 0x7f11011d;

  public static final int reward_luckycat_award_toast_content = 0x7f11011e;

  public static final int reward_luckycat_award_toast_string = 0x7f11011f;

  public static final int scan_failed = 0x7f110120;

  public static final int scheme = 0x7f110121;

  public static final int screen_brightness = 0x7f110122;

  public static final int search_menu_title = 0x7f110123;

  public static final int seekbar_add = 0x7f110124;

  public static final int seekbar_minus = 0x7f110125;

  public static final int setting = 0x7f110126;

  public static final int setting_auto_read = 0x7f110127;

  /**
   * Entries 0x0128 through 0x012a are three sharesdk_agreement_dialog_ names, ordered consent,
   * content, refuse. "cons" sorts before "cont" because 's' is lower than 't'.
   */
  public static final int sharesdk_agreement_dialog_consent = 0x7f110128;

  public static final int sharesdk_agreement_dialog_content = 0x7f110129;

  public static final int sharesdk_agreement_dialog_refuse = 0x7f11012a;

  public static final int show = 0x7f11012b;

  public static final int simulation = 0x7f11012c;

  public static final int sliding_page = 0x7f11012d;

  public static final int slow = 0x7f11012e;

  /**
   * Entry 0x012f = 303. "sq" sorts before "sr", which places it just ahead of the srl_ group.
   */
  public static final int sql_name = 0x7f11012f;

  /**
   * The srl_ group spans 0x0130 through 0x0140, or 17 entries. footer_ names come before header_
   * names because 'f' is lower than 'h'.
   */
  public static final int srl_component_falsify = 0x7f110130;

  public static final int srl_content_empty = 0x7f110131;

  public static final int srl_footer_failed = 0x7f110132;

  public static final int srl_footer_finish = 0x7f110133;

  public static final int srl_footer_loading = 0x7f110134;

  public static final int srl_footer_nothing = 0x7f110135;

  public static final int srl_footer_pulling = 0x7f110136;

  public static final int srl_footer_refreshing = 0x7f110137;

  public static final int srl_footer_release = 0x7f110138;

  public static final int srl_header_failed = 0x7f110139;

  public static final int srl_header_finish = 0x7f11013a;

  public static final int srl_header_loading = 0x7f11013b;

  public static final int srl_header_pulling = 0x7f11013c;

  public static final int srl_header_refreshing = 0x7f11013d;

  public static final int srl_header_release = 0x7f11013e;

  public static final int srl_header_secondary = 0x7f11013f;

  public static final int srl_header_update = 0x7f110140;

  /**
   * The ssdk_ group spans 0x0141 through 0x01f1, which is 321 to 497, or 177 entries. That is the
   * largest block, close to a quarter of the 733 IDs.
   */
  public static final int ssdk_accountkit = 0x7f110141;

  public static final int ssdk_alipay = 0x7f110142;

  public static final int ssdk_alipay_client_inavailable = 0x7f110143;

  public static final int ssdk_alipaymoments = 0x7f110144;

  public static final int ssdk_bluetooth = 0x7f110145;

  public static final int ssdk_cmcc = 0x7f110146;

  public static final int ssdk_cmcc_auth = 0x7f110147;

  public static final int ssdk_cmcc_exchange_account = 0x7f110148;

  public static final int ssdk_cmcc_get_vercode = 0x7f110149;

  public static final int ssdk_cmcc_loading_text = 0x7f11014a;

  public static final int ssdk_cmcc_login_again = 0x7f11014b;

  public static final int ssdk_cmcc_login_argree = 0x7f11014c;

  public static final int ssdk_cmcc_login_grant = 0x7f11014d;

  public static final int ssdk_cmcc_login_one_key = 0x7f11014e;

  public static final int ssdk_cmcc_owner_number = 0x7f11014f;

  public static final int ssdk_cmcc_phone_number = 0x7f110150;

  public static final int ssdk_cmcc_quick_login = 0x7f110151;

  public static final int ssdk_cmcc_send_again = 0x7f110152;

  public static final int ssdk_cmcc_send_sms_bar = 0x7f110153;

  public static final int ssdk_cmcc_terms_of_service = 0x7f110154;

  public static final int ssdk_cmcc_title_logon = 0x7f110155;

  public static final int ssdk_cmcc_ver_code = 0x7f110156;

  public static final int ssdk_dingding = 0x7f110157;

  public static final int ssdk_dont_keep_activitys_client = 0x7f110158;

  public static final int ssdk_douban = 0x7f110159;

  public static final int ssdk_douyin = 0x7f11015a;

  public static final int ssdk_dropbox = 0x7f11015b;

  public static final int ssdk_email = 0x7f11015c;

  public static final int ssdk_evernote = 0x7f11015d;

  public static final int ssdk_facebook = 0x7f11015e;

  public static final int ssdk_facebookmessenger = 0x7f11015f;

  public static final int ssdk_facebookmessenger_client_inavailable = 0x7f110160;

  public static final int ssdk_flickr = 0x7f110161;

  public static final int ssdk_foursquare = 0x7f110162;

  public static final int ssdk_gender_female = 0x7f110163;

  public static final int ssdk_gender_male = 0x7f110164;

  public static final int ssdk_google_plus_client_inavailable = 0x7f110165;

  public static final int ssdk_googleplus = 0x7f110166;

  public static final int ssdk_hwaccount = 0x7f110167;

  public static final int ssdk_instagram = 0x7f110168;

  public static final int ssdk_instagram_client_inavailable = 0x7f110169;

  public static final int ssdk_instapager_email_or_password_incorrect = 0x7f11016a;

  public static final int ssdk_instapager_login_html = 0x7f11016b;

  public static final int ssdk_instapaper = 0x7f11016c;

  public static final int ssdk_instapaper_email = 0x7f11016d;

  public static final int ssdk_instapaper_login = 0x7f11016e;

  public static final int ssdk_instapaper_logining = 0x7f11016f;

  public static final int ssdk_instapaper_pwd = 0x7f110170;

  public static final int ssdk_kaixin = 0x7f110171;

  public static final int ssdk_kakaostory = 0x7f110172;

  public static final int ssdk_kakaostory_client_inavailable = 0x7f110173;

  public static final int ssdk_kakaotalk = 0x7f110174;

  public static final int ssdk_kakaotalk_client_inavailable = 0x7f110175;

  public static final int ssdk_kuaishou = 0x7f110176;

  public static final int ssdk_laiwang = 0x7f110177;

  public static final int ssdk_laiwang_client_inavailable = 0x7f110178;

  public static final int ssdk_laiwangmoments = 0x7f110179;

  public static final int ssdk_line = 0x7f11017a;

  public static final int ssdk_line_client_inavailable = 0x7f11017b;

  public static final int ssdk_linkedin = 0x7f11017c;

  public static final int ssdk_littleredbook = 0x7f11017d;

  public static final int ssdk_meipai = 0x7f11017e;

  public static final int ssdk_mingdao = 0x7f11017f;

  public static final int ssdk_mingdao_share_content = 0x7f110180;

  public static final int ssdk_neteasemicroblog = 0x7f110181;

  public static final int ssdk_oasis = 0x7f110182;

  /**
   * Entries 0x0183 through 0x018e are twelve ssdk_oks_ names, numbered 387 to 398.
   */
  public static final int ssdk_oks_cancel = 0x7f110183;

  public static final int ssdk_oks_confirm = 0x7f110184;

  public static final int ssdk_oks_contacts = 0x7f110185;

  public static final int ssdk_oks_multi_share = 0x7f110186;

  public static final int ssdk_oks_pull_to_refresh = 0x7f110187;

  public static final int ssdk_oks_refreshing = 0x7f110188;

  public static final int ssdk_oks_release_to_refresh = 0x7f110189;

  public static final int ssdk_oks_share = 0x7f11018a;

  public static final int ssdk_oks_share_canceled = 0x7f11018b;

  public static final int ssdk_oks_share_completed = 0x7f11018c;

  public static final int ssdk_oks_share_failed = 0x7f11018d;

  public static final int ssdk_oks_sharing = 0x7f11018e;

  public static final int ssdk_pinterest = 0x7f11018f;

  public static final int ssdk_pinterest_client_inavailable = 0x7f110190;

  public static final int ssdk_plurk = 0x7f110191;

  public static final int ssdk_pocket = 0x7f110192;

  public static final int ssdk_qq = 0x7f110193;

  public static final int ssdk_qq_client_inavailable = 0x7f110194;

  public static final int ssdk_qzone = 0x7f110195;

  public static final int ssdk_reddit = 0x7f110196;

  public static final int ssdk_renren = 0x7f110197;

  public static final int ssdk_share_to_facebook = 0x7f110198;

  public static final int ssdk_share_to_googleplus = 0x7f110199;

  public static final int ssdk_share_to_mingdao = 0x7f11019a;

  public static final int ssdk_share_to_qq = 0x7f11019b;

  public static final int ssdk_share_to_qzone = 0x7f11019c;

  public static final int ssdk_share_to_qzone_default = 0x7f11019d;

  public static final int ssdk_share_to_youtube = 0x7f11019e;

  public static final int ssdk_shortmessage = 0x7f11019f;

  public static final int ssdk_sina_web_close = 0x7f1101a0;

  public static final int ssdk_sina_web_login_title = 0x7f1101a1;

  public static final int ssdk_sina_web_net_error = 0x7f1101a2;

  public static final int ssdk_sina_web_refresh = 0x7f1101a3;

  public static final int ssdk_sina_web_title = 0x7f1101a4;

  public static final int ssdk_sinaweibo = 0x7f1101a5;

  /**
   * The ssdk_sms_ names span 0x01a6 through 0x01d2, which is 422 to 466, or 45 entries.
   */
  public static final int ssdk_sms_btn_next = 0x7f1101a6;

  public static final int ssdk_sms_btn_sende_voice = 0x7f1101a7;

  public static final int ssdk_sms_btn_submit = 0x7f1101a8;

  public static final int ssdk_sms_china = 0x7f1101a9;

  public static final int ssdk_sms_choose_country = 0x7f1101aa;

  public static final int ssdk_sms_code = 0x7f1101ab;

  public static final int ssdk_sms_country_search = 0x7f1101ac;

  public static final int ssdk_sms_dialog_btn_back = 0x7f1101ad;

  public static final int ssdk_sms_dialog_btn_cancel = 0x7f1101ae;

  public static final int ssdk_sms_dialog_btn_login = 0x7f1101af;

  public static final int ssdk_sms_dialog_btn_ok = 0x7f1101b0;

  public static final int ssdk_sms_dialog_btn_sure = 0x7f1101b1;

  public static final int ssdk_sms_dialog_btn_wait = 0x7f1101b2;

  public static final int ssdk_sms_dialog_close_identify_page = 0x7f1101b3;

  public static final int ssdk_sms_dialog_confirm_des = 0x7f1101b4;

  public static final int ssdk_sms_dialog_confirm_title = 0x7f1101b5;

  public static final int ssdk_sms_dialog_error_code = 0x7f1101b6;

  public static final int ssdk_sms_dialog_error_des = 0x7f1101b7;

  /**
   * Entries 0x01b8 through 0x01c1 hold the ten suffixes 100 to 109. Names sort as text and not as
   * numbers, so these stay in numeric order only because every suffix has three digits. A suffix
   * such as 1000 would sort between 100 and 101.
   */
  public static final int ssdk_sms_dialog_error_desc_100 = 0x7f1101b8;

  public static final int ssdk_sms_dialog_error_desc_101 = 0x7f1101b9;

  public static final int ssdk_sms_dialog_error_desc_102 = 0x7f1101ba;

  public static final int ssdk_sms_dialog_error_desc_103 = 0x7f1101bb;

  public static final int ssdk_sms_dialog_error_desc_104 = 0x7f1101bc;

  public static final int ssdk_sms_dialog_error_desc_105 = 0x7f1101bd;

  public static final int ssdk_sms_dialog_error_desc_106 = 0x7f1101be;

  public static final int ssdk_sms_dialog_error_desc_107 = 0x7f1101bf;

  public static final int ssdk_sms_dialog_error_desc_108 = 0x7f1101c0;

  public static final int ssdk_sms_dialog_error_desc_109 = 0x7f1101c1;

  public static final int ssdk_sms_dialog_error_title = 0x7f1101c2;

  public static final int ssdk_sms_dialog_login_success = 0x7f1101c3;

  public static final int ssdk_sms_dialog_net_error = 0x7f1101c4;

  public static final int ssdk_sms_dialog_send_success = 0x7f1101c5;

  public static final int ssdk_sms_dialog_smart_dec = 0x7f1101c6;

  public static final int ssdk_sms_dialog_smart_title = 0x7f1101c7;

  public static final int ssdk_sms_dialog_system_error = 0x7f1101c8;

  public static final int ssdk_sms_dialog_voice_text = 0x7f1101c9;

  public static final int ssdk_sms_input_code_hint = 0x7f1101ca;

  public static final int ssdk_sms_input_phone_hint = 0x7f1101cb;

  public static final int ssdk_sms_input_voice_code = 0x7f1101cc;

  public static final int ssdk_sms_login = 0x7f1101cd;

  public static final int ssdk_sms_phone = 0x7f1101ce;

  public static final int ssdk_sms_send_again = 0x7f1101cf;

  public static final int ssdk_sms_top_identify_text = 0x7f1101d0;

  public static final int ssdk_sms_top_text = 0x7f1101d1;

  public static final int ssdk_sms_zone = 0x7f1101d2;

  public static final int ssdk_snapchat = 0x7f1101d3;

  public static final int ssdk_sohumicroblog = 0x7f1101d4;

  public static final int ssdk_sohusuishenkan = 0x7f1101d5;

  public static final int ssdk_symbol_ellipsis = 0x7f1101d6;

  public static final int ssdk_telecom = 0x7f1101d7;

  public static final int ssdk_telegram = 0x7f1101d8;

  public static final int ssdk_telegram_client_inavailable = 0x7f1101d9;

  public static final int ssdk_tencentweibo = 0x7f1101da;

  public static final int ssdk_tiktok = 0x7f1101db;

  public static final int ssdk_tumblr = 0x7f1101dc;

  public static final int ssdk_twitter = 0x7f1101dd;

  public static final int ssdk_use_login_button = 0x7f1101de;

  public static final int ssdk_vkontakte = 0x7f1101df;

  public static final int ssdk_watermelonvideo = 0x7f1101e0;

  public static final int ssdk_website = 0x7f1101e1;

  public static final int ssdk_wechat = 0x7f1101e2;

  public static final int ssdk_wechat_client_inavailable = 0x7f1101e3;

  public static final int ssdk_wechatfavorite = 0x7f1101e4;

  public static final int ssdk_wechatmoments = 0x7f1101e5;

  public static final int ssdk_weibo_oauth_regiseter = 0x7f1101e6;

  public static final int ssdk_weibo_upload_content = 0x7f1101e7;

  public static final int ssdk_wework = 0x7f1101e8;

  public static final int ssdk_whatsapp = 0x7f1101e9;

  public static final int ssdk_whatsapp_client_inavailable = 0x7f1101ea;

  public static final int ssdk_xmaccount = 0x7f1101eb;

  public static final int ssdk_yinxiang = 0x7f1101ec;

  public static final int ssdk_yixin = 0x7f1101ed;

  public static final int ssdk_yixin_client_inavailable = 0x7f1101ee;

  public static final int ssdk_yixinmoments = 0x7f1101ef;

  public static final int ssdk_youdao = 0x7f1101f0;

  public static final int ssdk_youtube = 0x7f1101f1;

  /**
   * Entry 0x01f2 = 498 is the first entry after the ssdk_ block ends at 497.
   */
  public static final int standard = 0x7f1101f2;

  public static final int status_bar_notification_info_overflow = 0x7f1101f3;

  public static final int test_content = 0x7f1101f4;

  public static final int text_size = 0x7f1101f5;

  public static final int timeout = 0x7f1101f6;

  public static final int tips_first_chapter = 0x7f1101f7;

  public static final int tips_last_add_shelf = 0x7f1101f8;

  public static final int tips_last_chapter = 0x7f1101f9;

  public static final int top_hint = 0x7f1101fa;

  public static final int total_chapter_info_finished = 0x7f1101fb;

  public static final int total_chapter_info_ing = 0x7f1101fc;

  public static final int total_chapter_info_num = 0x7f1101fd;

  public static final int translation = 0x7f1101fe;

  /**
   * The tt_appdownloader_ group spans 0x01ff through 0x022f, which is 511 to 559, or 49 entries.
   * It comes before every ttdp_ name because, after "tt", '_' (0x5F) is lower than 'd' (0x64).
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f1101ff;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f110200;

  public static final int tt_appdownloader_button_start_now = 0x7f110201;

  public static final int tt_appdownloader_download_percent = 0x7f110202;

  public static final int tt_appdownloader_download_remaining = 0x7f110203;

  public static final int tt_appdownloader_download_unknown_title = 0x7f110204;

  /**
   * Entries 0x0205 through 0x0207. The suffixes hours, minutes and seconds are alphabetical, so
   * the indices rise in that order.
   */
  public static final int tt_appdownloader_duration_hours = 0x7f110205;

  public static final int tt_appdownloader_duration_minutes = 0x7f110206;

  public static final int tt_appdownloader_duration_seconds = 0x7f110207;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f110208;

  public static final int tt_appdownloader_label_cancel = 0x7f110209;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f11020a;

  public static final int tt_appdownloader_label_ok = 0x7f11020b;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f11020c;

  public static final int tt_appdownloader_notification_download = 0x7f11020d;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f11020e;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f11020f;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f110210;

  public static final int tt_appdownloader_notification_download_continue = 0x7f110211;

  public static final int tt_appdownloader_notification_download_delete = 0x7f110212;

  public static final int tt_appdownloader_notification_download_failed = 0x7f110213;

  public static final int tt_appdownloader_notification_download_install = 0x7f110214;

  public static final int tt_appdownloader_notification_download_open = 0x7f110215;

  public static final int tt_appdownloader_notification_download_pause = 0x7f110216;

  public static final int tt_appdownloader_notification_download_restart = 0x7f110217;

  public static final int tt_appdownloader_notification_download_resume = 0x7f110218;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f110219;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f11021a;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f11021b;

  public static final int tt_appdownloader_notification_downloading = 0x7f11021c;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f11021d;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f11021e;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f11021f;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f110220;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f110221;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f110222;

  public static final int tt_appdownloader_notification_pausing = 0x7f110223;

  public static final int tt_appdownloader_notification_prepare = 0x7f110224;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f110225;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110226;

  public static final int tt_appdownloader_notification_request_message = 0x7f110227;

  public static final int tt_appdownloader_notification_request_title = 0x7f110228;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110229;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f11022a;

  public static final int tt_appdownloader_tip = 0x7f11022b;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f11022c;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f11022d;

  public static final int tt_appdownloader_wifi_required_body = 0x7f11022e;

  public static final int tt_appdownloader_wifi_required_title = 0x7f11022f;

  /**
   * The ttdp_ group spans 0x0230 through 0x02c9, which is 560 to 713, or 154 entries. That makes
   * it the second-largest block after ssdk_.
   */
  public static final int ttdp_author_desc_more = 0x7f110230;

  public static final int ttdp_author_loadmore_no = 0x7f110231;

  public static final int ttdp_author_loadmore_yes = 0x7f110232;

  public static final int ttdp_author_works_count = 0x7f110233;

  public static final int ttdp_back_tip = 0x7f110234;

  public static final int ttdp_block_author = 0x7f110235;

  /**
   * Entries 0x0236 through 0x0239. dialog_hint comes first by the prefix-first rule, and hint1,
   * hint2 and hint3 follow in digit order.
   */
  public static final int ttdp_block_author_dialog_hint = 0x7f110236;

  public static final int ttdp_block_author_dialog_hint1 = 0x7f110237;

  public static final int ttdp_block_author_dialog_hint2 = 0x7f110238;

  public static final int ttdp_block_author_dialog_hint3 = 0x7f110239;

  public static final int ttdp_block_author_failed = 0x7f11023a;

  public static final int ttdp_block_author_hint1 = 0x7f11023b;

  public static final int ttdp_block_author_hint2 = 0x7f11023c;

  public static final int ttdp_block_author_success = 0x7f11023d;

  public static final int ttdp_comment_add_fail = 0x7f11023e;

  public static final int ttdp_comment_base_msg = 0x7f11023f;

  /**
   * Entry 0x0240 follows ttdp_comment_base_msg at 0x023f because the shorter name is a prefix of
   * this one.
   */
  public static final int ttdp_comment_base_msg2 = 0x7f110240;

  public static final int ttdp_comment_cancel = 0x7f110241;

  public static final int ttdp_comment_delete = 0x7f110242;

  public static final int ttdp_comment_delete_fail = 0x7f110243;

  public static final int ttdp_comment_delete_success = 0x7f110244;

  public static final int ttdp_comment_delete_v2 = 0x7f110245;

  public static final int ttdp_complete = 0x7f110246;

  public static final int ttdp_contract_text = 0x7f110247;

  public static final int ttdp_dislike_index_dislike_hint = 0x7f110248;

  public static final int ttdp_dislike_index_dislike_text = 0x7f110249;

  public static final int ttdp_dislike_toast = 0x7f11024a;

  public static final int ttdp_dislike_video = 0x7f11024b;

  public static final int ttdp_double_lick_to_like = 0x7f11024c;

  public static final int ttdp_draw_ad_coupon_click_txt = 0x7f11024d;

  public static final int ttdp_draw_ad_coupon_tips = 0x7f11024e;

  public static final int ttdp_draw_ad_coupon_title = 0x7f11024f;

  public static final int ttdp_draw_follow_no_body = 0x7f110250;

  public static final int ttdp_draw_follow_no_body_btn = 0x7f110251;

  public static final int ttdp_draw_follow_succ = 0x7f110252;

  public static final int ttdp_draw_item_native_ad_avatar_pendent = 0x7f110253;

  public static final int ttdp_draw_item_native_ad_click_retry_text = 0x7f110254;

  public static final int ttdp_draw_item_native_ad_enter_live_room = 0x7f110255;

  public static final int ttdp_draw_item_native_ad_enter_live_tv = 0x7f110256;

  public static final int ttdp_dynamic_skip = 0x7f110257;

  public static final int ttdp_empty_favorite_video_hint1 = 0x7f110258;

  public static final int ttdp_empty_favorite_video_hint2 = 0x7f110259;

  public static final int ttdp_empty_focus_hint1 = 0x7f11025a;

  public static final int ttdp_empty_focus_hint2 = 0x7f11025b;

  public static final int ttdp_expand_text = 0x7f11025c;

  public static final int ttdp_follow_blocked_author_hint = 0x7f11025d;

  public static final int ttdp_follow_failed_tips = 0x7f11025e;

  public static final int ttdp_follow_hint = 0x7f11025f;

  public static final int ttdp_follow_hint_title = 0x7f110260;

  public static final int ttdp_follow_part = 0x7f110261;

  public static final int ttdp_follow_part_hint = 0x7f110262;

  public static final int ttdp_follow_when_author_blocked = 0x7f110263;

  public static final int ttdp_go_to_watch_video = 0x7f110264;

  public static final int ttdp_got_it = 0x7f110265;

  public static final int ttdp_guest = 0x7f110266;

  public static final int ttdp_guide_for_follow_step1_content_1 = 0x7f110267;

  public static final int ttdp_guide_for_follow_step1_content_2 = 0x7f110268;

  public static final int ttdp_guide_for_follow_step1_title = 0x7f110269;

  public static final int ttdp_home_page_focus_text = 0x7f11026a;

  public static final int ttdp_home_page_focused_text = 0x7f11026b;

  public static final int ttdp_home_page_my_favorite_video_count = 0x7f11026c;

  public static final int ttdp_home_page_my_focus_count = 0x7f11026d;

  public static final int ttdp_invalid_video_hint = 0x7f11026e;

  public static final int ttdp_network_error_hint = 0x7f11026f;

  public static final int ttdp_news_draw_video_text = 0x7f110270;

  public static final int ttdp_news_error_toast_text = 0x7f110271;

  public static final int ttdp_news_favor_cancel_text = 0x7f110272;

  public static final int ttdp_news_favor_success_text = 0x7f110273;

  public static final int ttdp_news_favor_text = 0x7f110274;

  public static final int ttdp_news_has_favor_text = 0x7f110275;

  public static final int ttdp_news_has_like_text = 0x7f110276;

  public static final int ttdp_news_like_text = 0x7f110277;

  public static final int ttdp_news_loading_text = 0x7f110278;

  public static final int ttdp_news_no_data = 0x7f110279;

  public static final int ttdp_news_no_network_tip = 0x7f11027a;

  public static final int ttdp_news_no_update_toast_text = 0x7f11027b;

  public static final int ttdp_news_share_text = 0x7f11027c;

  public static final int ttdp_news_stick_text = 0x7f11027d;

  public static final int ttdp_news_update_toast_text = 0x7f11027e;

  public static final int ttdp_news_update_toast_text_for_recommendation = 0x7f11027f;

  public static final int ttdp_next_step = 0x7f110280;

  public static final int ttdp_no_more_data_tip = 0x7f110281;

  public static final int ttdp_no_more_follow_hint1 = 0x7f110282;

  public static final int ttdp_no_more_follow_hint2 = 0x7f110283;

  public static final int ttdp_no_more_mix_data_tip = 0x7f110284;

  public static final int ttdp_no_more_video_hint1 = 0x7f110285;

  public static final int ttdp_no_more_video_hint2 = 0x7f110286;

  public static final int ttdp_open_live_from_micro_video_failed_hint = 0x7f110287;

  public static final int ttdp_privacy_desc = 0x7f110288;

  public static final int ttdp_red_first_tip = 0x7f110289;

  public static final int ttdp_report_commit = 0x7f11028a;

  public static final int ttdp_report_fail_tip = 0x7f11028b;

  public static final int ttdp_report_item_select_tip = 0x7f11028c;

  public static final int ttdp_report_link_guide_known = 0x7f11028d;

  public static final int ttdp_report_link_guide_tip = 0x7f11028e;

  public static final int ttdp_report_link_guide_title = 0x7f11028f;

  public static final int ttdp_report_mail = 0x7f110290;

  public static final int ttdp_report_no_network_tip = 0x7f110291;

  public static final int ttdp_report_original_correct_link_tip = 0x7f110292;

  public static final int ttdp_report_original_link_tip = 0x7f110293;

  public static final int ttdp_report_phone = 0x7f110294;

  public static final int ttdp_report_please_input = 0x7f110295;

  public static final int ttdp_report_real_name = 0x7f110296;

  public static final int ttdp_report_reporter_profile = 0x7f110297;

  public static final int ttdp_report_success_tip = 0x7f110298;

  public static final int ttdp_request_fail_tip = 0x7f110299;

  public static final int ttdp_search_related = 0x7f11029a;

  public static final int ttdp_skip = 0x7f11029b;

  public static final int ttdp_small_video = 0x7f11029c;

  public static final int ttdp_str_author_page_error = 0x7f11029d;

  public static final int ttdp_str_back = 0x7f11029e;

  public static final int ttdp_str_cancel = 0x7f11029f;

  public static final int ttdp_str_choose = 0x7f1102a0;

  public static final int ttdp_str_clear = 0x7f1102a1;

  public static final int ttdp_str_comment_count = 0x7f1102a2;

  /**
   * Entry 0x02a3 sits one above ttdp_str_comment_count for the same prefix reason.
   */
  public static final int ttdp_str_comment_count2 = 0x7f1102a3;

  public static final int ttdp_str_comment_tag1 = 0x7f1102a4;

  public static final int ttdp_str_comment_tag2 = 0x7f1102a5;

  public static final int ttdp_str_copy_success = 0x7f1102a6;

  public static final int ttdp_str_copylink = 0x7f1102a7;

  public static final int ttdp_str_draw_comment_error = 0x7f1102a8;

  public static final int ttdp_str_draw_guide = 0x7f1102a9;

  public static final int ttdp_str_draw_more = 0x7f1102aa;

  public static final int ttdp_str_draw_ringtone = 0x7f1102ab;

  public static final int ttdp_str_error_tip1 = 0x7f1102ac;

  public static final int ttdp_str_fav_invalid_clear_msg = 0x7f1102ad;

  public static final int ttdp_str_fav_invalid_clear_title = 0x7f1102ae;

  public static final int ttdp_str_follow = 0x7f1102af;

  public static final int ttdp_str_follow_no = 0x7f1102b0;

  public static final int ttdp_str_live_error = 0x7f1102b1;

  public static final int ttdp_str_look_more = 0x7f1102b2;

  public static final int ttdp_str_mine = 0x7f1102b3;

  public static final int ttdp_str_network_error = 0x7f1102b4;

  public static final int ttdp_str_network_error_retry = 0x7f1102b5;

  public static final int ttdp_str_no_comment_tip = 0x7f1102b6;

  public static final int ttdp_str_no_network_tip = 0x7f1102b7;

  public static final int ttdp_str_no_wifi_tip = 0x7f1102b8;

  public static final int ttdp_str_privacy_setting = 0x7f1102b9;

  public static final int ttdp_str_refresh_error_retry = 0x7f1102ba;

  public static final int ttdp_str_report = 0x7f1102bb;

  public static final int ttdp_str_retry = 0x7f1102bc;

  public static final int ttdp_str_seek_net_tip = 0x7f1102bd;

  public static final int ttdp_str_settle = 0x7f1102be;

  public static final int ttdp_str_share_tag1 = 0x7f1102bf;

  public static final int ttdp_str_video_error = 0x7f1102c0;

  public static final int ttdp_str_video_replay = 0x7f1102c1;

  public static final int ttdp_title_personalized_recommendation = 0x7f1102c2;

  public static final int ttdp_today_hot = 0x7f1102c3;

  public static final int ttdp_unblock_author = 0x7f1102c4;

  public static final int ttdp_unblock_author_failed = 0x7f1102c5;

  public static final int ttdp_unblock_author_success = 0x7f1102c6;

  public static final int ttdp_video_card_load_text = 0x7f1102c7;

  public static final int ttdp_video_card_refresh_text = 0x7f1102c8;

  public static final int ttdp_video_card_text = 0x7f1102c9;

  /**
   * The ucrop_ group spans 0x02ca through 0x02d2, which is 714 to 722, or 9 entries.
   */
  public static final int ucrop_crop = 0x7f1102ca;

  public static final int ucrop_error_input_data_is_absent = 0x7f1102cb;

  public static final int ucrop_gif_tag = 0x7f1102cc;

  public static final int ucrop_label_edit_photo = 0x7f1102cd;

  public static final int ucrop_label_original = 0x7f1102ce;

  public static final int ucrop_menu_crop = 0x7f1102cf;

  public static final int ucrop_mutate_exception_hint = 0x7f1102d0;

  public static final int ucrop_rotate = 0x7f1102d1;

  public static final int ucrop_scale = 0x7f1102d2;

  /**
   * Entry 0x02d3 = 723. Its value is 2131820544 + 723 = 2131821267.
   */
  public static final int umeng_appkey = 0x7f1102d3;

  public static final int up_and_down = 0x7f1102d4;

  public static final int user_agreement = 0x7f1102d5;

  public static final int vertify_access = 0x7f1102d6;

  public static final int vertify_failed = 0x7f1102d7;

  public static final int wechat_appid = 0x7f1102d8;

  /**
   * Entries 0x02d9 through 0x02db are three xpopup_ names, ordered cancel, ok, save.
   */
  public static final int xpopup_cancel = 0x7f1102d9;

  public static final int xpopup_ok = 0x7f1102da;

  public static final int xpopup_save = 0x7f1102db;

  /**
   * This is the last and highest entry, 0x02dc = 732, so the full value is 2131820544 + 732 =
   * 2131821276. Since 733 fields fill indices 0 through 732, no index in the range is skipped or
   * used twice.
   */
  public static final int zeus_plugin_test_report = 0x7f1102dc;

  /**
   * The private constructor stops any code outside this class from creating an instance. The class
   * exists only to hold static constants, so an instance would serve no purpose.
   */
  private R$string() {}
}
