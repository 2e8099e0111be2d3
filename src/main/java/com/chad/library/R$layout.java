/*
 * Maps layout names to int constants, so callers can refer to a layout resource by a compile-time
 * identifier. The class holds only static final fields and cannot be instantiated, so every use
 * goes through the field names directly.
 */
package com.chad.library;

public final class R$layout {
    /**
     * Each field is a constant variable, so javac copies its value into every class that reads it;
     * a changed number here reaches such classes only after they are recompiled too.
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
     * Values rise through the listing but leave gaps: abc_tooltip at 0x7f0c002b is followed by
     * 0x7f0c0035 here. No identifier should be derived by adding to a neighbour's value.
     */
    public static final int brvah_quick_view_load_more = 0x7f0c0035;
    public static final int custom_dialog = 0x7f0c0043;
    public static final int notification_action = 0x7f0c0103;
    public static final int notification_action_tombstone = 0x7f0c0104;
    public static final int notification_template_custom_big = 0x7f0c010b;
    public static final int notification_template_icon_group = 0x7f0c010c;
    public static final int notification_template_part_chronometer = 0x7f0c0110;
    public static final int notification_template_part_time = 0x7f0c0111;
    /**
     * Every value within this class is distinct, so each of these constants can serve as its own
     * case label in a switch.
     */
    public static final int select_dialog_item_material = 0x7f0c0143;
    public static final int select_dialog_multichoice_material = 0x7f0c0144;
    public static final int select_dialog_singlechoice_material = 0x7f0c0145;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c014f;

    /**
     * Private and empty, so the class serves only as a namespace for its constants.
     */
    private R$layout() {
    }
}
