/*
 * Maps each layout name to a fixed int resource ID, so code can ask the Android framework for a
 * layout by constant instead of by string. The class holds only public static final int fields and
 * a private constructor, and no field depends on another. Every value shares the high half 0x7f0c
 * and differs in the low half, and values rise with field order except for one entry. Because the
 * fields are compile-time constants, Java copies their values into any class that reads them when
 * that class is compiled, so a changed value here reaches callers only when they are compiled
 * again.
 */
package com.miroto.utillibrary;

/**
 * Callers read the fields as R$layout.name and never hold an instance. A value such as
 * item_loading, 0x7f0c00a1, is what Android calls that take a layout resource ID accept, for
 * example LayoutInflater.inflate or Activity.setContentView. It means nothing outside the
 * resources it was built with.
 */
public final class R$layout {
  /**
   * The sixteen _xpopup_ entries run from 0x7f0c0000 to 0x7f0c000f with no break, one per value,
   * so they fill the first sixteen low-half slots of this class.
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

  public static final int _xpopup_divider = 0x7f0c000a;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000b;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000c;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000d;

  /**
   * _xpopup_part_shadow_popup_view (0x7f0c000e) and _xpopup_partshadow_popup_view (0x7f0c000f)
   * differ only by an underscore but hold separate IDs, so swapping one for the other selects a
   * different resource rather than failing.
   */
  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * The abc_ entries follow straight on, from 0x7f0c0010 to 0x7f0c002b. Referring to them by name
   * keeps code correct if their numbers are reassigned.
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
   * From here the low half rises by steps larger than one (0x002c to 0x002f, then 0x0034), so code
   * must not work out a neighbour's ID by adding one to a known value.
   */
  public static final int abstract_simple_list = 0x7f0c002c;

  public static final int activity_mnimage_browser = 0x7f0c002f;

  public static final int banner = 0x7f0c0034;

  public static final int capture = 0x7f0c0036;

  public static final int custom_dialog = 0x7f0c0043;

  public static final int custom_nodata = 0x7f0c0044;

  public static final int date_picker = 0x7f0c0048;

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

  public static final int dialog_picture_download = 0x7f0c005f;

  /**
   * The eight dkplayer_layout_ entries are consecutive, 0x7f0c0073 to 0x7f0c007a. Like every field
   * here they are compile-time constants, so they can serve as case labels in a switch on a layout
   * ID.
   */
  public static final int dkplayer_layout_complete_view = 0x7f0c0073;

  public static final int dkplayer_layout_error_view = 0x7f0c0074;

  public static final int dkplayer_layout_gesture_control_view = 0x7f0c0075;

  public static final int dkplayer_layout_live_control_view = 0x7f0c0076;

  public static final int dkplayer_layout_prepare_view = 0x7f0c0077;

  public static final int dkplayer_layout_standard_controller = 0x7f0c0078;

  public static final int dkplayer_layout_title_view = 0x7f0c0079;

  public static final int dkplayer_layout_vod_control_view = 0x7f0c007a;

  public static final int expandable_linearlayout = 0x7f0c007c;

  public static final int fragment_abstract_list = 0x7f0c007d;

  public static final int fragment_dialog_custom = 0x7f0c0081;

  public static final int gv_filter_image = 0x7f0c0099;

  public static final int include_no_data = 0x7f0c009a;

  public static final int item_expand_collapse = 0x7f0c00a0;

  public static final int item_loading = 0x7f0c00a1;

  public static final int item_material = 0x7f0c00a4;

  public static final int item_material_only_icon = 0x7f0c00a5;

  /**
   * item_normal at 0x7f0c00ae follows item_material_only_icon at 0x7f0c00a5, a jump of nine, so
   * names that sit next to each other alphabetically need not have neighbouring numbers.
   */
  public static final int item_normal = 0x7f0c00ae;

  public static final int item_read_notify = 0x7f0c00af;

  public static final int list_item_setting_header = 0x7f0c00cd;

  public static final int list_item_setting_normal = 0x7f0c00ce;

