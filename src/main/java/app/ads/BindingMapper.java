/*
 * Creates data-binding objects for this app's layouts. The static layoutIds table turns a layout
 * resource id into a case number from 1 to 29. The single-view getDataBinder uses that number,
 * checks that the root view's tag reads "layout/<name>_0" and constructs the matching binding
 * class; it returns null for layouts outside the table. getLayoutId goes the other way, from such
 * a tag back to a layout id through reflection on R.layout. The array form of getDataBinder never
 * builds a binding and only returns null or throws.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lordetix.photoontext.teluguvideomaker.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.CategoryDataBindingImpl;
import app.databinding.StartActivityBindingImpl;
import app.databinding.ActivityStartBindingImpl;
import app.databinding.ActivityGameBindingImpl;
import app.databinding.MyVideosBindingImpl;
import app.databinding.PlayMyVideoBindingImpl;
import app.databinding.PlayVideoBindingImpl;
import app.databinding.NoInternetFrameBindingImpl;
import app.databinding.ActivityVideoMakingBindingImpl;
import app.databinding.ActivityVideoPreviewBindingImpl;
import app.databinding.ContentHomeBindingImpl;
import app.databinding.CustomControlsBindingImpl;
import app.databinding.DialogDeleteVideoBinding;
import app.databinding.DialogExitBindingImpl;
import app.databinding.SaveOptionsBindingImpl;
import app.databinding.DownloadDialogBindingImpl;
import app.databinding.ExportVideoBindingImpl;
import app.databinding.NoCreationsBindingImpl;
import app.databinding.NoInternetBindingImpl;
import app.databinding.RowVideoListNamedBindingImpl;
import app.databinding.RowCategoryListBindingImpl;
import app.databinding.ListItemGameBindingImpl;
import app.databinding.ListItemSimpleBindingImpl;
import app.databinding.RowCategoryBgBindingImpl;
import app.databinding.RowLayoutImageListBinding;
import app.databinding.RowVideoListBindingImpl;
import app.databinding.RowVideoListAltBindingImpl;
import app.databinding.RowVideoListCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to their generated binding classes. Each layout in layoutIds needs a
 * matching case in getDataBinder with the same number, tag and class.
 */
