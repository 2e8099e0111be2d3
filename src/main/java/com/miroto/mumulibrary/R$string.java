/*
 * Holds integer identifiers for string resources, one public static final int per string, which
 * code hands to Android calls such as Context.getString or Resources.getString to fetch text.
 * Every value shares the upper 16 bits 0x7f11 and only the lower 16 bits tell entries apart. The
 * class keeps no state, has no methods beyond its constructor, and cannot be instantiated, so
 * every use is a static field read.
 */
package com.miroto.mumulibrary;

/**
 * Final with a private constructor, so the type is only a namespace for these constants.
 */
public final class R$string {
  /**
   * Each field is a compile-time constant that Java copies into every class reading it, so a
   * changed value here reaches those classes only when they are rebuilt; this first value,
   * 0x7f11000c, is also the smallest in the class.
   */
  public static final int abc_action_bar_home_description = 0x7f11000c;

  /**
   * A field holds an ID, not the text; the same ID stays fixed while the string returned for it
   * depends on the current configuration, such as the device locale.
   */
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
   * The lower half skips from 0x0026 to 0x0029 here, so the IDs are not a running count of this
   * class's fields and must not be derived from one another by offset.
   */
  public static final int app_name = 0x7f110029;

  public static final int appbar_scrolling_view_behavior = 0x7f11002b;

  public static final int bottom_hint = 0x7f110031;

  public static final int bottom_sheet_behavior = 0x7f110032;

  /**
   * Passing an int that matches no string in the app's resource table to Resources.getString makes
   * it throw Resources.NotFoundException instead of returning a value.
   */
  public static final int button_ok = 0x7f110037;

  public static final int cancel = 0x7f110038;

  public static final int character_counter_content_description = 0x7f11003a;

  public static final int character_counter_overflowed_content_description = 0x7f11003b;

  /**
   * Being constant ints, these fields can serve as case labels in a switch, unlike a value
   * computed at run time.
   */
  public static final int character_counter_pattern = 0x7f11003c;

  public static final int chip_text = 0x7f11003d;

  public static final int clear_text_end_icon_content_description = 0x7f11003e;

  public static final int create = 0x7f110043;

  /**
   * The values 0x0044 through 0x004d, between the field above and this one, belong to no field in
   * this class.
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
   * A gap of ten, from 0x0055 on the field above to 0x005f here, separates neighbouring fields
   * again.
   */
  public static final int error_icon_content_description = 0x7f11005f;

  public static final int exposed_dropdown_menu_content_description = 0x7f110062;

  public static final int fab_transformation_scrim_behavior = 0x7f110064;

  public static final int fab_transformation_sheet_behavior = 0x7f110065;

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

  /**
   * From this field through mtrl_picker_toggle_to_year_selection the values run without gaps,
   * 0x7f110087 through 0x7f1100aa, 36 fields.
   */
  public static final int msg_camera_framework_bug = 0x7f110087;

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
   * The run ends above at 0x00aa and restarts here at 0x00ae, another gap between neighbouring
   * fields.
   */
  public static final int next_month = 0x7f1100ae;

  public static final int password_toggle_content_description = 0x7f1100c5;

  public static final int path_password_eye = 0x7f1100c6;

  public static final int path_password_eye_mask_strike_through = 0x7f1100c7;

  public static final int path_password_eye_mask_visible = 0x7f1100c8;

  public static final int path_password_strike_through = 0x7f1100c9;

  /**
   * The value leaps from 0x00c9 on the field above to 0x010b, so neighbouring fields need not hold
   * neighbouring values.
   */
  public static final int placeHolder = 0x7f11010b;

  public static final int previous_month = 0x7f11010d;

  public static final int scan_failed = 0x7f110120;

  public static final int search_menu_title = 0x7f110123;

  public static final int seekbar_add = 0x7f110124;

  public static final int seekbar_minus = 0x7f110125;

  /**
   * From here through srl_header_update the values run without gaps, 0x7f110130 through
   * 0x7f110140, 17 fields.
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
   * The lower half jumps from 0x0140 to 0x01f3, the widest gap in the class.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1101f3;

  /**
   * This field holds the largest value in the class, 0x7f1101fa; values rise strictly in
   * declaration order, so each field holds a different value and == tells two string IDs apart.
   */
  public static final int top_hint = 0x7f1101fa;

  /**
   * Empty and private, so no code outside the class can write new R$string().
   */
  private R$string() {}
}
