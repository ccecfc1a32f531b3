/*
 * Holds a fixed table of named int constants and nothing else: no methods, no state, no logic.
 * Callers read a value by class name and field name. Each field is a compile-time constant, so the
 * compiler copies the literal into the calling class instead of reading this class at run time. In
 * this listing the names run in ASCII order and the values rise with them, so no two constants
 * share a value. The values form three unbroken runs separated by gaps, with a sparse stretch in
 * the middle.
 */
package resources;

/**
 * Declared abstract, so new DrawableResources() does not compile. With no constructor written,
 * Java still supplies a default one, so a subclass could be declared, but no instance is needed
 * because every member is static.
 */
public abstract class DrawableResources {
    /**
     * Lowest value in the table and the start of an unbroken run. Each line through
     * btn_radio_on_to_off_mtrl_animation adds exactly one, so that last entry is 2131230777 + 88 =
     * 2131230865 across 89 constants. Because these are constant variables, a changed number here
     * reaches other classes only when they are recompiled, since they hold their own copy of the
     * literal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230777;
    public static final int abc_action_bar_item_background_material = 2131230778;
    public static final int abc_btn_borderless_material = 2131230779;
    public static final int abc_btn_check_material = 2131230780;
    public static final int abc_btn_check_material_anim = 2131230781;
    /**
     * These two names differ only in their digit tail, and the values follow the same order,
     * 2131230782 then 2131230783. The radio and scrubber pairs below repeat this pattern with
     * adjacent values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230782;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230783;
    public static final int abc_btn_colored_material = 2131230784;
    public static final int abc_btn_default_mtrl_shape = 2131230785;
    public static final int abc_btn_radio_material = 2131230786;
    public static final int abc_btn_radio_material_anim = 2131230787;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230788;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230789;
    /**
     * Both tails have five digits, so character order and numeric order agree here, giving
     * 2131230790 before 2131230791.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230790;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230791;
    public static final int abc_cab_background_internal_bg = 2131230792;
    public static final int abc_cab_background_top_material = 2131230793;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230794;
    public static final int abc_control_background_material = 2131230795;
    public static final int abc_dialog_material_background = 2131230796;
    public static final int abc_edit_text_material = 2131230797;
    public static final int abc_ic_ab_back_material = 2131230798;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230799;
    public static final int abc_ic_clear_material = 2131230800;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230801;
    public static final int abc_ic_go_search_api_material = 2131230802;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230803;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230804;
    public static final int abc_ic_menu_overflow_material = 2131230805;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230806;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230807;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230808;
    public static final int abc_ic_search_api_material = 2131230809;
    public static final int abc_ic_voice_search_api_material = 2131230810;
    /**
     * In each holo_dark and holo_light pair in this table the dark name takes the lower of two
     * neighbouring values, because "dark" sorts before "light". For example, 2131230811 is dark
     * and 2131230812 is light, and the tooltip_frame pair at the end follows the same rule.
     */
    public static final int abc_item_background_holo_dark = 2131230811;
    public static final int abc_item_background_holo_light = 2131230812;
    public static final int abc_list_divider_material = 2131230813;
    public static final int abc_list_divider_mtrl_alpha = 2131230814;
    public static final int abc_list_focused_holo = 2131230815;
    public static final int abc_list_longpressed_holo = 2131230816;
    public static final int abc_list_pressed_holo_dark = 2131230817;
    public static final int abc_list_pressed_holo_light = 2131230818;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230819;
    public static final int abc_list_selector_background_transition_holo_light = 2131230820;
    public static final int abc_list_selector_disabled_holo_dark = 2131230821;
    public static final int abc_list_selector_disabled_holo_light = 2131230822;
    public static final int abc_list_selector_holo_dark = 2131230823;
    public static final int abc_list_selector_holo_light = 2131230824;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230825;
    public static final int abc_popup_background_mtrl_mult = 2131230826;
    public static final int abc_ratingbar_indicator_material = 2131230827;
    public static final int abc_ratingbar_material = 2131230828;
    public static final int abc_ratingbar_small_material = 2131230829;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230830;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230831;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230832;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230833;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230834;
    public static final int abc_seekbar_thumb_material = 2131230835;
    public static final int abc_seekbar_tick_mark_material = 2131230836;
    public static final int abc_seekbar_track_material = 2131230837;
    public static final int abc_spinner_mtrl_am_alpha = 2131230838;
    public static final int abc_spinner_textfield_background_material = 2131230839;
    public static final int abc_star_black_48dp = 2131230840;
    public static final int abc_star_half_black_48dp = 2131230841;
    public static final int abc_switch_thumb_material = 2131230842;
    public static final int abc_switch_track_mtrl_alpha = 2131230843;
    public static final int abc_tab_indicator_material = 2131230844;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230845;
    public static final int abc_text_cursor_material = 2131230846;
    public static final int abc_text_select_handle_left_mtrl = 2131230847;
    public static final int abc_text_select_handle_middle_mtrl = 2131230848;
    public static final int abc_text_select_handle_right_mtrl = 2131230849;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230850;
    public static final int abc_textfield_default_mtrl_alpha = 2131230851;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230852;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230853;
    public static final int abc_textfield_search_material = 2131230854;
    /**
     * The numbering does not restart when the prefix changes: this entry is 2131230855, and the
     * next name, with a different prefix, continues at 2131230856.
     */
    public static final int abc_vector_test = 2131230855;
    public static final int avd_hide_password = 2131230856;
    public static final int avd_show_password = 2131230857;
    public static final int btn_checkbox_checked_mtrl = 2131230858;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230859;
    public static final int btn_checkbox_unchecked_mtrl = 2131230860;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230861;
    public static final int btn_radio_off_mtrl = 2131230862;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230863;
    public static final int btn_radio_on_mtrl = 2131230864;
    /**
     * Last value of the first run, 2131230865. The next constant jumps to 2131230870, so no field
     * in this class holds 2131230866 through 2131230869. Code that finds a neighbour by adding 1
     * to a value would get a number with no name here.
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230865;
    /**
     * Starts the second unbroken run: 84 constants, one apart, from 2131230870 to
     * exo_styled_controls_vr at 2131230953. It crosses from the design_ names into the exo_ names
     * without a gap.
     */
    public static final int design_fab_background = 2131230870;
    public static final int design_ic_visibility = 2131230871;
    public static final int design_ic_visibility_off = 2131230872;
    public static final int design_password_eye = 2131230873;
    public static final int design_snackbar_background = 2131230874;
    public static final int exo_controls_fastforward = 2131230875;
    public static final int exo_controls_fullscreen_enter = 2131230876;
    public static final int exo_controls_fullscreen_exit = 2131230877;
    public static final int exo_controls_next = 2131230878;
    public static final int exo_controls_pause = 2131230879;
    /**
     * Several exo_ families repeat the same action word with different values: exo_controls_play
     * is 2131230880, exo_icon_play is 2131230913 and exo_styled_controls_play is 2131230941. A
     * shared suffix gives no shared value, so each must be referenced by its full name.
     */
    public static final int exo_controls_play = 2131230880;
    public static final int exo_controls_previous = 2131230881;
    public static final int exo_controls_repeat_all = 2131230882;
    public static final int exo_controls_repeat_off = 2131230883;
    public static final int exo_controls_repeat_one = 2131230884;
    public static final int exo_controls_rewind = 2131230885;
    public static final int exo_controls_shuffle_off = 2131230886;
    public static final int exo_controls_shuffle_on = 2131230887;
    public static final int exo_controls_vr = 2131230888;
    public static final int exo_edit_mode_logo = 2131230889;
    /**
     * The exo_ic_ names come before the exo_icon_ names because "_" sorts below "o". So
     * exo_ic_subtitle_on (2131230906) sits directly before exo_icon_circular_play (2131230907).
     */
    public static final int exo_ic_audiotrack = 2131230890;
    public static final int exo_ic_check = 2131230891;
    public static final int exo_ic_chevron_left = 2131230892;
    public static final int exo_ic_chevron_right = 2131230893;
    public static final int exo_ic_default_album_image = 2131230894;
    public static final int exo_ic_forward = 2131230895;
    public static final int exo_ic_fullscreen_enter = 2131230896;
    public static final int exo_ic_fullscreen_exit = 2131230897;
    public static final int exo_ic_pause_circle_filled = 2131230898;
    public static final int exo_ic_play_circle_filled = 2131230899;
    public static final int exo_ic_rewind = 2131230900;
    public static final int exo_ic_settings = 2131230901;
    public static final int exo_ic_skip_next = 2131230902;
    public static final int exo_ic_skip_previous = 2131230903;
    public static final int exo_ic_speed = 2131230904;
    public static final int exo_ic_subtitle_off = 2131230905;
    public static final int exo_ic_subtitle_on = 2131230906;
    public static final int exo_icon_circular_play = 2131230907;
    public static final int exo_icon_fastforward = 2131230908;
    public static final int exo_icon_fullscreen_enter = 2131230909;
    public static final int exo_icon_fullscreen_exit = 2131230910;
    public static final int exo_icon_next = 2131230911;
    public static final int exo_icon_pause = 2131230912;
    public static final int exo_icon_play = 2131230913;
    public static final int exo_icon_previous = 2131230914;
    public static final int exo_icon_repeat_all = 2131230915;
    public static final int exo_icon_repeat_off = 2131230916;
    public static final int exo_icon_repeat_one = 2131230917;
    public static final int exo_icon_rewind = 2131230918;
    public static final int exo_icon_shuffle_off = 2131230919;
    public static final int exo_icon_shuffle_on = 2131230920;
    public static final int exo_icon_stop = 2131230921;
    public static final int exo_icon_vr = 2131230922;
    public static final int exo_notification_fastforward = 2131230923;
    public static final int exo_notification_next = 2131230924;
    public static final int exo_notification_pause = 2131230925;
    public static final int exo_notification_play = 2131230926;
    public static final int exo_notification_previous = 2131230927;
    public static final int exo_notification_rewind = 2131230928;
    public static final int exo_notification_small_icon = 2131230929;
    public static final int exo_notification_stop = 2131230930;
    public static final int exo_rounded_rectangle = 2131230931;
    public static final int exo_styled_controls_audiotrack = 2131230932;
    public static final int exo_styled_controls_check = 2131230933;
    public static final int exo_styled_controls_fastforward = 2131230934;
    public static final int exo_styled_controls_fullscreen_enter = 2131230935;
    public static final int exo_styled_controls_fullscreen_exit = 2131230936;
    public static final int exo_styled_controls_next = 2131230937;
    public static final int exo_styled_controls_overflow_hide = 2131230938;
    public static final int exo_styled_controls_overflow_show = 2131230939;
    public static final int exo_styled_controls_pause = 2131230940;
    public static final int exo_styled_controls_play = 2131230941;
    public static final int exo_styled_controls_previous = 2131230942;
    public static final int exo_styled_controls_repeat_all = 2131230943;
    public static final int exo_styled_controls_repeat_off = 2131230944;
    public static final int exo_styled_controls_repeat_one = 2131230945;
    public static final int exo_styled_controls_rewind = 2131230946;
    public static final int exo_styled_controls_settings = 2131230947;
    public static final int exo_styled_controls_shuffle_off = 2131230948;
    public static final int exo_styled_controls_shuffle_on = 2131230949;
    public static final int exo_styled_controls_speed = 2131230950;
    public static final int exo_styled_controls_subtitle_off = 2131230951;
    public static final int exo_styled_controls_subtitle_on = 2131230952;
    public static final int exo_styled_controls_vr = 2131230953;
    /**
     * Opens the sparse stretch. The value leaps 38, from 2131230953 to 2131230991, and the gaps
     * then vary: +10 to 2131231001, +18 to 2131231019, then ten consecutive values from 2131231019
     * to 2131231028.
     */
    public static final int ic_100tb = 2131230991;
    public static final int ic_arrow_back_black_24 = 2131231001;
    public static final int ic_call_answer = 2131231019;
    public static final int ic_call_answer_low = 2131231020;
    public static final int ic_call_answer_video = 2131231021;
    public static final int ic_call_answer_video_low = 2131231022;
    public static final int ic_call_decline = 2131231023;
    public static final int ic_call_decline_low = 2131231024;
    public static final int ic_check_white_24dp = 2131231025;
    public static final int ic_clear_black_24 = 2131231026;
    public static final int ic_clear_white_24dp = 2131231027;
    public static final int ic_clock_black_24dp = 2131231028;
    /**
     * This entry is 8 above 2131231028, and the next one is 31 higher at 2131231067. The table
     * defines no names for the values in between.
     */
    public static final int ic_error_outline_white_24dp = 2131231036;
    public static final int ic_info_outline_white_24dp = 2131231067;
    public static final int ic_keyboard_black_24dp = 2131231068;
    /**
     * Three consecutive values from 2131231072 to 2131231074, then one skip:
     * ic_mtrl_checked_circle is 2131231076, not 2131231075. The four ic_mtrl_ entries then run on
     * to 2131231079.
     */
    public static final int ic_m3_chip_check = 2131231072;
    public static final int ic_m3_chip_checked_circle = 2131231073;
    public static final int ic_m3_chip_close = 2131231074;
    public static final int ic_mtrl_checked_circle = 2131231076;
    public static final int ic_mtrl_chip_checked_black = 2131231077;
    public static final int ic_mtrl_chip_checked_circle = 2131231078;
    public static final int ic_mtrl_chip_close_circle = 2131231079;
    /**
     * Last entry of the sparse stretch at 2131231102, 23 above the entry before it. The next
     * constant jumps 46, to 2131231148.
     */
    public static final int ic_search_black_24 = 2131231102;
    /**
     * Starts the third unbroken run: 89 constants, one apart, from 2131231148 to
     * nova_core_ui_ic_show_password at 2131231236. It passes through the m3_, material_, mtrl_,
     * navigation_, notification_, notify_ and nova_core_ui_ names.
     */
    public static final int m3_appbar_background = 2131231148;
    /**
     * Distinct from avd_hide_password (2131230856) despite the shared tail: the m3_ prefix places
     * it in another run, at 2131231149.
     */
    public static final int m3_avd_hide_password = 2131231149;
    public static final int m3_avd_show_password = 2131231150;
    public static final int m3_password_eye = 2131231151;
    public static final int m3_popupmenu_background_overlay = 2131231152;
    public static final int m3_radiobutton_ripple = 2131231153;
    public static final int m3_selection_control_ripple = 2131231154;
    public static final int m3_tabs_background = 2131231155;
    public static final int m3_tabs_line_indicator = 2131231156;
    public static final int m3_tabs_rounded_line_indicator = 2131231157;
    public static final int m3_tabs_transparent_background = 2131231158;
    public static final int material_cursor_drawable = 2131231159;
    public static final int material_ic_calendar_black_24dp = 2131231160;
    public static final int material_ic_clear_black_24dp = 2131231161;
    public static final int material_ic_edit_black_24dp = 2131231162;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231163;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231164;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231165;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231166;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231167;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231168;
    public static final int mtrl_bottomsheet_drag_handle = 2131231169;
    public static final int mtrl_checkbox_button = 2131231170;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231171;
    public static final int mtrl_checkbox_button_icon = 2131231172;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231173;
    /**
     * These names pair state words in a fixed order. checked_unchecked (2131231174) and
     * unchecked_checked (2131231177) are different constants, so reversing the words selects
     * another value.
     */
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231174;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231175;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231176;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231177;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231178;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231179;
    public static final int mtrl_dialog_background = 2131231180;
    public static final int mtrl_dropdown_arrow = 2131231181;
    public static final int mtrl_ic_arrow_drop_down = 2131231182;
    public static final int mtrl_ic_arrow_drop_up = 2131231183;
    public static final int mtrl_ic_cancel = 2131231184;
    public static final int mtrl_ic_check_mark = 2131231185;
    public static final int mtrl_ic_checkbox_checked = 2131231186;
    public static final int mtrl_ic_checkbox_unchecked = 2131231187;
    public static final int mtrl_ic_error = 2131231188;
    public static final int mtrl_ic_indeterminate = 2131231189;
    public static final int mtrl_navigation_bar_item_background = 2131231190;
    public static final int mtrl_popupmenu_background = 2131231191;
    public static final int mtrl_popupmenu_background_overlay = 2131231192;
    public static final int mtrl_switch_thumb = 2131231193;
    public static final int mtrl_switch_thumb_checked = 2131231194;
    /**
     * Same ordered-pair pattern: mtrl_switch_thumb_checked_pressed is 2131231195, while
     * mtrl_switch_thumb_pressed_checked is 2131231198.
     */
    public static final int mtrl_switch_thumb_checked_pressed = 2131231195;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231196;
    public static final int mtrl_switch_thumb_pressed = 2131231197;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231198;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231199;
    public static final int mtrl_switch_thumb_unchecked = 2131231200;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231201;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231202;
    public static final int mtrl_switch_track = 2131231203;
    public static final int mtrl_switch_track_decoration = 2131231204;
    public static final int mtrl_tabs_default_indicator = 2131231205;
    public static final int navigation_empty_icon = 2131231206;
    public static final int notification_action_background = 2131231207;
    /**
     * A name that is a prefix of others sorts first. So notification_bg (2131231208) precedes
     * notification_bg_low (2131231209) and notification_bg_low_normal (2131231210).
     */
    public static final int notification_bg = 2131231208;
    public static final int notification_bg_low = 2131231209;
    public static final int notification_bg_low_normal = 2131231210;
    public static final int notification_bg_low_pressed = 2131231211;
    public static final int notification_bg_normal = 2131231212;
    public static final int notification_bg_normal_pressed = 2131231213;
    public static final int notification_icon_background = 2131231214;
    public static final int notification_oversize_large_icon_bg = 2131231215;
    public static final int notification_template_icon_bg = 2131231216;
    public static final int notification_template_icon_low_bg = 2131231217;
    public static final int notification_tile_bg = 2131231218;
    public static final int notify_panel_notification_icon_bg = 2131231219;
    public static final int nova_core_ui_ic_account = 2131231220;
    public static final int nova_core_ui_ic_arrow_down = 2131231221;
    public static final int nova_core_ui_ic_arrow_left = 2131231222;
    /**
     * A size tail makes a separate constant: nova_core_ui_ic_arrow_left is 2131231222 and this
     * entry is 2131231223.
     */
    public static final int nova_core_ui_ic_arrow_left_16x16 = 2131231223;
    public static final int nova_core_ui_ic_arrow_right = 2131231224;
    public static final int nova_core_ui_ic_clear_text_input_20x20 = 2131231225;
    public static final int nova_core_ui_ic_close = 2131231226;
    public static final int nova_core_ui_ic_cross = 2131231227;
    public static final int nova_core_ui_ic_cross_round = 2131231228;
    public static final int nova_core_ui_ic_cross_shadowed = 2131231229;
    public static final int nova_core_ui_ic_eye = 2131231230;
    public static final int nova_core_ui_ic_hide_password = 2131231231;
    public static final int nova_core_ui_ic_password = 2131231232;
    public static final int nova_core_ui_ic_password_again = 2131231233;
    public static final int nova_core_ui_ic_search = 2131231234;
    public static final int nova_core_ui_ic_search_20x20 = 2131231235;
    public static final int nova_core_ui_ic_show_password = 2131231236;
    /**
     * Resumes after a gap of 3 from 2131231236, at 2131231239. The last four entries then run one
     * apart.
     */
    public static final int test_level_drawable = 2131231239;
    public static final int toast_frame = 2131231240;
    public static final int tooltip_frame_dark = 2131231241;
    /**
     * Highest value, 2131231242. From first to last the values span 2131231242 − 2131230777 = 465
     * while the class defines 289 constants, so the spread is not dense. Every value is positive
     * and sits 16,252,405 below Integer.MAX_VALUE, so int holds them all.
     */
    public static final int tooltip_frame_light = 2131231242;
}
