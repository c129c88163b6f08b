/*
 * Holds integer identifiers for animation and motion-spec resources as public static final int
 * fields with no methods, so every use is a read. Most fields have constant initializers, but the
 * last four are blank finals that the static block assigns, which makes them run-time values
 * rather than compile-time constants.
 */
package app.res.ids;

public final class AnimationIds
{
  /**
   * Values rise by one per field in declaration order, from 2130837504 to 2130837506.
   */
  public static final int design_appbar_state_list_animator = 2130837504;
  public static final int design_fab_hide_motion_spec = 2130837505;
  public static final int design_fab_show_motion_spec = 2130837506;
  /**
   * Numbering jumps from 2130837506 to 2130837513, so the six values in between belong to no field
   * of this class.
   */
  public static final int linear_indeterminate_line1_head_interpolator = 2130837513;
  public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;
  public static final int linear_indeterminate_line2_head_interpolator = 2130837515;
  public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;
  public static final int m3_btn_elevated_btn_state_list_anim = 2130837517;
  public static final int m3_btn_state_list_anim = 2130837518;
  public static final int m3_card_elevated_state_list_anim = 2130837519;
  public static final int m3_card_state_list_anim = 2130837520;
  public static final int m3_chip_state_list_anim = 2130837521;
  public static final int m3_elevated_chip_state_list_anim = 2130837522;
  public static final int mtrl_btn_state_list_anim = 2130837523;
  public static final int mtrl_btn_unelevated_state_list_anim = 2130837524;
  public static final int mtrl_card_state_list_anim = 2130837525;
  public static final int mtrl_chip_state_list_anim = 2130837526;
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837527;
  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837528;
  public static final int mtrl_extended_fab_hide_motion_spec = 2130837529;
  public static final int mtrl_extended_fab_show_motion_spec = 2130837530;
  public static final int mtrl_extended_fab_state_list_animator = 2130837531;
  /**
   * A blank final must be assigned exactly once in the static block or the class fails to compile.
   * Because it is not a constant expression, other classes read it at run time.
   */
  public static final int mtrl_fab_hide_motion_spec;
  public static final int mtrl_fab_show_motion_spec;
  public static final int mtrl_fab_transformation_sheet_collapse_spec;
  public static final int mtrl_fab_transformation_sheet_expand_spec;

  static {
    // These assignments continue after 2130837531 with no gap, giving 2130837532 through
    // 2130837535.
    mtrl_fab_hide_motion_spec = 2130837532;
    mtrl_fab_show_motion_spec = 2130837533;
    mtrl_fab_transformation_sheet_collapse_spec = 2130837534;
    mtrl_fab_transformation_sheet_expand_spec = 2130837535;
  }
}
