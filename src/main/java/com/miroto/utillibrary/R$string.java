/*
 * Declares named int constants, one public static final field per key, so other code can refer to
 * each value by name instead of by a literal number. Fields are in name order and their values
 * rise in the same order, with no two fields sharing a value. All fields but one get their value
 * from a constant initializer. The exception, app_package_key, is set in the static block at the
 * end, so it is read when the class initializes rather than being copied into callers at compile
 * time.
 */
package com.miroto.utillibrary;

/**
 * Final class with a private constructor, so it cannot be subclassed or instantiated, and every
 * use goes through the static fields.
 */
public final class R$string {
  /**
   * Fields with a constant initializer are compile-time constants, so javac copies their values
   * into any class that references them. If a value here changes, every caller must be recompiled,
   * or it keeps the old number.
   */
  public static final int abc_action_bar_home_description = 0x7f11000c;

  public static final int abc_action_bar_up_description = 0x7f11000d;

  public static final int abc_action_menu_overflow_description = 0x7f11000e;

  public static final int abc_action_mode_done = 0x7f11000f;

  public static final int abc_activity_chooser_view_see_all = 0x7f110010;

  public static final int abc_activitychooserview_choose_application = 0x7f110011;

  public static final int abc_capital_off = 0x7f110012;

  public static final int abc_capital_on = 0x7f110013;

  public static final int abc_menu_alt_shortcut_label = 0x7f110014;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110015;

  public static final int abc_menu_delete_shortcut_label = 0x7f110016;

  public static final int abc_menu_enter_shortcut_label = 0x7f110017;

  public static final int abc_menu_function_shortcut_label = 0x7f110018;

  public static final int abc_menu_meta_shortcut_label = 0x7f110019;

  public static final int abc_menu_shift_shortcut_label = 0x7f11001a;

  public static final int abc_menu_space_shortcut_label = 0x7f11001b;

  public static final int abc_menu_sym_shortcut_label = 0x7f11001c;

  public static final int abc_prepend_shortcut_label = 0x7f11001d;

  public static final int abc_search_hint = 0x7f11001e;

  public static final int abc_searchview_description_clear = 0x7f11001f;

  public static final int abc_searchview_description_query = 0x7f110020;

  public static final int abc_searchview_description_search = 0x7f110021;

  public static final int abc_searchview_description_submit = 0x7f110022;

  public static final int abc_searchview_description_voice = 0x7f110023;

  public static final int abc_shareactionprovider_share_with = 0x7f110024;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110025;

  public static final int abc_toolbar_collapse_description = 0x7f110026;

  /**
   * Values are not contiguous: the field above holds 0x7f110026 and this one holds 0x7f110028, so
   * no field maps to 0x7f110027. A constant cannot be derived by adding an offset to a neighbour;
   * look each one up by name.
   */
  public static final int androidx_camera_default_config_provider = 0x7f110028;

  public static final int app_name = 0x7f110029;

  /**
   * Blank final with no initializer, so it is not a compile-time constant. Java requires it to be
   * assigned exactly once, in the static block below, and it cannot be used as a switch case
   * label. Callers read it at run time, so they see whatever value the static block sets.
   */
  public static final int app_package_key;

