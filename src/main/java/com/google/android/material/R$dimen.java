/*
 * Holds int identifiers for dimension resources as static final fields, in runs sorted by name
 * whose numbers rise as the names do. Most fields get their value where they are declared. The
 * rest are declared without a value and assigned exactly once in the static initializer at the end
 * of the class. Nothing here computes or changes at run time, and the private constructor means
 * the class is only reached through its static fields.
 */
package com.google.android.material;

/**
 * Declared final so it cannot be subclassed; together with the private constructor this leaves the
 * class as a pure namespace of int fields.
 */
public final class R$dimen {
    /**
     * A static final int initialized with a literal is a compile-time constant, so classes
     * compiled against it copy the number into their own bytecode; changing a value here does not
     * reach callers until they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    public static final int abc_floating_window_z = 2131165235;
    public static final int abc_list_item_height_large_material = 2131165236;
    public static final int abc_list_item_height_material = 2131165237;
    public static final int abc_list_item_height_small_material = 2131165238;
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * Numbering is not contiguous between neighbouring fields, for example one step is skipped
     * between the previous field's 2131165265 and this field's 2131165267, so no value can be
     * derived from its position in the list.
     */
    public static final int action_bar_size = 2131165267;
    public static final int appcompat_dialog_background_inset = 2131165268;
    public static final int cardview_compat_inset_shadow = 2131165275;
    public static final int cardview_default_elevation = 2131165276;
    public static final int cardview_default_radius = 2131165277;
    public static final int compat_button_inset_horizontal_material = 2131165297;
    public static final int compat_button_inset_vertical_material = 2131165298;
    public static final int compat_button_padding_horizontal_material = 2131165299;
    public static final int compat_button_padding_vertical_material = 2131165300;
    public static final int compat_control_corner_material = 2131165301;
    public static final int compat_notification_large_icon_max_height = 2131165302;
    public static final int compat_notification_large_icon_max_width = 2131165303;
    /**
     * Fields from here on switch between the two forms: some carry an initializer, and others are
     * blank finals filled in by the static block, while the numbers still rise in name order
     * across both kinds.
     */
    public static final int default_dimension = 2131165306;
    /**
     * Blank final with no initializer: it is not a constant expression, so other classes read it
     * from this class at run time after initialization, and its value 2131165307 comes from the
     * static block.
     */
    public static final int design_appbar_elevation;
    public static final int design_bottom_navigation_active_item_max_width;
    public static final int design_bottom_navigation_active_item_min_width;
    /**
     * Unlike its blank-final neighbours this one has a literal initializer, so it is inlined into
     * callers; its number 2131165310 sits between the static-block values 2131165309 and
     * 2131165312 assigned to the fields around it.
     */
    public static final int design_bottom_navigation_active_text_size = 2131165310;
    public static final int design_bottom_navigation_elevation = 2131165311;
    public static final int design_bottom_navigation_height;
    public static final int design_bottom_navigation_icon_size;
    public static final int design_bottom_navigation_item_max_width;
    public static final int design_bottom_navigation_item_min_width;
    public static final int design_bottom_navigation_margin;
    public static final int design_bottom_navigation_shadow_height;
    public static final int design_bottom_navigation_text_size = 2131165318;
    public static final int design_bottom_sheet_elevation = 2131165319;
    public static final int design_bottom_sheet_modal_elevation = 2131165320;
    /**
     * Assigned 2131165321 in the static block, between 2131165320 on the line above and 2131165322
     * on the line below.
     */
    public static final int design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width = 2131165322;
    public static final int design_fab_elevation = 2131165323;
    public static final int design_fab_image_size = 2131165324;
    /**
     * This field and the next are both blank finals, set to the consecutive values 2131165325 and
     * 2131165326 in the static block.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = 2131165327;
    public static final int design_fab_translation_z_pressed = 2131165328;
    public static final int design_navigation_elevation = 2131165329;
    public static final int design_navigation_icon_padding = 2131165330;
    public static final int design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = 2131165332;
    public static final int design_navigation_item_icon_padding = 2131165333;
    public static final int design_navigation_max_width = 2131165334;
    public static final int design_navigation_padding_bottom = 2131165335;
    public static final int design_navigation_separator_vertical_padding;
    public static final int design_snackbar_action_inline_max_width = 2131165337;
    public static final int design_snackbar_action_text_color_alpha = 2131165338;
    public static final int design_snackbar_background_corner_radius = 2131165339;
    public static final int design_snackbar_elevation = 2131165340;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165341;
    public static final int design_snackbar_max_width = 2131165342;
    public static final int design_snackbar_min_width = 2131165343;
    public static final int design_snackbar_padding_horizontal = 2131165344;
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = 2131165347;
    public static final int design_tab_max_width = 2131165348;
    public static final int design_tab_scrollable_min_width;
    public static final int design_tab_text_size = 2131165350;
    public static final int design_tab_text_size_2line;
    public static final int design_textinput_caption_translate_y;
    public static final int disabled_alpha_material_dark = 2131165353;
    public static final int disabled_alpha_material_light = 2131165354;
    /**
     * The numbering jumps here from 2131165354 on the previous field to 2131166033, so the two
     * runs are not adjacent in value.
     */
    public static final int fastscroll_default_thickness = 2131166033;
    public static final int fastscroll_margin = 2131166034;
    public static final int fastscroll_minimum_range = 2131166035;
    public static final int highlight_alpha_material_colored = 2131166058;
    public static final int highlight_alpha_material_dark = 2131166059;
    public static final int highlight_alpha_material_light = 2131166060;
    public static final int hint_alpha_material_dark = 2131166061;
    public static final int hint_alpha_material_light = 2131166062;
    public static final int hint_pressed_alpha_material_dark = 2131166063;
    public static final int hint_pressed_alpha_material_light = 2131166064;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166066;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166067;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166068;
    public static final int material_emphasis_disabled = 2131166070;
    public static final int material_emphasis_high_type = 2131166071;
    public static final int material_emphasis_medium = 2131166072;
    public static final int material_text_view_test_line_height = 2131166073;
    public static final int material_text_view_test_line_height_override = 2131166074;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166075;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166076;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166077;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166078;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166079;
    /**
     * Starts a run of blank finals; the static block gives them 2131166080 through 2131166083, and
     * the literal field after the run takes the next number, 2131166084.
     */
    public static final int mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_long_text_horizontal_padding;
    public static final int mtrl_badge_radius;
    public static final int mtrl_badge_text_horizontal_edge_offset;
    public static final int mtrl_badge_text_size = 2131166084;
    public static final int mtrl_badge_with_text_radius;
    public static final int mtrl_bottomappbar_fabOffsetEndMode;
    public static final int mtrl_bottomappbar_fab_bottom_margin;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166088;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166089;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166090;
    public static final int mtrl_bottomappbar_height = 2131166091;
    public static final int mtrl_btn_corner_radius = 2131166092;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166093;
    public static final int mtrl_btn_disabled_elevation = 2131166094;
    public static final int mtrl_btn_disabled_z = 2131166095;
    public static final int mtrl_btn_elevation = 2131166096;
    public static final int mtrl_btn_focused_z = 2131166097;
    public static final int mtrl_btn_hovered_z = 2131166098;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166099;
    public static final int mtrl_btn_icon_padding = 2131166100;
    public static final int mtrl_btn_inset = 2131166101;
    public static final int mtrl_btn_letter_spacing = 2131166102;
    public static final int mtrl_btn_padding_bottom = 2131166103;
    public static final int mtrl_btn_padding_left = 2131166104;
    public static final int mtrl_btn_padding_right = 2131166105;
    public static final int mtrl_btn_padding_top = 2131166106;
    public static final int mtrl_btn_pressed_z = 2131166107;
    public static final int mtrl_btn_stroke_size = 2131166108;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166109;
    public static final int mtrl_btn_text_btn_padding_left = 2131166110;
    public static final int mtrl_btn_text_btn_padding_right = 2131166111;
    public static final int mtrl_btn_text_size = 2131166112;
    public static final int mtrl_btn_z = 2131166113;
    public static final int mtrl_calendar_action_height = 2131166114;
    public static final int mtrl_calendar_action_padding = 2131166115;
    /**
     * The calendar fields mix both forms; for example this one and the next get 2131166116 and
     * 2131166117 in the static block, and the literal field after them continues at 2131166118.
     */
    public static final int mtrl_calendar_bottom_padding;
    public static final int mtrl_calendar_content_padding;
    public static final int mtrl_calendar_day_corner = 2131166118;
    public static final int mtrl_calendar_day_height;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166120;
    public static final int mtrl_calendar_day_today_stroke = 2131166121;
    public static final int mtrl_calendar_day_vertical_padding = 2131166122;
    public static final int mtrl_calendar_day_width;
    public static final int mtrl_calendar_days_of_week_height;
    public static final int mtrl_calendar_dialog_background_inset;
    public static final int mtrl_calendar_header_content_padding = 2131166126;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166127;
    public static final int mtrl_calendar_header_divider_thickness = 2131166128;
    public static final int mtrl_calendar_header_height = 2131166129;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166130;
    public static final int mtrl_calendar_header_selection_line_height = 2131166131;
    public static final int mtrl_calendar_header_text_padding = 2131166132;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166133;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166134;
    public static final int mtrl_calendar_landscape_header_width = 2131166135;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166136;
    public static final int mtrl_calendar_month_horizontal_padding;
    public static final int mtrl_calendar_month_vertical_padding;
    public static final int mtrl_calendar_navigation_bottom_padding;
    public static final int mtrl_calendar_navigation_height;
    public static final int mtrl_calendar_navigation_top_padding;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166142;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166143;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166144;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166145;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166146;
    public static final int mtrl_calendar_text_input_padding_top = 2131166147;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166148;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166149;
    public static final int mtrl_calendar_year_corner = 2131166150;
    public static final int mtrl_calendar_year_height = 2131166151;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166152;
    public static final int mtrl_calendar_year_vertical_padding = 2131166153;
    public static final int mtrl_calendar_year_width = 2131166154;
    public static final int mtrl_card_checked_icon_margin;
    public static final int mtrl_card_checked_icon_size;
    public static final int mtrl_card_corner_radius = 2131166157;
    public static final int mtrl_card_dragged_z = 2131166158;
    public static final int mtrl_card_elevation = 2131166159;
    public static final int mtrl_card_spacing = 2131166160;
    public static final int mtrl_chip_pressed_translation_z = 2131166161;
    public static final int mtrl_chip_text_size = 2131166162;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166164;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    public static final int mtrl_extended_fab_bottom_padding = 2131166166;
    public static final int mtrl_extended_fab_corner_radius = 2131166167;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166168;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166169;
    public static final int mtrl_extended_fab_elevation = 2131166170;
    public static final int mtrl_extended_fab_end_padding = 2131166171;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166172;
    public static final int mtrl_extended_fab_icon_size = 2131166173;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166174;
    public static final int mtrl_extended_fab_min_height = 2131166175;
    public static final int mtrl_extended_fab_min_width = 2131166176;
    public static final int mtrl_extended_fab_start_padding = 2131166177;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166178;
    public static final int mtrl_extended_fab_top_padding = 2131166179;
    public static final int mtrl_extended_fab_translation_z_base = 2131166180;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166181;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166182;
    public static final int mtrl_fab_elevation = 2131166183;
    /**
     * Filled in as 2131166184 by the static block, one above the preceding literal 2131166183 and
     * one below the following literal 2131166185.
     */
    public static final int mtrl_fab_min_touch_target;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166185;
    public static final int mtrl_fab_translation_z_pressed = 2131166186;
    public static final int mtrl_high_ripple_default_alpha = 2131166187;
    public static final int mtrl_high_ripple_focused_alpha = 2131166188;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166189;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166190;
    public static final int mtrl_large_touch_target = 2131166191;
    public static final int mtrl_low_ripple_default_alpha = 2131166192;
    public static final int mtrl_low_ripple_focused_alpha = 2131166193;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166194;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166195;
    public static final int mtrl_min_touch_target_size = 2131166196;
    public static final int mtrl_navigation_elevation = 2131166197;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166198;
    public static final int mtrl_navigation_item_icon_padding = 2131166199;
    public static final int mtrl_navigation_item_icon_size = 2131166200;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166201;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166202;
    public static final int mtrl_shape_corner_size_large_component = 2131166203;
    public static final int mtrl_shape_corner_size_medium_component = 2131166204;
    /**
     * The static block sets this to 2131166205, between the literal values 2131166204 and
     * 2131166206 on the surrounding lines.
     */
    public static final int mtrl_shape_corner_size_small_component;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166206;
    public static final int mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166208;
    public static final int mtrl_snackbar_margin = 2131166209;
    public static final int mtrl_switch_thumb_elevation;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166211;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166212;
    /**
     * Three blank finals in a row, set to 2131166213, 2131166214 and 2131166215 in the static
     * block, before the literal 2131166216 on the next field.
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166216;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166217;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166218;
    public static final int mtrl_toolbar_default_height = 2131166219;
    public static final int notification_action_icon_size = 2131166220;
    public static final int notification_action_text_size = 2131166221;
    public static final int notification_big_circle_margin = 2131166222;
    public static final int notification_content_margin_start = 2131166223;
    public static final int notification_large_icon_height = 2131166224;
    public static final int notification_large_icon_width = 2131166225;
    public static final int notification_main_column_padding_top = 2131166226;
    public static final int notification_media_narrow_margin = 2131166227;
    public static final int notification_right_icon_size = 2131166228;
    public static final int notification_right_side_padding_top = 2131166229;
    public static final int notification_small_icon_background_padding = 2131166230;
    public static final int notification_small_icon_size_as_large = 2131166231;
    public static final int notification_subtext_size = 2131166232;
    public static final int notification_top_pad = 2131166233;
    public static final int notification_top_pad_large_text = 2131166234;
    /**
     * Ordinary literal constant like its neighbours, numbered 2131166335, well above the preceding
     * 2131166234.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166335;
    public static final int tooltip_corner_radius = 2131166352;
    public static final int tooltip_horizontal_padding = 2131166353;
    public static final int tooltip_margin = 2131166354;
    public static final int tooltip_precise_anchor_extra_offset = 2131166355;
    public static final int tooltip_precise_anchor_threshold = 2131166356;
    public static final int tooltip_vertical_padding = 2131166357;
    public static final int tooltip_y_offset_non_touch = 2131166358;
    /**
     * Largest value in the class, 2131166359, consistent with the fields' numbers increasing to
     * the end of the listing.
     */
    public static final int tooltip_y_offset_touch = 2131166359;

