/*
 * Maps string names to int constants used to look up text resources such as labels, hints and
 * descriptions. Like the layout class beside it, it is a non-instantiable holder of compile-time
 * constants.
 */
package com.chad.library;

public final class R$string {
    /**
     * These values are inlined where they are read, so code compiled against an older copy keeps
     * the old number until it is rebuilt.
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
     * The four brvah entries form a block from 0x7f110033 to 0x7f110036, after a gap that follows
     * 0x7f110026, so their values cannot be inferred from the abc entries.
     */
    public static final int brvah_load_complete = 0x7f110033;
    public static final int brvah_load_end = 0x7f110034;
    public static final int brvah_load_failed = 0x7f110035;
    public static final int brvah_loading = 0x7f110036;
    public static final int search_menu_title = 0x7f110123;
    /**
     * This is the last and largest value here. No value in this class equals any value in the
     * layout class.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1101f3;

    /**
     * Blocks instantiation, so the class is only a namespace.
     */
    private R$string() {
    }
}
