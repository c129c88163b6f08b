/*
 * Holds view resource ids as static final int fields, one per name; as plain ints, the compiler
 * cannot tell them apart from string or menu ids. Most are compile-time constants set on their own
 * line. Ten blank finals, the crop-related fields and ImageView_image, get their values in the
 * static block instead, so they are read when the class initializes rather than copied into
 * callers.
 */
package app.resourceids;

public final class ViewIds {
    /**
     * Changing a value set on its own line needs every class that reads it recompiled, because
     * javac copies constant values into the reader.
     */
    public static final int action_bar = 2131361899;
    public static final int action_bar_activity_content = 2131361900;
    public static final int action_bar_container = 2131361901;
    public static final int action_bar_root = 2131361902;
    public static final int action_bar_spinner = 2131361903;
    public static final int action_bar_subtitle = 2131361904;
    public static final int action_bar_title = 2131361905;
    public static final int action_container = 2131361906;
    public static final int action_context_bar = 2131361907;
    public static final int action_divider = 2131361908;
    public static final int action_image = 2131361909;
    public static final int action_menu_divider = 2131361910;
    public static final int action_menu_presenter = 2131361911;
    public static final int action_mode_bar = 2131361912;
    public static final int action_mode_bar_stub = 2131361913;
    public static final int action_mode_close_button = 2131361914;
    public static final int action_text = 2131361915;
    public static final int actions = 2131361916;
    public static final int activity_chooser_view_content = 2131361917;
    public static final int add = 2131361918;
    public static final int alertTitle = 2131361923;
    public static final int async = 2131362116;
    public static final int blocking = 2131362130;
    public static final int bottom = 2131362132;
    public static final int buttonPanel = 2131362155;
    public static final int center = 2131362169;
    public static final int centerCrop = 2131362170;
    public static final int centerInside = 2131362171;
    public static final int checkbox = 2131362177;
    public static final int chronometer = 2131362184;
    public static final int content = 2131362198;
    public static final int contentPanel = 2131362199;
    /**
     * Names keep their own capitalization: CropOverlayView and CropProgressBar start with a
     * capital and cropImageView does not, and Java field names are case-sensitive.
     */
    public static final int CropOverlayView;
    public static final int CropProgressBar;
    public static final int cropImageView;
    /**
     * These six share their names with string ids in StringIds but hold different values, for
     * example 2131362209 here and 2131820654 there for crop_image_menu_crop, so the two are not
     * interchangeable.
     */
    public static final int crop_image_menu_crop;
    public static final int crop_image_menu_flip;
    public static final int crop_image_menu_flip_horizontally;
    public static final int crop_image_menu_flip_vertically;
    public static final int crop_image_menu_rotate_left;
    public static final int crop_image_menu_rotate_right;
    public static final int custom = 2131362217;
    public static final int customPanel = 2131362218;
    public static final int decor_content_parent = 2131362232;
    public static final int default_activity_button = 2131362233;
    public static final int edit_query = 2131362266;
    public static final int end = 2131362269;
    public static final int expand_activities_button = 2131362301;
    public static final int expanded_menu = 2131362302;
    public static final int fitCenter = 2131362310;
    public static final int forever = 2131362320;
    public static final int group_divider = 2131362333;
    public static final int home = 2131362340;
    public static final int icon = 2131362349;
    public static final int icon_group = 2131362350;
    public static final int image = 2131362355;
    /**
     * ImageView_image is assigned in the static block like the crop fields, even though it sits
     * among fields set on their own line.
     */
    public static final int ImageView_image;
    public static final int info = 2131362395;
    public static final int italic = 2131362398;
    public static final int left = 2131362458;
    public static final int line1 = 2131362465;
    public static final int line3 = 2131362466;
    public static final int listMode = 2131362468;
    public static final int list_item = 2131362469;
    public static final int message = 2131362521;
    public static final int multiply = 2131362556;
    public static final int none = 2131362581;
    public static final int normal = 2131362582;
    public static final int notification_background = 2131362584;
    public static final int notification_main_column = 2131362585;
    public static final int notification_main_column_container = 2131362586;
    public static final int off = 2131362587;
    public static final int on = 2131362588;
    public static final int onTouch = 2131362592;
    public static final int oval = 2131362596;
    public static final int parentPanel = 2131362601;
    public static final int progress_circular = 2131362619;
    public static final int progress_horizontal = 2131362620;
    public static final int radio = 2131362623;
    public static final int rectangle = 2131362625;
    public static final int right = 2131362631;
    public static final int right_icon = 2131362634;
    public static final int right_side = 2131362635;
    public static final int screen = 2131362664;
    public static final int scrollIndicatorDown = 2131362666;
    public static final int scrollIndicatorUp = 2131362667;
    public static final int scrollView = 2131362668;
    public static final int search_badge = 2131362670;
    public static final int search_bar = 2131362671;
    public static final int search_button = 2131362672;
    public static final int search_close_btn = 2131362673;
    public static final int search_edit_frame = 2131362674;
    public static final int search_go_btn = 2131362675;
    public static final int search_mag_icon = 2131362676;
    public static final int search_plate = 2131362677;
    public static final int search_src_text = 2131362678;
    public static final int search_voice_btn = 2131362679;
    public static final int select_dialog_listview = 2131362688;
    public static final int shortcut = 2131362694;
    public static final int spacer = 2131362709;
    public static final int split_action_bar = 2131362713;
    public static final int src_atop = 2131362718;
    public static final int src_in = 2131362719;
    public static final int src_over = 2131362720;
    public static final int start = 2131362722;
    public static final int submenuarrow = 2131362740;
    public static final int submit_area = 2131362741;
    public static final int tabMode = 2131362747;
    public static final int tag_transition_group = 2131362758;
    public static final int tag_unhandled_key_event_manager = 2131362759;
    public static final int tag_unhandled_key_listeners = 2131362760;
    public static final int text = 2131362767;
    public static final int text2 = 2131362768;
    public static final int textSpacerNoButtons = 2131362770;
    public static final int textSpacerNoTitle = 2131362771;
    public static final int time = 2131362801;
    public static final int title = 2131362802;
    public static final int titleDividerNoCustom = 2131362803;
    public static final int title_template = 2131362804;
    public static final int top = 2131362808;
    public static final int topPanel = 2131362809;
    public static final int uniform = 2131362854;
    public static final int up = 2131362856;
    /**
     * Because every field here is a plain int, passing the wrong but valid-looking id still
     * compiles; only the field name tells which view is meant.
     */
    public static final int wrap_content = 2131362882;

    static {
        // The block assigns in ascending value order, which differs from the declaration order.
        // The order does not matter, because no assignment reads another field.
        CropOverlayView = 2131361803;
        CropProgressBar = 2131361804;
        ImageView_image = 2131361811;
        cropImageView = 2131362208;
        // The six menu view ids run consecutively from 2131362209 to 2131362214, directly after
        // the 2131362208 of cropImageView.
        crop_image_menu_crop = 2131362209;
        crop_image_menu_flip = 2131362210;
        crop_image_menu_flip_horizontally = 2131362211;
        crop_image_menu_flip_vertically = 2131362212;
        crop_image_menu_rotate_left = 2131362213;
        crop_image_menu_rotate_right = 2131362214;
    }
}
