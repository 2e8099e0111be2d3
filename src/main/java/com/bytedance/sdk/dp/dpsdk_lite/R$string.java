/*
 * Holds integer identifiers for string resources, one public static final int per named string, so
 * other code can refer to a string through a field instead of a literal number. Nothing here is
 * computed at run time: each field is a compile-time constant, and the private constructor keeps
 * the class from being instantiated. The identifiers rise in the same order as the alphabetically
 * sorted names, with gaps where no field is listed, so neighbouring names usually differ by one.
 * Callers pass these values to whatever looks up the text; the class itself holds no text and no
 * state.
 */
package com.bytedance.sdk.dp.dpsdk_lite;

/**
 * Final and without instance members, the class serves only as a namespace for constants; because
 * every field is a constant variable under Java rules, compilers copy the literal values into
 * calling classes, so changing a value here without rebuilding those callers leaves them using the
 * old number.
 */
public final class R$string {
    /**
     * The first run of names, from this field through abc_toolbar_collapse_description, uses
     * strictly consecutive values: 2131820556 up to 2131820582 covers 27 identifiers for the 27
     * fields, so position in this run and numeric value move together.
     */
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
    /**
     * The sequence skips here: the previous field ends at 2131820582 and this one is 2131820585,
     * so 2131820583 and 2131820584 are not assigned to any field in this class.
     */
    public static final int app_name = 2131820585;
    /**
     * hours_ago, just_now and minutes_ago are not consecutive (2131820661, 2131820665,
     * 2131820671); the values between them belong to no field listed here, so code must never
     * derive one identifier by adding an offset to another.
     */
    public static final int hours_ago = 2131820661;
    public static final int just_now = 2131820665;
    public static final int minutes_ago = 2131820671;
    /**
     * Large jumps separate the few general names: 2131820671 goes to 2131820835 here and then to
     * 2131821043 on the next field, so the numeric distance between two fields says nothing about
     * how many names lie between them in this class.
     */
    public static final int search_menu_title = 2131820835;
    public static final int status_bar_notification_info_overflow = 2131821043;
    /**
     * From here through ttdp_video_card_text the values are consecutive again: 2131821104 through
     * 2131821257 spans 154 identifiers, matching the 154 ttdp_ fields in alphabetical order.
     */
    public static final int ttdp_author_desc_more = 2131821104;
    public static final int ttdp_author_loadmore_no = 2131821105;
    public static final int ttdp_author_loadmore_yes = 2131821106;
    public static final int ttdp_author_works_count = 2131821107;
    public static final int ttdp_back_tip = 2131821108;
    public static final int ttdp_block_author = 2131821109;
    public static final int ttdp_block_author_dialog_hint = 2131821110;
    /**
     * Names that differ only by a numeric suffix, such as these three dialog hints, are separate
     * identifiers (2131821111, 2131821112, 2131821113); a caller choosing among them by the suffix
     * needs its own mapping from suffix to field rather than arithmetic on the number.
     */
    public static final int ttdp_block_author_dialog_hint1 = 2131821111;
    public static final int ttdp_block_author_dialog_hint2 = 2131821112;
    public static final int ttdp_block_author_dialog_hint3 = 2131821113;
    public static final int ttdp_block_author_failed = 2131821114;
    public static final int ttdp_block_author_hint1 = 2131821115;
    public static final int ttdp_block_author_hint2 = 2131821116;
    public static final int ttdp_block_author_success = 2131821117;
    public static final int ttdp_comment_add_fail = 2131821118;
    public static final int ttdp_comment_base_msg = 2131821119;
    public static final int ttdp_comment_base_msg2 = 2131821120;
    public static final int ttdp_comment_cancel = 2131821121;
    public static final int ttdp_comment_delete = 2131821122;
    public static final int ttdp_comment_delete_fail = 2131821123;
    public static final int ttdp_comment_delete_success = 2131821124;
    /**
     * ttdp_comment_delete and this field are distinct identifiers, 2131821122 and 2131821125, so
     * switching a caller from one to the other makes it ask for a different resource, not a
     * variant selected from the same one.
     */
    public static final int ttdp_comment_delete_v2 = 2131821125;
    public static final int ttdp_complete = 2131821126;
    public static final int ttdp_contract_text = 2131821127;
    public static final int ttdp_dislike_index_dislike_hint = 2131821128;
    public static final int ttdp_dislike_index_dislike_text = 2131821129;
    public static final int ttdp_dislike_toast = 2131821130;
    public static final int ttdp_dislike_video = 2131821131;
    public static final int ttdp_double_lick_to_like = 2131821132;
    public static final int ttdp_draw_ad_coupon_click_txt = 2131821133;
    public static final int ttdp_draw_ad_coupon_tips = 2131821134;
    public static final int ttdp_draw_ad_coupon_title = 2131821135;
    public static final int ttdp_draw_follow_no_body = 2131821136;
    public static final int ttdp_draw_follow_no_body_btn = 2131821137;
    public static final int ttdp_draw_follow_succ = 2131821138;
    public static final int ttdp_draw_item_native_ad_avatar_pendent = 2131821139;
    public static final int ttdp_draw_item_native_ad_click_retry_text = 2131821140;
    public static final int ttdp_draw_item_native_ad_enter_live_room = 2131821141;
    public static final int ttdp_draw_item_native_ad_enter_live_tv = 2131821142;
    public static final int ttdp_dynamic_skip = 2131821143;
    public static final int ttdp_empty_favorite_video_hint1 = 2131821144;
    public static final int ttdp_empty_favorite_video_hint2 = 2131821145;
    public static final int ttdp_empty_focus_hint1 = 2131821146;
    public static final int ttdp_empty_focus_hint2 = 2131821147;
    public static final int ttdp_expand_text = 2131821148;
    public static final int ttdp_follow_blocked_author_hint = 2131821149;
    public static final int ttdp_follow_failed_tips = 2131821150;
    public static final int ttdp_follow_hint = 2131821151;
    public static final int ttdp_follow_hint_title = 2131821152;
    public static final int ttdp_follow_part = 2131821153;
    public static final int ttdp_follow_part_hint = 2131821154;
    public static final int ttdp_follow_when_author_blocked = 2131821155;
    public static final int ttdp_go_to_watch_video = 2131821156;
    public static final int ttdp_got_it = 2131821157;
    public static final int ttdp_guest = 2131821158;
    public static final int ttdp_guide_for_follow_step1_content_1 = 2131821159;
    public static final int ttdp_guide_for_follow_step1_content_2 = 2131821160;
    public static final int ttdp_guide_for_follow_step1_title = 2131821161;
    public static final int ttdp_home_page_focus_text = 2131821162;
    public static final int ttdp_home_page_focused_text = 2131821163;
    /**
     * Despite the word count in the name, the field holds a resource identifier, 2131821164, and
     * not a number of anything; any count shown alongside this text has to be supplied by the
     * caller.
     */
    public static final int ttdp_home_page_my_favorite_video_count = 2131821164;
    public static final int ttdp_home_page_my_focus_count = 2131821165;
    public static final int ttdp_invalid_video_hint = 2131821166;
    public static final int ttdp_network_error_hint = 2131821167;
    public static final int ttdp_news_draw_video_text = 2131821168;
    public static final int ttdp_news_error_toast_text = 2131821169;
    public static final int ttdp_news_favor_cancel_text = 2131821170;
    public static final int ttdp_news_favor_success_text = 2131821171;
    public static final int ttdp_news_favor_text = 2131821172;
    public static final int ttdp_news_has_favor_text = 2131821173;
    public static final int ttdp_news_has_like_text = 2131821174;
    public static final int ttdp_news_like_text = 2131821175;
    public static final int ttdp_news_loading_text = 2131821176;
    public static final int ttdp_news_no_data = 2131821177;
    public static final int ttdp_news_no_network_tip = 2131821178;
    public static final int ttdp_news_no_update_toast_text = 2131821179;
    public static final int ttdp_news_share_text = 2131821180;
    public static final int ttdp_news_stick_text = 2131821181;
    public static final int ttdp_news_update_toast_text = 2131821182;
    public static final int ttdp_news_update_toast_text_for_recommendation = 2131821183;
    public static final int ttdp_next_step = 2131821184;
    public static final int ttdp_no_more_data_tip = 2131821185;
    public static final int ttdp_no_more_follow_hint1 = 2131821186;
    public static final int ttdp_no_more_follow_hint2 = 2131821187;
    public static final int ttdp_no_more_mix_data_tip = 2131821188;
    public static final int ttdp_no_more_video_hint1 = 2131821189;
    public static final int ttdp_no_more_video_hint2 = 2131821190;
    public static final int ttdp_open_live_from_micro_video_failed_hint = 2131821191;
    public static final int ttdp_privacy_desc = 2131821192;
    public static final int ttdp_red_first_tip = 2131821193;
    public static final int ttdp_report_commit = 2131821194;
    public static final int ttdp_report_fail_tip = 2131821195;
    public static final int ttdp_report_item_select_tip = 2131821196;
    public static final int ttdp_report_link_guide_known = 2131821197;
    public static final int ttdp_report_link_guide_tip = 2131821198;
    public static final int ttdp_report_link_guide_title = 2131821199;
    public static final int ttdp_report_mail = 2131821200;
    public static final int ttdp_report_no_network_tip = 2131821201;
    public static final int ttdp_report_original_correct_link_tip = 2131821202;
    public static final int ttdp_report_original_link_tip = 2131821203;
    public static final int ttdp_report_phone = 2131821204;
    public static final int ttdp_report_please_input = 2131821205;
    public static final int ttdp_report_real_name = 2131821206;
    public static final int ttdp_report_reporter_profile = 2131821207;
    public static final int ttdp_report_success_tip = 2131821208;
    public static final int ttdp_request_fail_tip = 2131821209;
    public static final int ttdp_search_related = 2131821210;
    public static final int ttdp_skip = 2131821211;
    public static final int ttdp_small_video = 2131821212;
    public static final int ttdp_str_author_page_error = 2131821213;
    public static final int ttdp_str_back = 2131821214;
    public static final int ttdp_str_cancel = 2131821215;
    public static final int ttdp_str_choose = 2131821216;
    public static final int ttdp_str_clear = 2131821217;
    /**
     * The two comment-count names are adjacent values, 2131821218 and 2131821219, but remain
     * independent resources; code that uses one cannot assume the other holds the same text.
     */
    public static final int ttdp_str_comment_count = 2131821218;
    public static final int ttdp_str_comment_count2 = 2131821219;
    public static final int ttdp_str_comment_tag1 = 2131821220;
    public static final int ttdp_str_comment_tag2 = 2131821221;
    public static final int ttdp_str_copy_success = 2131821222;
    public static final int ttdp_str_copylink = 2131821223;
    public static final int ttdp_str_draw_comment_error = 2131821224;
    public static final int ttdp_str_draw_guide = 2131821225;
    public static final int ttdp_str_draw_more = 2131821226;
    public static final int ttdp_str_draw_ringtone = 2131821227;
    public static final int ttdp_str_error_tip1 = 2131821228;
    public static final int ttdp_str_fav_invalid_clear_msg = 2131821229;
    public static final int ttdp_str_fav_invalid_clear_title = 2131821230;
    public static final int ttdp_str_follow = 2131821231;
    public static final int ttdp_str_follow_no = 2131821232;
    public static final int ttdp_str_live_error = 2131821233;
    public static final int ttdp_str_look_more = 2131821234;
    public static final int ttdp_str_mine = 2131821235;
    public static final int ttdp_str_network_error = 2131821236;
    public static final int ttdp_str_network_error_retry = 2131821237;
    public static final int ttdp_str_no_comment_tip = 2131821238;
    public static final int ttdp_str_no_network_tip = 2131821239;
    public static final int ttdp_str_no_wifi_tip = 2131821240;
    public static final int ttdp_str_privacy_setting = 2131821241;
    public static final int ttdp_str_refresh_error_retry = 2131821242;
    public static final int ttdp_str_report = 2131821243;
    public static final int ttdp_str_retry = 2131821244;
    public static final int ttdp_str_seek_net_tip = 2131821245;
    public static final int ttdp_str_settle = 2131821246;
    public static final int ttdp_str_share_tag1 = 2131821247;
    public static final int ttdp_str_video_error = 2131821248;
    public static final int ttdp_str_video_replay = 2131821249;
    public static final int ttdp_title_personalized_recommendation = 2131821250;
    public static final int ttdp_today_hot = 2131821251;
    public static final int ttdp_unblock_author = 2131821252;
    public static final int ttdp_unblock_author_failed = 2131821253;
    public static final int ttdp_unblock_author_success = 2131821254;
    public static final int ttdp_video_card_load_text = 2131821255;
    public static final int ttdp_video_card_refresh_text = 2131821256;
    public static final int ttdp_video_card_text = 2131821257;
    /**
     * The last field stands apart from the ttdp block: 2131821257 is followed by 2131821276,
     * leaving 18 values, 2131821258 to 2131821275, with no field in this class.
     */
    public static final int zeus_plugin_test_report = 2131821276;

    /**
     * With the only constructor private and empty, no code outside this class can create an
     * instance, so the static fields are the only way to use it.
     */
    private R$string() {
    }
}
