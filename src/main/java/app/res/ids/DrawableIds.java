/*
 * Holds integer identifiers for drawable resources as public static final int fields and no
 * methods, so every use is a read. Values rise strictly in declaration order, which keeps each one
 * unique, though the sequence has gaps. Six fields are blank finals that the static block at the
 * end assigns. Because they are not compile-time constants, they cannot serve as switch case
 * labels or annotation values, and other classes fetch them at run time, which first initializes
 * this class.
 */
package app.res.ids;

public final class DrawableIds
{
  /**
   * Consecutive fields differ by one, so abc_ab_share_pack_mtrl_alpha at 2131230727 is followed by
   * 2131230728, then 2131230729, and so on.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_material_anim = 2131230731;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  public static final int abc_btn_colored_material = 2131230734;
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  public static final int abc_btn_radio_material = 2131230736;
  public static final int abc_btn_radio_material_anim = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  public static final int abc_cab_background_internal_bg = 2131230742;
  public static final int abc_cab_background_top_material = 2131230743;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  public static final int abc_control_background_material = 2131230745;
  public static final int abc_dialog_material_background = 2131230746;
  public static final int abc_edit_text_material = 2131230747;
  public static final int abc_ic_ab_back_material = 2131230748;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  public static final int abc_ic_clear_material = 2131230750;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  public static final int abc_ic_go_search_api_material = 2131230752;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  public static final int abc_ic_menu_overflow_material = 2131230755;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  public static final int abc_ic_search_api_material = 2131230759;
  public static final int abc_ic_voice_search_api_material = 2131230760;
  public static final int abc_item_background_holo_dark = 2131230761;
  public static final int abc_item_background_holo_light = 2131230762;
  public static final int abc_list_divider_material = 2131230763;
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  public static final int abc_list_focused_holo = 2131230765;
  public static final int abc_list_longpressed_holo = 2131230766;
  public static final int abc_list_pressed_holo_dark = 2131230767;
  public static final int abc_list_pressed_holo_light = 2131230768;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  public static final int abc_list_selector_holo_dark = 2131230773;
  public static final int abc_list_selector_holo_light = 2131230774;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  public static final int abc_ratingbar_indicator_material = 2131230777;
  public static final int abc_ratingbar_material = 2131230778;
  public static final int abc_ratingbar_small_material = 2131230779;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  public static final int abc_seekbar_thumb_material = 2131230785;
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  public static final int abc_seekbar_track_material = 2131230787;
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  public static final int abc_spinner_textfield_background_material = 2131230789;
  /**
   * The sequence jumps from 2131230789 to 2131230792, leaving two values that no field here holds.
   */
  public static final int abc_switch_thumb_material = 2131230792;
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  public static final int abc_tab_indicator_material = 2131230794;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  public static final int abc_text_cursor_material = 2131230796;
  /**
   * Here the gap is three: 2131230797 through 2131230799 are not assigned to any field in this
   * class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  public static final int abc_textfield_search_material = 2131230804;
  public static final int abc_vector_test = 2131230805;
  /**
   * This is the largest gap in the class: going from 2131230805 to 2131230935 skips 129 values.
   */
  public static final int avd_hide_password = 2131230935;
  public static final int avd_show_password = 2131230936;
  /**
   * After avd_show_password at 2131230936, the numbering resumes at 2131230952, skipping fifteen
   * values.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230952;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230953;
  public static final int btn_checkbox_unchecked_mtrl = 2131230954;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230955;
  /**
   * The value 2131230956 is skipped between btn_checkbox_unchecked_to_checked_mtrl_animation and
   * this field.
   */
  public static final int btn_radio_off_mtrl = 2131230957;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230958;
  public static final int btn_radio_on_mtrl = 2131230959;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230960;
  /**
   * Thirty-two values, 2131230961 through 2131230992, are skipped before this field.
   */
  public static final int design_fab_background = 2131230993;
  public static final int design_ic_visibility = 2131230994;
  public static final int design_ic_visibility_off = 2131230995;
  /**
   * This is a blank final with no initializer here, so the static block must assign it exactly
   * once or the class fails to compile. Its value there, 2131230996, still fits the ascending
   * order between design_ic_visibility_off at 2131230995 and design_snackbar_background at
   * 2131230997.
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 2131230997;
  /**
   * Numbering jumps from 2131230997 to 2131231048, skipping fifty values.
   */
  public static final int ic_clock_black_24dp = 2131231048;
  /**
   * Another jump, from 2131231048 to 2131231065, skips sixteen values.
   */
  public static final int ic_keyboard_black_24dp = 2131231065;
  /**
   * Three values, 2131231066 through 2131231068, are skipped before this field.
   */
  public static final int ic_m3_chip_check = 2131231069;
  public static final int ic_m3_chip_checked_circle = 2131231070;
  public static final int ic_m3_chip_close = 2131231071;
  /**
   * The value 2131231072 is skipped between ic_m3_chip_close and this field.
   */
  public static final int ic_mtrl_checked_circle = 2131231073;
  public static final int ic_mtrl_chip_checked_black = 2131231074;
  public static final int ic_mtrl_chip_checked_circle = 2131231075;
  public static final int ic_mtrl_chip_close_circle = 2131231076;
  /**
   * A gap of 38 values separates ic_mtrl_chip_close_circle at 2131231076 from this field at
   * 2131231115.
   */
  public static final int m3_appbar_background = 2131231115;
  public static final int m3_popupmenu_background_overlay = 2131231116;
  public static final int m3_radiobutton_ripple = 2131231117;
  public static final int m3_selection_control_ripple = 2131231118;
  public static final int m3_tabs_background = 2131231119;
  public static final int m3_tabs_line_indicator = 2131231120;
  public static final int m3_tabs_rounded_line_indicator = 2131231121;
  public static final int m3_tabs_transparent_background = 2131231122;
  /**
   * The value 2131231123 is skipped, so a new run starts here at 2131231124.
   */
  public static final int material_cursor_drawable = 2131231124;
  /**
   * This blank final and material_ic_edit_black_24dp alternate with constant fields. Their
   * static-block values, 2131231125 and 2131231127, keep the run from 2131231124 to 2131231133
   * unbroken.
   */
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 2131231126;
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231128;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231129;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231130;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231131;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231132;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231133;
  public static final int mtrl_dialog_background = 2131231134;
  /**
   * This field and mtrl_ic_cancel get 2131231135 and 2131231138 in the static block, filling the
   * slots between their constant neighbours.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down = 2131231136;
  public static final int mtrl_ic_arrow_drop_up = 2131231137;
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_error = 2131231139;
  public static final int mtrl_navigation_bar_item_background = 2131231140;
  public static final int mtrl_popupmenu_background = 2131231141;
  public static final int mtrl_popupmenu_background_overlay = 2131231142;
  public static final int mtrl_tabs_default_indicator = 2131231143;
  /**
   * This field is assigned 2131231145 in the static block, and 2131231144 before it and 2131231146
   * after it belong to no field.
   */
  public static final int navigation_empty_icon;
  /**
   * The notification drawables run unbroken from 2131231147 to 2131231158, twelve consecutive
   * values.
   */
  public static final int notification_action_background = 2131231147;
  public static final int notification_bg = 2131231148;
  public static final int notification_bg_low = 2131231149;
  public static final int notification_bg_low_normal = 2131231150;
  public static final int notification_bg_low_pressed = 2131231151;
  public static final int notification_bg_normal = 2131231152;
  public static final int notification_bg_normal_pressed = 2131231153;
  public static final int notification_icon_background = 2131231154;
  public static final int notification_template_icon_bg = 2131231155;
  public static final int notification_template_icon_low_bg = 2131231156;
  public static final int notification_tile_bg = 2131231157;
  public static final int notify_panel_notification_icon_bg = 2131231158;
  /**
   * Twenty-two values, 2131231159 through 2131231180, are skipped before this field.
   */
  public static final int test_custom_background = 2131231181;
  /**
   * The last two entries skip 2131231182 and 2131231183, so the class ends at 2131231185.
   */
  public static final int tooltip_frame_dark = 2131231184;
  public static final int tooltip_frame_light = 2131231185;

  static {
    // Class initialization runs this block and assigns every blank final above exactly once, and
    // it finishes before another class can read any of them. The order of the assignments here
    // does not affect their values or their place in the ascending sequence.
    design_password_eye = 2131230996;
    material_ic_calendar_black_24dp = 2131231125;
    material_ic_edit_black_24dp = 2131231127;
    mtrl_dropdown_arrow = 2131231135;
    mtrl_ic_cancel = 2131231138;
    navigation_empty_icon = 2131231145;
  }
}
