/*
 * Abstract binding base that stores the dialog's views as final fields under names that differ
 * from the constructor's parameter names. A subclass supplies the views by position, and this
 * class only renames and keeps them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the save-options dialog (dialog_save_memes): three scale options, each with an icon, a
 * label and a size text, plus the save button and the close view. SaveOptionsBindingImpl
 * passes them in this constructor's order.
 */
public abstract class SaveOptionsBinding extends ViewDataBinding {
    public final LinearLayout layoutOneAndHalf;
    public final LinearLayout layoutDouble;
    public final LinearLayout layoutDefault;
    public final LinearLayout btnSave;
    public final ImageView scale1o5xIcon;
    public final ImageView scale2xIcon;
    public final ImageView defaultIcon;
    public final View imgClose;
    public final TextView scale1o5xSubtitle;
    public final TextView scale2xSubtitle;
    public final TextView defaultSubtitle;
    public final TextView scale2xTitle;
    public final TextView scale1o5xTitle;
    public final TextView defaultTitle;

    /**
     * Parameters are matched by position, not by name: btnSave1o5x fills layoutOneAndHalf,
     * btnSaveImage fills btnSave, layoutCloseDialog fills imgClose, and the last three texts fill
     * the titles.
     */
    public SaveOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout btnSave1o5x, LinearLayout btnSave2x, LinearLayout btnSaveDefault, LinearLayout btnSaveImage
            , ImageView ivSave1o5x, ImageView ivSave2x, ImageView ivSaveDefault, View layoutCloseDialog
            , TextView tvSave1o5x, TextView tvSave2x, TextView tvSaveDefault
            , TextView tvSaveExtraLarge, TextView tvSaveLarge, TextView tvSaveNormal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOneAndHalf = btnSave1o5x;
        this.layoutDouble = btnSave2x;
        this.layoutDefault = btnSaveDefault;
        this.btnSave = btnSaveImage;
        this.scale1o5xIcon = ivSave1o5x;
        this.scale2xIcon = ivSave2x;
        this.defaultIcon = ivSaveDefault;
        this.imgClose = layoutCloseDialog;
        this.scale1o5xSubtitle = tvSave1o5x;
        this.scale2xSubtitle = tvSave2x;
        this.defaultSubtitle = tvSaveDefault;
        // tvSaveExtraLarge becomes the 2x title and tvSaveLarge the 1.5x title. Code that reads
        // these fields sees that pairing, whatever the parameter names suggest.
        this.scale2xTitle = tvSaveExtraLarge;
        this.scale1o5xTitle = tvSaveLarge;
        this.defaultTitle = tvSaveNormal;
    }
}
