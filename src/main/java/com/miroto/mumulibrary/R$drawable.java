/*
 * Maps each drawable name used by this library to a fixed int identifier, held in static fields of
 * a final class that cannot be instantiated. Callers read the fields directly, so the class has no
 * behaviour, shared mutable state or required call order. Most fields are initialised inline with
 * literals. Two, icon_back_to_top and on_loading, are left blank and set in the static initializer
 * instead, which changes how the Java compiler treats reads of them in other classes. Every value
 * starts with 0x7f08, and the values rise strictly in declaration order, which is also
 * alphabetical by name.
 */
package com.miroto.mumulibrary;

/**
 * Callers only reach this class through its static fields. The private constructor at the bottom
 * and the final modifier mean there is no instance and no subclass that could add state. A lookup
 * is simply a field read, for example R$drawable.round, which yields 0x7f080233.
 */
public final class R$drawable {
  /**
   * The inline initializers are literals on static final int fields, so each one is a compile-time
   * constant. javac copies such values into any class that references them rather than reading
   * this field at run time. If a value here is changed, a referencing class still holds the old
   * number until it is recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
  
  public static final int abc_action_bar_item_background_material = 0x7f08000a;
  
  public static final int abc_btn_borderless_material = 0x7f08000b;
  
  public static final int abc_btn_check_material = 0x7f08000c;
  
  public static final int abc_btn_check_material_anim = 0x7f08000d;
  
  /**
   * The suffix digits 000 and 015 are part of the names only. Their values, 0x7f08000e and
   * 0x7f08000f, follow the same one-step rise as their neighbours, so the suffixes have no effect
   * on ordering.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
  
  public static final int abc_btn_colored_material = 0x7f080010;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080011;
  
  public static final int abc_btn_radio_material = 0x7f080012;
  
  public static final int abc_btn_radio_material_anim = 0x7f080013;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
  
  public static final int abc_cab_background_internal_bg = 0x7f080018;
  
  public static final int abc_cab_background_top_material = 0x7f080019;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
  
  public static final int abc_control_background_material = 0x7f08001b;
  
  public static final int abc_dialog_material_background = 0x7f08001c;
  
  public static final int abc_edit_text_material = 0x7f08001d;
  
  public static final int abc_ic_ab_back_material = 0x7f08001e;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
  
  public static final int abc_ic_clear_material = 0x7f080020;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
  
  public static final int abc_ic_go_search_api_material = 0x7f080022;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080025;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
  
  public static final int abc_ic_search_api_material = 0x7f080029;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002a;
  
  public static final int abc_item_background_holo_dark = 0x7f08002b;
  
  public static final int abc_item_background_holo_light = 0x7f08002c;
  
  public static final int abc_list_divider_material = 0x7f08002d;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
  
  public static final int abc_list_focused_holo = 0x7f08002f;
  
  public static final int abc_list_longpressed_holo = 0x7f080030;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080031;
  
  public static final int abc_list_pressed_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
  
  public static final int abc_list_selector_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_holo_light = 0x7f080038;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003b;
  
  public static final int abc_ratingbar_material = 0x7f08003c;
  
  public static final int abc_ratingbar_small_material = 0x7f08003d;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
  
  public static final int abc_seekbar_thumb_material = 0x7f080043;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080044;
  
  public static final int abc_seekbar_track_material = 0x7f080045;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080047;
  
  public static final int abc_star_black_48dp = 0x7f080048;
  
  public static final int abc_star_half_black_48dp = 0x7f080049;
  
  public static final int abc_switch_thumb_material = 0x7f08004a;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_tab_indicator_material = 0x7f08004c;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_text_cursor_material = 0x7f08004e;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
  
  public static final int abc_textfield_search_material = 0x7f080056;
  
  public static final int abc_vector_test = 0x7f080057;
  
  /**
   * The run of values is not contiguous. abc_vector_test is 0x7f080057, but the next name is
   * 0x7f080066, a jump of 15. Code must not compute one identifier from another by adding an
   * offset. Each name has to be read from its own field.
   */
  public static final int avd_hide_password = 0x7f080066;
  