public class BindingMapper extends DataBinderMapper {
    /**
     * Filled once in the static block when the class loads, and read by both getDataBinder methods
     * and by getLayoutId. 29 is the entry count, and SparseIntArray grows past it if more are put.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Keys are layout ids and values are case numbers 1 to 29. Zero must not be used as a
        // value, because SparseIntArray.get returns 0 for an unknown key and getDataBinder treats that as "not
        // ours".
        layoutIds.put(R.layout.activity_category_data, 1);
        layoutIds.put(R.layout.activity_editor, 2);
        layoutIds.put(R.layout.activity_festival, 3);
        layoutIds.put(R.layout.activity_game_list, 4);
        layoutIds.put(R.layout.activity_my_videos, 5);
        layoutIds.put(R.layout.activity_play_my_video, 6);
        layoutIds.put(R.layout.activity_play_video, 7);
        layoutIds.put(R.layout.activity_splash, 8);
        layoutIds.put(R.layout.activity_video_making, 9);
        layoutIds.put(R.layout.activity_video_preview, 10);
        layoutIds.put(R.layout.content_home, 11);
        layoutIds.put(R.layout.custom_controls_download, 12);
        layoutIds.put(R.layout.dialog_delete_video, 13);
        layoutIds.put(R.layout.dialog_exit_screen, 14);
        layoutIds.put(R.layout.dialog_save_memes, 15);
        layoutIds.put(R.layout.download_dialog, 16);
        layoutIds.put(R.layout.layout_export_video, 17);
        layoutIds.put(R.layout.layout_no_creations, 18);
        layoutIds.put(R.layout.layout_no_internet, 19);
        layoutIds.put(R.layout.myvideolistitem, 20);
        layoutIds.put(R.layout.row_category_home, 21);
        layoutIds.put(R.layout.row_game_trending, 22);
        layoutIds.put(R.layout.row_game_trending_list, 23);
        layoutIds.put(R.layout.row_layout_category_list, 24);
        layoutIds.put(R.layout.row_layout_image_list, 25);
        layoutIds.put(R.layout.row_layout_video_list, 26);
        layoutIds.put(R.layout.row_story, 27);
        layoutIds.put(R.layout.row_story_list, 28);
        // Numbers follow the alphabetical order of the layout names. A layout given a number here
        // but no case of that number finds no match in the switch and gets null back.
        layoutIds.put(R.layout.row_video_home, 29);
    }

    /**
     * Returns a list holding exactly one mapper: the one of the data-binding adapters library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single element; each call makes a new list and a new mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout not put in the static block, such as one from a library, yields 0, and
        // the method drops straight to return null without looking at the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The null-tag check runs before the switch, so a known layout without a tag fails
            // with RuntimeException rather than the IllegalArgumentException of a wrong tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so none falls through, and no default
            // is needed because the table only holds 1 to 29.
            switch (localizedLayoutId) {
                case 1:
                    // The literal is the receiver, so a tag that is not a String fails equals and
                    // is printed in the exception message through string concatenation.
                    if ("layout/activity_category_data_0".equals(tag)) {
                        return new CategoryDataBindingImpl(component, view);
                    }
                    // The message names the expected layout and echoes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_editor_0".equals(tag)) {
                        return new StartActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_festival_0".equals(tag)) {
                        return new ActivityStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_festival is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_game_list_0".equals(tag)) {
                        return new ActivityGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_my_videos_0".equals(tag)) {
                        return new MyVideosBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_videos is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_play_my_video_0".equals(tag)) {
                        return new PlayMyVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_play_video_0".equals(tag)) {
                        return new PlayVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
                // activity_splash builds NoInternetFrameBindingImpl.
                case 8:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new NoInternetFrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_video_making_0".equals(tag)) {
                        return new ActivityVideoMakingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new ActivityVideoPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
                case 11:
                    if ("layout/content_home_0".equals(tag)) {
                        return new ContentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
                case 12:
                    if ("layout/custom_controls_download_0".equals(tag)) {
                        return new CustomControlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_controls_download is invalid. Received: " + tag);
                case 13:
                    if ("layout/dialog_delete_video_0".equals(tag)) {
                        // This class has no Impl suffix, but like every class here it is
                        // constructed directly with component and view.
                        return new DialogDeleteVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_video is invalid. Received: " + tag);
                case 14:
                    if ("layout/dialog_exit_screen_0".equals(tag)) {
                        return new DialogExitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit_screen is invalid. Received: " + tag);
                // dialog_save_memes builds SaveOptionsBindingImpl, and download_dialog in
                // case 16 builds DownloadDialogBindingImpl.
                case 15:
                    if ("layout/dialog_save_memes_0".equals(tag)) {
                        return new SaveOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_save_memes is invalid. Received: " + tag);
                case 16:
                    if ("layout/download_dialog_0".equals(tag)) {
                        return new DownloadDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
                case 17:
                    if ("layout/layout_export_video_0".equals(tag)) {
                        return new ExportVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
                case 18:
                    if ("layout/layout_no_creations_0".equals(tag)) {
                        return new NoCreationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_creations is invalid. Received: " + tag);
                case 19:
                    if ("layout/layout_no_internet_0".equals(tag)) {
                        return new NoInternetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
                // myvideolistitem builds RowVideoListNamedBindingImpl, while row_story in case 27
                // builds RowVideoListBindingImpl.
                case 20:
                    if ("layout/myvideolistitem_0".equals(tag)) {
                        return new RowVideoListNamedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for myvideolistitem is invalid. Received: " + tag);
                case 21:
                    if ("layout/row_category_home_0".equals(tag)) {
                        return new RowCategoryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_category_home is invalid. Received: " + tag);
                case 22:
                    if ("layout/row_game_trending_0".equals(tag)) {
                        return new ListItemGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_game_trending is invalid. Received: " + tag);
                case 23:
                    if ("layout/row_game_trending_list_0".equals(tag)) {
                        return new ListItemSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_game_trending_list is invalid. Received: " + tag);
                case 24:
                    if ("layout/row_layout_category_list_0".equals(tag)) {
                        return new RowCategoryBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_category_list is invalid. Received: " + tag);
                case 25:
                    if ("layout/row_layout_image_list_0".equals(tag)) {
                        // Like DialogDeleteVideoBinding in case 13, this class has no Impl suffix.
                        return new RowLayoutImageListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
                case 26:
                    if ("layout/row_layout_video_list_0".equals(tag)) {
                        // row_layout_video_list builds RowVideoListNamedBindingImpl, the same
                        // class as myvideolistitem in case 20, so one binding class serves both
                        // layouts.
                        return new RowVideoListNamedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
                case 27:
                    if ("layout/row_story_0".equals(tag)) {
                        return new RowVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_story is invalid. Received: " + tag);
                case 28:
                    if ("layout/row_story_list_0".equals(tag)) {
                        // row_story_list gets RowVideoListAltBindingImpl, distinct from the
                        // RowVideoListBindingImpl of row_story in case 27.
                        return new RowVideoListAltBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_story_list is invalid. Received: " + tag);
                case 29:
                    if ("layout/row_video_home_0".equals(tag)) {
                        return new RowVideoListCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_video_home is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that layoutIds does not contain.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks run in this order so that a null or empty array is rejected before views[0]
        // is read. Example: a known layout whose views[0] has the tag "layout/row_story_0" returns
        // null here, so this form never constructs a binding.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // A known layout whose first view has no tag is treated like the null-tag case above.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Maps a root tag "layout/<name>_0" to its layout id, for the layouts in layoutIds only;
     * 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Example: "layout/row_story_0" passes, while "layout/row_story_1" or a tag without the
        // "layout/" prefix returns 0 at once. The prefix and the suffix cannot overlap, so any tag
        // that passes has at least 9 characters and the substring below stays in range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // 7 is the length of "layout/" and 2 that of "_0", so "layout/row_story_0" becomes the
            // field name "row_story". getInt(null) works because R.layout fields are static.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // Reflection finds any field on R.layout, so this check limits the result to the 29
            // layouts in the table; any other existing layout also gives 0.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * These layouts declare no variables, so the only BR id is 0, "_all".
     */
    @Override
    public String convertBrIdToString(int id) {
        // Any other id gives null.
        return id == 0 ? "_all" : null;
    }
}