    /**
     * Private and empty so no instance can be created; every member is static and needs no object.
     */
    private R$dimen() {
    }

    static {
        // Runs once when the class is initialized and must assign each blank final exactly once,
        // otherwise compilation fails; the assignments follow the same name order as the
        // declarations above.
        design_appbar_elevation = 2131165307;
        design_bottom_navigation_active_item_max_width = 2131165308;
        design_bottom_navigation_active_item_min_width = 2131165309;
        design_bottom_navigation_height = 2131165312;
        design_bottom_navigation_icon_size = 2131165313;
        design_bottom_navigation_item_max_width = 2131165314;
        design_bottom_navigation_item_min_width = 2131165315;
        design_bottom_navigation_margin = 2131165316;
        design_bottom_navigation_shadow_height = 2131165317;
        design_bottom_sheet_peek_height_min = 2131165321;
        design_fab_size_mini = 2131165325;
        design_fab_size_normal = 2131165326;
        design_navigation_icon_size = 2131165331;
        design_navigation_separator_vertical_padding = 2131165336;
        design_snackbar_padding_vertical = 2131165345;
        design_snackbar_padding_vertical_2lines = 2131165346;
        design_tab_scrollable_min_width = 2131165349;
        design_tab_text_size_2line = 2131165351;
        design_textinput_caption_translate_y = 2131165352;
        // The mtrl_ blank finals start here and keep the rising order, from 2131166080 up to the
        // last assignment.
        mtrl_badge_horizontal_edge_offset = 2131166080;
        mtrl_badge_long_text_horizontal_padding = 2131166081;
        mtrl_badge_radius = 2131166082;
        mtrl_badge_text_horizontal_edge_offset = 2131166083;
        mtrl_badge_with_text_radius = 2131166085;
        mtrl_bottomappbar_fabOffsetEndMode = 2131166086;
        mtrl_bottomappbar_fab_bottom_margin = 2131166087;
        mtrl_calendar_bottom_padding = 2131166116;
        mtrl_calendar_content_padding = 2131166117;
        mtrl_calendar_day_height = 2131166119;
        mtrl_calendar_day_width = 2131166123;
        mtrl_calendar_days_of_week_height = 2131166124;
        mtrl_calendar_dialog_background_inset = 2131166125;
        mtrl_calendar_month_horizontal_padding = 2131166137;
        mtrl_calendar_month_vertical_padding = 2131166138;
        mtrl_calendar_navigation_bottom_padding = 2131166139;
        mtrl_calendar_navigation_height = 2131166140;
        mtrl_calendar_navigation_top_padding = 2131166141;
        mtrl_card_checked_icon_margin = 2131166155;
        mtrl_card_checked_icon_size = 2131166156;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131166163;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166165;
        mtrl_fab_min_touch_target = 2131166184;
        mtrl_shape_corner_size_small_component = 2131166205;
        mtrl_snackbar_background_corner_radius = 2131166207;
        mtrl_switch_thumb_elevation = 2131166210;
        mtrl_textinput_box_label_cutout_padding = 2131166213;
        mtrl_textinput_box_stroke_width_default = 2131166214;
        // Last assignment in the class; after this line every declared field holds its final
        // value.
        mtrl_textinput_box_stroke_width_focused = 2131166215;
    }
}