  public static final int avd_show_password = 0x7f080067;
  
  /**
   * black_dot jumps from 0x7f080067 to 0x7f0800be. This is another point where the numbering skips
   * ahead while the alphabetical order of the names continues unbroken.
   */
  public static final int black_dot = 0x7f0800be;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c5;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c6;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c7;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c8;
  
  public static final int btn_radio_off_mtrl = 0x7f0800cf;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d0;
  
  public static final int btn_radio_on_mtrl = 0x7f0800d1;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d2;
  
  public static final int design_bottom_navigation_item_background = 0x7f0800de;
  
  public static final int design_fab_background = 0x7f0800df;
  
  public static final int design_ic_visibility = 0x7f0800e0;
  
  public static final int design_ic_visibility_off = 0x7f0800e1;
  
  public static final int design_password_eye = 0x7f0800e2;
  
  public static final int design_snackbar_background = 0x7f0800e3;
  
  /**
   * The names that share this prefix hold consecutive values from 0x7f0800e8 through 0x7f08010e,
   * 39 entries with no gaps. Within this block, alphabetical position and numeric position line up
   * one to one.
   */
  public static final int dkplayer_battery_level = 0x7f0800e8;
  
  public static final int dkplayer_ic_action_arrow_back = 0x7f0800e9;
  
  public static final int dkplayer_ic_action_autorenew = 0x7f0800ea;
  
  public static final int dkplayer_ic_action_battery = 0x7f0800eb;
  
  public static final int dkplayer_ic_action_battery_10 = 0x7f0800ec;
  
  public static final int dkplayer_ic_action_battery_20 = 0x7f0800ed;
  
  public static final int dkplayer_ic_action_battery_30 = 0x7f0800ee;
  
  public static final int dkplayer_ic_action_battery_40 = 0x7f0800ef;
  
  public static final int dkplayer_ic_action_battery_50 = 0x7f0800f0;
  
  public static final int dkplayer_ic_action_battery_60 = 0x7f0800f1;
  
  public static final int dkplayer_ic_action_battery_70 = 0x7f0800f2;
  
  public static final int dkplayer_ic_action_battery_80 = 0x7f0800f3;
  
  public static final int dkplayer_ic_action_battery_90 = 0x7f0800f4;
  
  public static final int dkplayer_ic_action_brightness = 0x7f0800f5;
  
  public static final int dkplayer_ic_action_close = 0x7f0800f6;
  
  public static final int dkplayer_ic_action_fast_forward = 0x7f0800f7;
  
  public static final int dkplayer_ic_action_fast_rewind = 0x7f0800f8;
  
  public static final int dkplayer_ic_action_fullscreen = 0x7f0800f9;
  
  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f0800fa;
  
  public static final int dkplayer_ic_action_lock_close = 0x7f0800fb;
  
  public static final int dkplayer_ic_action_lock_open = 0x7f0800fc;
  
  public static final int dkplayer_ic_action_pause = 0x7f0800fd;
  
  public static final int dkplayer_ic_action_play_arrow = 0x7f0800fe;
  
  public static final int dkplayer_ic_action_replay = 0x7f0800ff;
  
  public static final int dkplayer_ic_action_volume_off = 0x7f080100;
  
  public static final int dkplayer_ic_action_volume_up = 0x7f080101;
  
  public static final int dkplayer_layer_progress_bar = 0x7f080102;
  
  public static final int dkplayer_progress_loading = 0x7f080103;
  
  public static final int dkplayer_seekbar_thumb = 0x7f080104;
  
  public static final int dkplayer_seekbar_thumb_normal = 0x7f080105;
  
  public static final int dkplayer_seekbar_thumb_pressed = 0x7f080106;
  
  public static final int dkplayer_selector_full_screen_button = 0x7f080107;
  
  public static final int dkplayer_selector_lock_button = 0x7f080108;
  
