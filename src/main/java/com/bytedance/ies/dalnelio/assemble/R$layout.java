/*
 * Holds integer identifiers for layout resources, one public static final int per layout name, in
 * the shape of an Android generated R nested class. Callers pass these values to resource-loading
 * calls instead of naming layouts as strings. The class carries no state and no behavior beyond
 * the constants.
 */
package com.bytedance.ies.dalnelio.assemble;

/**
 * Declared final with a private constructor so it acts only as a namespace of constants: nothing
 * can subclass or instantiate it.
 */
public final class R$layout {
  /**
   * Each value here is a compile-time constant, so the Java compiler copies it into any class that
   * reads it. Changing a number means recompiling those callers, or they keep the old value.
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
   * The numbers rise in the same order as the names but are not contiguous: abc_tooltip is
   * 0x7f0c002b and activity_simulate is 0x7f0c0030, a step of five. Code must not compute one
   * identifier from another by offset.
   */
  public static final int activity_simulate = 0x7f0c0030;

  public static final int custom_dialog = 0x7f0c0043;

  /**
   * A larger jump comes before this entry, from custom_dialog at 0x7f0c0043 to 0x7f0c0103. The
   * fifteen notification entries then run consecutively up to 0x7f0c0111.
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

  public static final int select_dialog_item_material = 0x7f0c0143;

  public static final int select_dialog_multichoice_material = 0x7f0c0144;

  public static final int select_dialog_singlechoice_material = 0x7f0c0145;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c014f;

  /**
   * Blocks instantiation; every member is static.
   */
  private R$layout() {
  }
}
