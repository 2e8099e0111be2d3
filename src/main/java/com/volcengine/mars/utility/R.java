package com.volcengine.mars.utility;

public final class R {

    public static final class string {
        public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR = 2131820544;
        public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR_WRITE = 2131820545;
        public static final int REQUEST_PERMISSION_DESCRIPT_CALL_PHONE = 2131820546;
        public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131820547;
        public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131820548;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131820549;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE_SPACE = 2131820550;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131820551;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION_INFO = 2131820552;
        public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131820553;
        public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131820554;
        public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131820555;
        public static final int abc_action_bar_home_description = 2131820556;
        public static final int abc_action_bar_up_description = 2131820557;
        public static final int abc_action_menu_overflow_description = 2131820558;
        public static final int abc_action_mode_done = 2131820559;
        public static final int abc_activity_chooser_view_see_all = 2131820560;
        public static final int abc_activitychooserview_choose_application = 2131820561;
        public static final int abc_capital_off = 2131820562;
        public static final int abc_capital_on = 2131820563;
        public static final int abc_menu_alt_shortcut_label = 2131820564;
        public static final int abc_menu_ctrl_shortcut_label = 2131820565;
        public static final int abc_menu_delete_shortcut_label = 2131820566;
        public static final int abc_menu_enter_shortcut_label = 2131820567;
        public static final int abc_menu_function_shortcut_label = 2131820568;
        public static final int abc_menu_meta_shortcut_label = 2131820569;
        public static final int abc_menu_shift_shortcut_label = 2131820570;
        public static final int abc_menu_space_shortcut_label = 2131820571;
        public static final int abc_menu_sym_shortcut_label = 2131820572;
        public static final int abc_prepend_shortcut_label = 2131820573;
        public static final int abc_search_hint = 2131820574;
        public static final int abc_searchview_description_clear = 2131820575;
        public static final int abc_searchview_description_query = 2131820576;
        public static final int abc_searchview_description_search = 2131820577;
        public static final int abc_searchview_description_submit = 2131820578;
        public static final int abc_searchview_description_voice = 2131820579;
        public static final int abc_shareactionprovider_share_with = 2131820580;
        public static final int abc_shareactionprovider_share_with_application = 2131820581;
        public static final int abc_toolbar_collapse_description = 2131820582;
        public static final int app_name = 2131820585;
        public static final int hours_ago = 2131820661;
        public static final int just_now = 2131820665;
        public static final int minutes_ago = 2131820671;
        public static final int permission_cancel = 2131820746;
        public static final int permission_go_to_settings = 2131820747;
        public static final int permission_multi_tip = 2131820748;
        public static final int permission_request = 2131820749;
        public static final int search_menu_title = 2131820835;
        public static final int status_bar_notification_info_overflow = 2131821043;

        private string() {
        }
    }
}
