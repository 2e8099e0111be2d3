/*
 * Maps layout names to fixed int resource IDs, following Android's R-class convention: each value
 * must equal the ID the packaged resource table assigns to that layout name, or a lookup resolves
 * to a different resource or to none. Every value shares the top bytes 0x7f0c and differs only in
 * its low 16 bits, which rise strictly in the same order the names are listed. Nothing is computed
 * at run time and there is no mutable state; callers just read the fields. Each field is a static
 * final int with a constant initializer, so Java copies the number into calling code at compile
 * time, and a changed value here only reaches code compiled afterward.
 */
package com.bytedance.sdk.dp.dpsdk_lite;

/**
 * Declared final, so no subclass can add or shadow constants; the class carries only static
 * fields.
 */
public final class R$layout {
  /**
   * The first run of 28 constants fills IDs 0x7f0c0010 through 0x7f0c002b with no gaps: 0x2b minus
   * 0x10 is 27, plus one for the starting entry gives 28, matching the names listed.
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
  /**
   * After this entry the numbering jumps from 0x7f0c002b to 0x7f0c0030, so neighbouring names need
   * not have neighbouring IDs; never derive one ID from another by adding or subtracting.
   */
  public static final int abc_tooltip = 0x7f0c002b;
  public static final int activity_simulate = 0x7f0c0030;
  /**
   * Two more jumps surround this entry: from 0x7f0c0030 to 0x7f0c0033 just above, and from
   * 0x7f0c0033 to 0x7f0c0103 before the next group.
   */
  public static final int applog_activity_simulate = 0x7f0c0033;
  /**
   * Fifteen consecutive IDs, 0x7f0c0103 through 0x7f0c0111, one per name in this group, with names
   * kept in sorted order as the values rise.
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
   * Numbering resumes at 0x7f0c0143 after a jump from 0x7f0c0111, and these three values are
   * consecutive.
   */
  public static final int select_dialog_item_material = 0x7f0c0143;
  public static final int select_dialog_multichoice_material = 0x7f0c0144;
  public static final int select_dialog_singlechoice_material = 0x7f0c0145;
  /**
   * Stands alone at 0x7f0c014f; the next value, 0x7f0c016a, starts the largest block.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0c014f;
  /**
   * From here to the last field, 146 names fill 0x7f0c016a through 0x7f0c01fb with no gaps: 0x1fb
   * minus 0x16a is 145, plus one gives 146. These lines drop the spaces around the equals sign
   * used above, which has no effect on the compiled value.
   */
  public static final int ttdp_act_author=0x7f0c016a;
  public static final int ttdp_act_author2=0x7f0c016b;
  public static final int ttdp_act_browser=0x7f0c016c;
  public static final int ttdp_act_draw_play=0x7f0c016d;
  public static final int ttdp_act_fragment_container=0x7f0c016e;
  public static final int ttdp_act_news_detail=0x7f0c016f;
  public static final int ttdp_act_search=0x7f0c0170;
  public static final int ttdp_activity_privacy_setting=0x7f0c0171;
  public static final int ttdp_activity_report=0x7f0c0172;
  public static final int ttdp_author_block_dialog_layout=0x7f0c0173;
  public static final int ttdp_author_mix_item_view=0x7f0c0174;
  public static final int ttdp_banner=0x7f0c0175;
  public static final int ttdp_banner_view=0x7f0c0176;
  public static final int ttdp_bubble_view=0x7f0c0177;
  public static final int ttdp_comment_input_view=0x7f0c0178;
  public static final int ttdp_comment_view=0x7f0c0179;
  public static final int ttdp_delete_commemt_confirm_layout=0x7f0c017a;
  public static final int ttdp_delete_commemt_confirm_layout2=0x7f0c017b;
  public static final int ttdp_dialog_privacy=0x7f0c017c;
  public static final int ttdp_dislike_dialog_index_layout=0x7f0c017d;
  /**
   * Every name here ending in _xl_font takes the ID directly after its base name, as in 0x7f0c017d
   * then 0x7f0c017e. The values follow alphabetical order, and a name sorts immediately before the
   * same name with a suffix appended.
   */
  public static final int ttdp_dislike_dialog_index_layout_xl_font=0x7f0c017e;
  public static final int ttdp_dislike_dialog_layout=0x7f0c017f;
  public static final int ttdp_dislike_label=0x7f0c0180;
  public static final int ttdp_dlg_author_follow_layout=0x7f0c0181;
  public static final int ttdp_draw_follow_succ_layout=0x7f0c0182;
  public static final int ttdp_draw_mix_dialog_footer_item_view=0x7f0c0183;
  public static final int ttdp_draw_mix_dialog_item_view=0x7f0c0184;
  public static final int ttdp_draw_mix_dialog_layout=0x7f0c0185;
  public static final int ttdp_draw_share_layout=0x7f0c0186;
  public static final int ttdp_fav_invalid_layout=0x7f0c0187;
  public static final int ttdp_frag_author2=0x7f0c0188;
  public static final int ttdp_frag_basic_recycler_view=0x7f0c0189;
  public static final int ttdp_frag_detail_text=0x7f0c018a;
  public static final int ttdp_frag_detail_video=0x7f0c018b;
  public static final int ttdp_frag_draw=0x7f0c018c;
  public static final int ttdp_frag_draw_box=0x7f0c018d;
  public static final int ttdp_frag_draw_comment=0x7f0c018e;
  public static final int ttdp_frag_draw_comment2=0x7f0c018f;
  public static final int ttdp_frag_grid=0x7f0c0190;
  public static final int ttdp_frag_home_page=0x7f0c0191;
  public static final int ttdp_frag_live_card=0x7f0c0192;
  public static final int ttdp_frag_report=0x7f0c0193;
  public static final int ttdp_fragment_guide=0x7f0c0194;
  public static final int ttdp_guide_view_for_follow_step1=0x7f0c0195;
  public static final int ttdp_guide_view_for_follow_step2=0x7f0c0196;
  public static final int ttdp_guide_view_for_follow_step3=0x7f0c0197;
  public static final int ttdp_icd_author2_header=0x7f0c0198;
  public static final int ttdp_icd_draw_item_ringtone_title=0x7f0c0199;
  public static final int ttdp_icd_draw_item_video_ad_big_card=0x7f0c019a;
  /**
   * Names that differ only by a trailing digit, such as the _big_card and _big_card1 pair, are
   * separate constants with distinct IDs (0x7f0c019a and 0x7f0c019b); neither aliases the other.
   */
  public static final int ttdp_icd_draw_item_video_ad_big_card1=0x7f0c019b;
  public static final int ttdp_icd_draw_item_video_ad_coupon=0x7f0c019c;
  public static final int ttdp_icd_draw_item_video_ad_small_card=0x7f0c019d;
  public static final int ttdp_icd_draw_item_video_ad_small_card1=0x7f0c019e;
  public static final int ttdp_icd_draw_item_video_ad_small_card2=0x7f0c019f;
  public static final int ttdp_item_author2_video=0x7f0c01a0;
  public static final int ttdp_item_author_block_view=0x7f0c01a1;
  public static final int ttdp_item_draw_video=0x7f0c01a2;
  public static final int ttdp_item_draw_video_ad=0x7f0c01a3;
  public static final int ttdp_item_draw_video_ad_native=0x7f0c01a4;
  public static final int ttdp_item_draw_video_ad_over_layout=0x7f0c01a5;
  public static final int ttdp_item_draw_video_live=0x7f0c01a6;
  public static final int ttdp_item_empty_content=0x7f0c01a7;
  public static final int ttdp_item_favaorite_video=0x7f0c01a8;
  public static final int ttdp_item_focus=0x7f0c01a9;
  public static final int ttdp_item_grid_ad=0x7f0c01aa;
  public static final int ttdp_item_grid_ad_card=0x7f0c01ab;
  public static final int ttdp_item_grid_video=0x7f0c01ac;
  public static final int ttdp_item_grid_video_card=0x7f0c01ad;
  public static final int ttdp_item_live_card=0x7f0c01ae;
  public static final int ttdp_item_live_card_ad=0x7f0c01af;
  public static final int ttdp_item_live_follow_list=0x7f0c01b0;
  public static final int ttdp_item_news_ad=0x7f0c01b1;
  public static final int ttdp_item_news_ad_mix=0x7f0c01b2;
  public static final int ttdp_item_news_big_image=0x7f0c01b3;
  /**
   * Same pairing as above: each ttdp_item_news_ name with an _xl_font twin sits exactly one ID
   * below it, here 0x7f0c01b3 and 0x7f0c01b4.
   */
  public static final int ttdp_item_news_big_image_xl_font=0x7f0c01b4;
  public static final int ttdp_item_news_no_image=0x7f0c01b5;
  public static final int ttdp_item_news_no_image_xl_font=0x7f0c01b6;
  public static final int ttdp_item_news_related_ad=0x7f0c01b7;
  public static final int ttdp_item_news_related_image=0x7f0c01b8;
  public static final int ttdp_item_news_related_image_xl_font=0x7f0c01b9;
  public static final int ttdp_item_news_related_video=0x7f0c01ba;
  public static final int ttdp_item_news_related_video_xl_font=0x7f0c01bb;
  public static final int ttdp_item_news_small_image=0x7f0c01bc;
  public static final int ttdp_item_news_small_image_xl_font=0x7f0c01bd;
  public static final int ttdp_item_news_small_video=0x7f0c01be;
  public static final int ttdp_item_news_small_video_xl_font=0x7f0c01bf;
  public static final int ttdp_item_news_three_image=0x7f0c01c0;
  public static final int ttdp_item_news_three_image_xl_font=0x7f0c01c1;
  public static final int ttdp_item_news_video=0x7f0c01c2;
  public static final int ttdp_item_news_video_xl_font=0x7f0c01c3;
  public static final int ttdp_item_report_list=0x7f0c01c4;
  public static final int ttdp_item_search_word=0x7f0c01c5;
  public static final int ttdp_item_share_dialog=0x7f0c01c6;
  public static final int ttdp_item_video_card_ad=0x7f0c01c7;
  public static final int ttdp_layer_bottom=0x7f0c01c8;
  public static final int ttdp_layer_bottom_progress=0x7f0c01c9;
  public static final int ttdp_layer_error=0x7f0c01ca;
  public static final int ttdp_layer_fullscreen_title=0x7f0c01cb;
  public static final int ttdp_layout_default_footer=0x7f0c01cc;
  public static final int ttdp_layout_dislike_label_dialog=0x7f0c01cd;
  public static final int ttdp_layout_dmt_loading=0x7f0c01ce;
  public static final int ttdp_layout_like_guide_view=0x7f0c01cf;
  public static final int ttdp_news_banner_item=0x7f0c01d0;
  public static final int ttdp_news_comment_icon_view=0x7f0c01d1;
  public static final int ttdp_news_detail_like_layout=0x7f0c01d2;
  public static final int ttdp_news_error_view=0x7f0c01d3;
  public static final int ttdp_news_frag_one_tab=0x7f0c01d4;
  public static final int ttdp_news_frag_tabs=0x7f0c01d5;
  public static final int ttdp_news_item_banner=0x7f0c01d6;
  public static final int ttdp_news_item_stick_view=0x7f0c01d7;
  public static final int ttdp_news_item_video_card=0x7f0c01d8;
  public static final int ttdp_news_loadmore_view=0x7f0c01d9;
  public static final int ttdp_news_refresh_view2=0x7f0c01da;
  public static final int ttdp_news_status_view=0x7f0c01db;
  public static final int ttdp_push_view=0x7f0c01dc;
  public static final int ttdp_report_dialog_link_guide=0x7f0c01dd;
  public static final int ttdp_text_chain_item=0x7f0c01de;
  public static final int ttdp_text_chain_view=0x7f0c01df;
  public static final int ttdp_video_card_empty_item=0x7f0c01e0;
  public static final int ttdp_video_card_item=0x7f0c01e1;
  public static final int ttdp_video_card_item_footer=0x7f0c01e2;
  public static final int ttdp_video_card_item_header=0x7f0c01e3;
  public static final int ttdp_video_card_view=0x7f0c01e4;
  /**
   * The last _xl_font pair in the class: 0x7f0c01e4 for the base name, 0x7f0c01e5 for the suffixed
   * one.
   */
  public static final int ttdp_video_card_view_xl_font=0x7f0c01e5;
  public static final int ttdp_video_single_card_news_view=0x7f0c01e6;
  public static final int ttdp_video_single_card_view=0x7f0c01e7;
  public static final int ttdp_view_author_follow=0x7f0c01e8;
  public static final int ttdp_view_author_hover=0x7f0c01e9;
  public static final int ttdp_view_dmt_load=0x7f0c01ea;
  public static final int ttdp_view_dmt_refresh=0x7f0c01eb;
  public static final int ttdp_view_draw_ad_comm_layout=0x7f0c01ec;
  public static final int ttdp_view_draw_follow_no_data=0x7f0c01ed;
  public static final int ttdp_view_draw_follow_tip1=0x7f0c01ee;
  public static final int ttdp_view_draw_guide=0x7f0c01ef;
  public static final int ttdp_view_draw_line_bar=0x7f0c01f0;
  public static final int ttdp_view_draw_seek=0x7f0c01f1;
  public static final int ttdp_view_draw_title_bar=0x7f0c01f2;
  public static final int ttdp_view_draw_title_refresh=0x7f0c01f3;
  public static final int ttdp_view_error=0x7f0c01f4;
  public static final int ttdp_view_like_layout=0x7f0c01f5;
  public static final int ttdp_view_loadmore=0x7f0c01f6;
  public static final int ttdp_view_music_layout=0x7f0c01f7;
  public static final int ttdp_view_refresh=0x7f0c01f8;
  public static final int ttdp_view_refresh_empty=0x7f0c01f9;
  public static final int ttdp_view_toast=0x7f0c01fa;
  /**
   * Highest value in the class. Because the values rise strictly from the first field to this one,
   * no two constants share an ID, so a switch over them has no duplicate case labels.
   */
  public static final int ttdp_view_toast_draw=0x7f0c01fb;

  /**
   * Private, so no instance is ever created and the fields are only read statically.
   */
  private R$layout() {}
}
