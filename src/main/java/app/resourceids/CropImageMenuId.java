/*
 * Holds the crop_image_menu id, assigned at class initialization rather than as a constant.
 */
package app.resourceids;

public final class CropImageMenuId {
    public static final int crop_image_menu;

    static {
        crop_image_menu = 2131623936;
    }
}