  /**
   * 0x7f11002b directly follows app_name at 0x7f110029, leaving 0x7f11002a for app_package_key.
   * Name order and value order still agree across the blank final.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11002b;

  public static final int bottom_hint = 0x7f110031;

  public static final int bottom_sheet_behavior = 0x7f110032;

  public static final int button_ok = 0x7f110037;

  public static final int cancel = 0x7f110038;

  public static final int character_counter_content_description = 0x7f11003a;

  public static final int character_counter_overflowed_content_description = 0x7f11003b;

  public static final int character_counter_pattern = 0x7f11003c;

  public static final int chip_text = 0x7f11003d;

  public static final int clear_text_end_icon_content_description = 0x7f11003e;

  public static final int collapse = 0x7f110041;

  public static final int create = 0x7f110043;

  /**
   * The eight dkplayer_ fields run without gaps from 0x7f11004e to 0x7f110055.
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
   * The download_ fields continue directly after the dkplayer_ run, from 0x7f110056 to 0x7f11005e.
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

  public static final int expand = 0x7f110061;

  public static final int exposed_dropdown_menu_content_description = 0x7f110062;

  public static final int fab_transformation_scrim_behavior = 0x7f110064;

  public static final int fab_transformation_sheet_behavior = 0x7f110065;

  /**
   * The fgh_ fields take 0x7f110067 through 0x7f11006d. 0x7f110066 sits just above this run and
   * belongs to none of the fields.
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

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110073;

  public static final int icon_content_description = 0x7f110077;

  public static final int item_view_role_description = 0x7f110078;

  public static final int material_slider_range_end = 0x7f11007d;

  public static final int material_slider_range_start = 0x7f11007e;

  public static final int msg_camera_framework_bug = 0x7f110087;

  /**
   * The mtrl_ fields form one unbroken run from 0x7f110088 to 0x7f1100aa, with each name one above
   * the previous.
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
   * Gap before this value: the last mtrl_ field ends at 0x7f1100aa and this one is 0x7f1100ae.
   */
  public static final int next_month = 0x7f1100ae;

  public static final int password_toggle_content_description = 0x7f1100c5;

  public static final int path_password_eye = 0x7f1100c6;

  public static final int path_password_eye_mask_strike_through = 0x7f1100c7;

  public static final int path_password_eye_mask_visible = 0x7f1100c8;

  public static final int path_password_strike_through = 0x7f1100c9;

  /**
   * The picture_ fields take 61 consecutive values, 0x7f1100ce to 0x7f11010a, one per field in
   * name order. Inserting a name in the middle without shifting the values after it would break
   * the rising order.
   */
  public static final int picture_all_audio = 0x7f1100ce;

  public static final int picture_audio = 0x7f1100cf;

  public static final int picture_audio_empty = 0x7f1100d0;

  public static final int picture_audio_error = 0x7f1100d1;

  public static final int picture_camera = 0x7f1100d2;

  public static final int picture_camera_roll = 0x7f1100d3;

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
   * The only camel-case name here. It still sorts after picture_warning because the letter i comes
   * before l, and its value 0x7f11010b continues the picture_ run.
   */
  public static final int placeHolder = 0x7f11010b;

  public static final int previous_month = 0x7f11010d;

  public static final int scan_failed = 0x7f110120;

  public static final int search_menu_title = 0x7f110123;

  public static final int seekbar_add = 0x7f110124;

  public static final int seekbar_minus = 0x7f110125;

  /**
   * The 17 srl_ fields run without gaps from 0x7f110130 to 0x7f110140.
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
   * The largest jump in this class comes before this field: from 0x7f110140 up to 0x7f1101f3.
   * Nothing between them is defined here.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1101f3;

  public static final int test_content = 0x7f1101f4;

  public static final int top_hint = 0x7f1101fa;

  /**
   * A second large jump comes before this field, from top_hint at 0x7f1101fa up to 0x7f1102ca. The
   * ucrop_ fields then run without gaps to 0x7f1102d2.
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
   * The xpopup_ fields take 0x7f1102d9 to 0x7f1102db, which are the highest values in this class.
   */
  public static final int xpopup_cancel = 0x7f1102d9;

  public static final int xpopup_ok = 0x7f1102da;

  public static final int xpopup_save = 0x7f1102db;

  /**
   * Private and empty, so no instance of this constants holder can be created.
   */
  private R$string() {
  }

  static {
    // Runs once, when the class is initialized, and is the only assignment to the blank final.
    // Removing it is a compile error.
    app_package_key = 0x7f11002a;
  }
}