  /**
   * The md_ entries run from 0x7f0c00cf to 0x7f0c00de, sixteen consecutive values with nothing
   * else between them.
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

  public static final int month_grid_header = 0x7f0c00e4;

  public static final int month_grid_item = 0x7f0c00e5;

  /**
   * The mtrl_ entries are twenty-eight consecutive values, from 0x7f0c00e6 to 0x7f0c0101. They
   * cross from a two-digit to a three-digit low half without a break.
   */
  public static final int mtrl_alert_dialog = 0x7f0c00e6;

  public static final int mtrl_alert_dialog_actions = 0x7f0c00e7;

  public static final int mtrl_alert_dialog_title = 0x7f0c00e8;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c00e9;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00ea;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00eb;

  public static final int mtrl_calendar_day = 0x7f0c00ec;

  public static final int mtrl_calendar_day_of_week = 0x7f0c00ed;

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

  public static final int mtrl_picker_header_toggle = 0x7f0c00ff;

  public static final int mtrl_picker_text_input_date = 0x7f0c0100;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c0101;

  /**
   * mn_image_browser_item_show_image breaks both orders. Its name sorts before month_grid_header
   * and its value 0x7f0c00e2 is below month_grid_header's 0x7f0c00e4, yet it is declared after
   * mtrl_picker_text_input_date_range (0x7f0c0101). Code or tools that assume the fields ascend by
   * value, for a binary search say, would miss it, so look IDs up by name.
   */
  public static final int mn_image_browser_item_show_image = 0x7f0c00e2;

  /**
   * The notification_ entries bring back ascending order at 0x7f0c0103 and run as fifteen
   * consecutive values to 0x7f0c0111.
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

  /**
   * The picture_ entries take twenty-four consecutive values, 0x7f0c0122 to 0x7f0c0139, with no
   * sub-range set apart for any name group inside them.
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

  public static final int picture_wind_base_dialog = 0x7f0c0138;

  public static final int picture_window_folder = 0x7f0c0139;

  public static final int round_message_view = 0x7f0c0141;

  public static final int select_dialog_item_material = 0x7f0c0143;

  public static final int select_dialog_multichoice_material = 0x7f0c0144;

  public static final int select_dialog_singlechoice_material = 0x7f0c0145;

  /**
   * space (0x7f0c0149) is a layout ID like the rest and has nothing to do with a spacing size.
   * Passing it where a dimension is expected would still compile, since both are plain ints.
   */
  public static final int space = 0x7f0c0149;

  public static final int srl_classics_footer = 0x7f0c014a;

  public static final int srl_classics_header = 0x7f0c014b;

  public static final int sug_image = 0x7f0c014d;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c014f;

  /**
   * The test_ and text_view_ entries are ordinary public constants that any code can reach.
   * Together they run as fourteen consecutive values, from 0x7f0c0150 to 0x7f0c015d.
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

  public static final int text_view_with_line_height_from_appearance = 0x7f0c0159;

  public static final int text_view_with_line_height_from_layout = 0x7f0c015a;

  public static final int text_view_with_line_height_from_style = 0x7f0c015b;

  public static final int text_view_with_theme_line_height = 0x7f0c015c;

  public static final int text_view_without_line_height = 0x7f0c015d;

  /**
   * ucrop_activity_photobox jumps from 0x7f0c015d to 0x7f0c01fc. The last twelve values after it,
   * through year_list_row at 0x7f0c0207, are consecutive again.
   */
  public static final int ucrop_activity_photobox = 0x7f0c01fc;

  public static final int ucrop_aspect_ratio = 0x7f0c01fd;

  public static final int ucrop_controls = 0x7f0c01fe;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c01ff;

  public static final int ucrop_layout_scale_wheel = 0x7f0c0200;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c0201;

  public static final int ucrop_view = 0x7f0c0202;

  public static final int view_grid_view_header = 0x7f0c0203;

  public static final int view_no_data = 0x7f0c0204;

  public static final int view_top_tool_bar = 0x7f0c0205;

  public static final int vs_loading_gif = 0x7f0c0206;

  public static final int year_list_row = 0x7f0c0207;

  /**
   * The private constructor stops anyone creating an instance, so the class serves only as a
   * holder for its static IDs. Because the class is final, it also cannot be subclassed to add
   * entries under this name.
   */
  private R$layout() {
  }
}