  public static final int dkplayer_selector_play_button = 0x7f080109;
  
  public static final int dkplayer_shape_back_bg = 0x7f08010a;
  
  public static final int dkplayer_shape_play_bg = 0x7f08010b;
  
  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f08010c;
  
  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f08010d;
  
  public static final int dkplayer_shape_status_view_btn = 0x7f08010e;
  
  /**
   * The names that share this prefix hold four consecutive values, 0x7f08011c to 0x7f08011f. They
   * come after a gap of 13 following 0x7f08010e.
   */
  public static final int fragmentation_help = 0x7f08011c;
  
  public static final int fragmentation_ic_expandable = 0x7f08011d;
  
  public static final int fragmentation_ic_right = 0x7f08011e;
  
  public static final int fragmentation_ic_stack = 0x7f08011f;
  
  /**
   * Gaps of different sizes appear within short stretches here. 0x7f080142 is followed by
   * 0x7f080146, and 0x7f080149 is followed by 0x7f08014d. This again rules out computing
   * neighbouring identifiers by arithmetic.
   */
  public static final int ic_chevron_left = 0x7f080141;
  
  public static final int ic_chevron_right = 0x7f080142;
  
  public static final int ic_mtrl_checked_circle = 0x7f080146;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080147;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080148;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080149;
  
  public static final int ic_tube_end = 0x7f08014d;
  
  public static final int ic_tube_middle = 0x7f08014e;
  
  public static final int ic_tube_start = 0x7f08014f;
  
  /**
   * This field has no initializer, so it is a blank final that the static block below must assign
   * exactly once. Because its value is not a compile-time constant, other classes read it at run
   * time instead of inlining it. For the same reason, it cannot serve as a case label in a switch
   * statement or as an annotation attribute value, unlike the literal-initialised fields.
   */
  public static final int icon_back_to_top;
  
  /**
   * Between ic_tube_start at 0x7f08014f and this field at 0x7f08016b sits icon_back_to_top. The
   * static block assigns it 0x7f080157, which keeps the ascending order intact once class
   * initialisation finishes.
   */
  public static final int icon_img_error = 0x7f08016b;
  
  public static final int icon_no_net_data = 0x7f080187;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080198;
  
  public static final int material_ic_clear_black_24dp = 0x7f080199;
  
  public static final int material_ic_edit_black_24dp = 0x7f08019a;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08019b;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08019c;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08019d;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08019e;
  
  public static final int material_item_background = 0x7f08019f;
  
  /**
   * The names that share this prefix run consecutively from 0x7f0801a0 to 0x7f0801ab, twelve
   * values. The first of them follows material_item_background at 0x7f08019f with no gap.
   */
  public static final int md_btn_selected = 0x7f0801a0;
  
  public static final int md_btn_selected_dark = 0x7f0801a1;
  
  public static final int md_btn_selector = 0x7f0801a2;
  
  public static final int md_btn_selector_dark = 0x7f0801a3;
  
  public static final int md_btn_shape = 0x7f0801a4;
  
  public static final int md_item_selected = 0x7f0801a5;
  
  public static final int md_item_selected_dark = 0x7f0801a6;
  
  public static final int md_item_selector = 0x7f0801a7;
  
  public static final int md_item_selector_dark = 0x7f0801a8;
  
  public static final int md_item_shape = 0x7f0801a9;
  
  public static final int md_nav_back = 0x7f0801aa;
  
  public static final int md_transparent = 0x7f0801ab;
  
  /**
   * After md_transparent at 0x7f0801ab, the numbering resumes at 0x7f0801b6, a jump of 11. The
   * next eight names then run consecutively up to 0x7f0801be.
   */
  public static final int mtrl_dialog_background = 0x7f0801b6;
  
  public static final int mtrl_dropdown_arrow = 0x7f0801b7;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0801b8;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0801b9;
  
  public static final int mtrl_ic_cancel = 0x7f0801ba;
  
  public static final int mtrl_ic_error = 0x7f0801bb;
  
