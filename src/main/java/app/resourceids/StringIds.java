/*
 * Holds string resource ids as static final int fields, one per name. Most are given their value
 * at declaration, which makes them compile-time constants that javac copies into any class reading
 * them. The three blank finals set in the static block are not constants, so they are read when
 * this class initializes and cannot serve as switch case labels.
 */
package app.resourceids;

public final class StringIds {
    public static final int abc_action_bar_home_description = 2131820553;
    public static final int abc_action_bar_up_description = 2131820554;
    public static final int abc_action_menu_overflow_description = 2131820555;
    public static final int abc_action_mode_done = 2131820556;
    public static final int abc_activity_chooser_view_see_all = 2131820557;
    public static final int abc_activitychooserview_choose_application = 2131820558;
    public static final int abc_capital_off = 2131820559;
    public static final int abc_capital_on = 2131820560;
    public static final int abc_menu_alt_shortcut_label = 2131820561;
    public static final int abc_menu_ctrl_shortcut_label = 2131820562;
    public static final int abc_menu_delete_shortcut_label = 2131820563;
    public static final int abc_menu_enter_shortcut_label = 2131820564;
    public static final int abc_menu_function_shortcut_label = 2131820565;
    public static final int abc_menu_meta_shortcut_label = 2131820566;
    public static final int abc_menu_shift_shortcut_label = 2131820567;
    public static final int abc_menu_space_shortcut_label = 2131820568;
    public static final int abc_menu_sym_shortcut_label = 2131820569;
    public static final int abc_prepend_shortcut_label = 2131820570;
    public static final int abc_search_hint = 2131820571;
    public static final int abc_searchview_description_clear = 2131820572;
    public static final int abc_searchview_description_query = 2131820573;
    public static final int abc_searchview_description_search = 2131820574;
    public static final int abc_searchview_description_submit = 2131820575;
    public static final int abc_searchview_description_voice = 2131820576;
    public static final int abc_shareactionprovider_share_with = 2131820577;
    public static final int abc_shareactionprovider_share_with_application = 2131820578;
    public static final int abc_toolbar_collapse_description = 2131820579;
    /**
     * Blank final: its value comes from the static block below, not from this line.
     */
    public static final int crop_image_activity_no_permissions;
    public static final int crop_image_activity_title;
    /**
     * These six share their names with fields in ViewIds but hold different values, such as
     * 2131820654 here and 2131362209 there for crop_image_menu_crop, so the class named decides
     * which id is used.
     */
    public static final int crop_image_menu_crop = 2131820654;
    public static final int crop_image_menu_flip = 2131820655;
    public static final int crop_image_menu_flip_horizontally = 2131820656;
    public static final int crop_image_menu_flip_vertically = 2131820657;
    public static final int crop_image_menu_rotate_left = 2131820658;
    public static final int crop_image_menu_rotate_right = 2131820659;
    public static final int pick_image_intent_chooser_title;
    public static final int search_menu_title = 2131820822;
    public static final int status_bar_notification_info_overflow = 2131820823;

    static {
        // Each blank final must be assigned exactly once here, or the class does not compile.
        crop_image_activity_no_permissions = 2131820652;
        crop_image_activity_title = 2131820653;
        pick_image_intent_chooser_title = 2131820813;
    }
}
