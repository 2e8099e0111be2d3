/*
 * Maps string names to fixed int identifiers and only holds constants. Callers read a field such
 * as ucrop_crop and pass its value on wherever a string id is expected, with no shared state and
 * no call order involved.
 */
package com.yalantis.ucrop;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * its fields are its only use.
 */
public final class R$string {
    /**
     * Every field is a static final int set from a literal, so Java inlines the value into each
     * class that reads it. A changed value reaches those callers only once they are recompiled
     * too.
     */
    public static final int abc_action_bar_home_description  = 0x7f11000c;
    public static final int abc_action_bar_up_description  = 0x7f11000d;
    public static final int abc_action_menu_overflow_description  = 0x7f11000e;
    public static final int abc_action_mode_done  = 0x7f11000f;
    public static final int abc_activity_chooser_view_see_all  = 0x7f110010;
    public static final int abc_activitychooserview_choose_application  = 0x7f110011;
    public static final int abc_capital_off  = 0x7f110012;
    public static final int abc_capital_on  = 0x7f110013;
    public static final int abc_menu_alt_shortcut_label  = 0x7f110014;
    public static final int abc_menu_ctrl_shortcut_label  = 0x7f110015;
    public static final int abc_menu_delete_shortcut_label  = 0x7f110016;
    public static final int abc_menu_enter_shortcut_label  = 0x7f110017;
    public static final int abc_menu_function_shortcut_label  = 0x7f110018;
    public static final int abc_menu_meta_shortcut_label  = 0x7f110019;
    public static final int abc_menu_shift_shortcut_label  = 0x7f11001a;
    public static final int abc_menu_space_shortcut_label  = 0x7f11001b;
    public static final int abc_menu_sym_shortcut_label  = 0x7f11001c;
    public static final int abc_prepend_shortcut_label  = 0x7f11001d;
    public static final int abc_search_hint  = 0x7f11001e;
    public static final int abc_searchview_description_clear  = 0x7f11001f;
    public static final int abc_searchview_description_query  = 0x7f110020;
    public static final int abc_searchview_description_search  = 0x7f110021;
    public static final int abc_searchview_description_submit  = 0x7f110022;
    public static final int abc_searchview_description_voice  = 0x7f110023;
    public static final int abc_shareactionprovider_share_with  = 0x7f110024;
    public static final int abc_shareactionprovider_share_with_application  = 0x7f110025;
    public static final int abc_toolbar_collapse_description  = 0x7f110026;
    /**
     * Values rise strictly down the list and none repeats, so each name picks out exactly one id.
     * Gaps between runs, such as from 0x7f110026 to 0x7f110123, leave those numbers unused here.
     */
    public static final int search_menu_title  = 0x7f110123;
    public static final int status_bar_notification_info_overflow  = 0x7f1101f3;
    /**
     * The ucrop_ entries form one contiguous run of nine consecutive values, from 0x7f1102ca to
     * 0x7f1102d2.
     */
    public static final int ucrop_crop  = 0x7f1102ca;
    public static final int ucrop_error_input_data_is_absent  = 0x7f1102cb;
    public static final int ucrop_gif_tag  = 0x7f1102cc;
    public static final int ucrop_label_edit_photo  = 0x7f1102cd;
    public static final int ucrop_label_original  = 0x7f1102ce;
    public static final int ucrop_menu_crop  = 0x7f1102cf;
    public static final int ucrop_mutate_exception_hint  = 0x7f1102d0;
    public static final int ucrop_rotate  = 0x7f1102d1;
    public static final int ucrop_scale  = 0x7f1102d2;

    /**
     * Blocks construction from outside, and nothing inside the class calls it either.
     */
    private R$string() {}
}