  public static final int mtrl_popupmenu_background = 0x7f0801bc;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0801bd;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0801be;
  
  public static final int navigation_empty_icon = 0x7f0801c0;
  
  public static final int notification_action_background = 0x7f0801c2;
  
  public static final int notification_bg = 0x7f0801c3;
  
  public static final int notification_bg_low = 0x7f0801c4;
  
  public static final int notification_bg_low_normal = 0x7f0801c5;
  
  public static final int notification_bg_low_pressed = 0x7f0801c6;
  
  public static final int notification_bg_normal = 0x7f0801c7;
  
  public static final int notification_bg_normal_pressed = 0x7f0801c8;
  
  public static final int notification_icon_background = 0x7f0801c9;
  
  public static final int notification_template_icon_bg = 0x7f0801ca;
  
  public static final int notification_template_icon_low_bg = 0x7f0801cb;
  
  public static final int notification_tile_bg = 0x7f0801cc;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0801cd;
  
  /**
   * This is the second blank final field. Like icon_back_to_top, it takes its value only when the
   * static initializer runs. Reads from other classes therefore go through the field rather than
   * an inlined literal, and it cannot be used as a switch case label or annotation value.
   */
  public static final int on_loading;
  
  /**
   * Once the static block has run, on_loading holds 0x7f0801db, which lies between
   * notify_panel_notification_icon_bg at 0x7f0801cd and this field. The ascending order therefore
   * holds across the two blank finals as well.
   */
  public static final int round = 0x7f080233;
  
  /**
   * The names that share this prefix hold consecutive values from 0x7f080236 to 0x7f080244,
   * fifteen entries. They follow round at 0x7f080233 after a gap of three.
   */
  public static final int scan_corner_bottom_left = 0x7f080236;
  
  public static final int scan_corner_bottom_right = 0x7f080237;
  
  public static final int scan_corner_top_left = 0x7f080238;
  
  public static final int scan_corner_top_right = 0x7f080239;
  
  public static final int scan_fail = 0x7f08023a;
  
  public static final int scan_flashlight = 0x7f08023b;
  
  public static final int scan_flashlight_normal = 0x7f08023c;
  
  public static final int scan_flashlight_pressed = 0x7f08023d;
  
  public static final int scan_history = 0x7f08023e;
  
  public static final int scan_history_normal = 0x7f08023f;
  
  public static final int scan_history_pressed = 0x7f080240;
  
  public static final int scan_laser = 0x7f080241;
  
  public static final int scan_photo = 0x7f080242;
  
  public static final int scan_photo_normal = 0x7f080243;
  
  public static final int scan_photo_pressed = 0x7f080244;
  
  public static final int seekbar_bg = 0x7f080251;
  
  public static final int seekbar_style = 0x7f080252;
  
  public static final int shape_btn_load = 0x7f08025a;
  
  public static final int shape_gray_line = 0x7f080261;
  
  /**
   * This field jumps from shape_gray_line at 0x7f080261 to 0x7f0802cf, the widest gap in the class
   * at 110. The last three fields continue upward to 0x7f0802d5.
   */
  public static final int test_custom_background = 0x7f0802cf;
  
  public static final int thumb_unfocus = 0x7f0802d0;
  
  public static final int tooltip_frame_dark = 0x7f0802d4;
  
  public static final int tooltip_frame_light = 0x7f0802d5;
  
  static {
    // A static final field without an initializer must be definitely assigned exactly once here.
    // Without this line the class would not compile. Before class initialisation completes, any
    // read of the field sees the int default of zero.
    icon_back_to_top = 0x7f080157;
    // The same definite-assignment rule applies to on_loading. Assigning it a second time anywhere
    // would be a compile error, so this static block is the only place where either of the two
    // blank finals can receive its value.
    on_loading = 0x7f0801db;
  }
  
  /**
   * A private, empty constructor stops other classes from creating instances, and the class gains
   * no instance state. Every use of this class therefore goes through its static fields.
   */
  private R$drawable() {}
}
