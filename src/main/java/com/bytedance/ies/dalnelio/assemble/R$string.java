/*
 * Holds integer identifiers for string resources in the shape of an Android generated R nested
 * class, one constant per string name. The values are plain ints, so the compiler will not stop a
 * string identifier from being passed where a layout identifier from R$layout is expected. Callers
 * must pick the right class themselves.
 */
package com.bytedance.ies.dalnelio.assemble;

/**
 * Final and non-instantiable, like R$layout, so it serves only as a holder of constants.
 */
public final class R$string {
  /**
   * The twelve uppercase REQUEST_PERMISSION_DESCRIPT entries take the consecutive values
   * 0x7f110000 through 0x7f11000b. They come before every lowercase name, which matches ordering
   * by character code, where uppercase letters sort before lowercase.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR = 0x7f110000;

  public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR_WRITE = 0x7f110001;

  public static final int REQUEST_PERMISSION_DESCRIPT_CALL_PHONE = 0x7f110002;

  public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 0x7f110003;

  public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 0x7f110004;

  public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 0x7f110005;

  public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE_SPACE = 0x7f110006;

  public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 0x7f110007;

  public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION_INFO = 0x7f110008;

  public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 0x7f110009;

  public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 0x7f11000a;

  public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 0x7f11000b;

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
   * Numbering skips here, from abc_toolbar_collapse_description at 0x7f110026 to 0x7f110029, and
   * skips further below. Identifiers cannot be derived from their neighbors by adding one.
   */
  public static final int app_name = 0x7f110029;

  public static final int hours_ago = 0x7f110075;

  public static final int just_now = 0x7f110079;

  public static final int minutes_ago = 0x7f11007f;

  /**
   * These four permission entries take the consecutive values 0x7f1100ca through 0x7f1100cd and so
   * form a contiguous block, though nothing in the class enforces that.
   */
  public static final int permission_cancel = 0x7f1100ca;

  public static final int permission_go_to_settings = 0x7f1100cb;

  public static final int permission_multi_tip = 0x7f1100cc;

  public static final int permission_request = 0x7f1100cd;

  public static final int search_menu_title = 0x7f110123;

  public static final int status_bar_notification_info_overflow = 0x7f1101f3;

  /**
   * Prevents instances. All members are static compile-time constants that callers inline when
   * they are compiled.
   */
  private R$string() {
  }
}
