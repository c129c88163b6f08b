/*
 * Drives the photo editor activity under Robolectric. The open method writes a 200x300 blue PNG to
 * the cache folder and turns Constant.isSyncing on. It then starts the editor with that file's
 * path in the "position" extra and waits until the background view has a drawable. The static
 * helpers click views, tap recycler rows and send touch-down events, idling the main looper so
 * posted work runs before the assertions. Editor tests call open first, because the editor field
 * holds the activity it builds. The share-screen tests use openShare instead.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.FragmentUI.FragmentTextEditor;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.utils.AssetHelper;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The photo editor's jobs, with the editor opened as the story and wallpaper flows open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    /**
     * Set only by open, and left null by the share-screen tests.
     */
    ActivityPhotoEditorPost editor;

    /** Syncing on and "position" = the background image file, as the flows start the editor. */
    void open() throws Exception {
        File bg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(bg)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the activity is built so onCreate already sees it.
        Constant.isSyncing = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPhotoEditorPost.class)
                .putExtra("position", bg.getAbsolutePath());
        editor = Robolectric.buildActivity(ActivityPhotoEditorPost.class, intent).setup().get();
        waitFor(() -> editor.imgBg.getDrawable() != null);
    }

    /**
     * Polls at most 100 times, each round advancing the looper clock by 50 ms and sleeping 20 ms
     * of real time so background threads can deliver. That bounds the wait to about 5 s of looper
     * time before the final assertion fails.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void click(View view) {
        view.performClick();
        // idle runs only tasks that are already due, so a click whose effect is posted with a
        // delay needs waitFor instead.
        shadowOf(getMainLooper()).idle();
    }

    static void tapRow(RecyclerView list, int position, int id) {
        // Idling first lets pending layout finish so the holder exists; a position with no bound
        // holder makes the lookup return null and the click throw.
        shadowOf(getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    static void touch(View view, float fractionX) {
        // Only an ACTION_DOWN is sent, at y = 1 with no UP event; for example, fractionX 0.3 on a
        // 1000-pixel-wide bar touches x = 300.
        float x = view.getWidth() * fractionX;
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, 1, 0));
    }

    void tool(int position) {
        tapRow(editor.rvEditor, position, R.id.rlevent);
    }

    void addSticker(int index) {
        // Tool 2 opens the sticker panel, and index is a position in its thumbnail grid.
        tool(2);
        tapRow(editor.findViewById(R.id.Rvthumbnails), index, R.id.imgShape);
    }

    @Test
    public void toolBarListsFiveToolsAndOpensTheirPanels() throws Exception {
        open();
        assertEquals(5, editor.rvEditor.getAdapter().getItemCount());
        // Position 4 is the fifth tool, labelled Layer, and tapping it sets selectedTool to 5, so
        // that field counts tools from one.
        TextView name = editor.rvEditor.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvFunName);
        assertEquals("Layer", name.getText().toString());
        tool(0);
        // Switching from tool 0 to tool 4 hides the filter panel while showing the seek-bar panel.
        assertEquals(View.VISIBLE, editor.llfilter.getVisibility());
        tool(4);
        assertEquals(View.GONE, editor.llfilter.getVisibility());
        assertEquals(View.VISIBLE, editor.llseekbar.getVisibility());
        assertEquals(5, ActivityPhotoEditorPost.selectedTool);
    }

    @Test
    public void textToolEditsTheTextSticker() throws Exception {
        open();
        tool(1);
        // Tool 1 adds a text sticker with its default text and makes it current; the panel in
        // flModule edits whichever sticker is current.
        TextSticker text = (TextSticker) editor.stickerView.getCurrentSticker();
        assertEquals("YOUR TEXT HERE !", text.text);
        FragmentTextEditor panel = (FragmentTextEditor) editor.getSupportFragmentManager().findFragmentById(R.id.flModule);
        panel.edttext.setText("Hello");
        assertEquals("Hello", text.text);
        click(panel.llTextstyle);
        tapRow(panel.RvFontlist, 0, R.id.app_name);
        assertNotNull(text.textPaint.getTypeface());
        click(panel.llTextColor);
        touch(panel.colorSeekBar, 0.3f);
        assertNotEquals(Color.WHITE, text.textPaint.getColor());
        assertEquals(editor.borderColor, text.textPaint.getColor());
        panel.seekBarColorPicker.setProgress(40);
        // Opacity progress 40 gives alpha 153, that is 255 less 40 percent of 255 (255 - 102).
        assertEquals(153, Color.alpha(text.textPaint.getColor()));
        int width = text.getWidth();
        panel.seekbartextsize.setProgress(40);
        assertTrue(text.getWidth() > width);
        // Border progress 30 gives a stroke width of 3 (one tenth), and letter-spacing progress 25
        // gives 0.25 (one hundredth).
        panel.borderSeekbar.setProgress(30);
        assertTrue(text.drawBorder);
        assertEquals(3f, text.borderPaint.getStrokeWidth(), 0.01);
        panel.seekbarletterpadding.setProgress(25);
        assertEquals(0.25f, text.textPaint.getLetterSpacing(), 0.001);
        // Each tap moves the alignment one step in the order opposite, normal, center, so three
        // taps come back round to center.
        Layout.Alignment[] cycle = {Layout.Alignment.ALIGN_OPPOSITE, Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_CENTER};
        for (Layout.Alignment alignment : cycle) {
            click(panel.llTextalign);
            assertEquals(alignment, text.alignment);
        }

        // A touch at 1 percent of the width misses the sticker and clears the selection; after
        // that an edit only raises a toast and the old text stays.
        touch(editor.stickerView, 0.01f);
        assertNull(editor.stickerView.getCurrentSticker());
        panel.edttext.setText("Bye");
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
        assertEquals("Hello", text.text);
    }

    @Test
    public void stickerPanelAddsTheTappedSticker() throws Exception {
        open();
        tool(2);
        assertEquals(View.VISIBLE, editor.Llsticker.getVisibility());
        RecyclerView grid = editor.findViewById(R.id.Rvthumbnails);
        // Of three entries, tapping entry 1 adds the drawable at index 1 of the application's
        // drawables array and then hides the panel.
        assertEquals(3, grid.getAdapter().getItemCount());
        tapRow(grid, 1, R.id.imgShape);
        DrawableSticker sticker = (DrawableSticker) editor.stickerView.getCurrentSticker();
        assertSame(Myapplication.instance.drawables[1], sticker.getDrawable());
        assertEquals(View.GONE, editor.Llsticker.getVisibility());
    }

    @Test
    public void frameToolShowsTheTappedFrameAndTheFirstEntryRemovesIt() throws Exception {
        open();
        tool(3);
        RecyclerView frames = editor.findViewById(R.id.rvCropList);
        assertEquals(4, frames.getAdapter().getItemCount());
        // Entry 2 shows borders[2] in imgframe, while entry 0 of the four hides the frame view.
        tapRow(frames, 2, R.id.imgblend);
        assertEquals(View.VISIBLE, editor.imgframe.getVisibility());
        assertSame(AssetHelper.getInstance().borders[2], editor.imgframe.getDrawable());
        tapRow(frames, 0, R.id.imgblend);
        assertEquals(View.GONE, editor.imgframe.getVisibility());
    }

    @Test
    public void layerBarsActOnTheStickerOrOnTheLayer() throws Exception {
        open();
        addSticker(0);
        DrawableSticker sticker = (DrawableSticker) editor.stickerView.getCurrentSticker();
        // With a sticker current, the bar sets the sticker drawable's alpha to the raw progress.
        // Once the layer tool is chosen, it sets the layer view's alpha instead: 51 / 255 = 0.2,
        // and the sticker keeps its 100.
        editor.seekBartransparent.setProgress(100);
        assertEquals(100, sticker.getDrawable().getAlpha());
        tool(4);
        editor.seekBartransparent.setProgress(51);
        assertEquals(0.2f, editor.layer.getAlpha(), 0.01);
        assertEquals(100, sticker.getDrawable().getAlpha());
        // A touch half-way along the layer colour bar gives the layer a background colour other
        // than 0.
        touch(editor.colorSeekBar, 0.5f);
        assertNotEquals(0, ((ColorDrawable) editor.layer.getBackground()).getColor());
    }

    @Test
    public void saveWritesTheCanvasAndOpensTheShareScreen() throws Exception {
        open();
        click(editor.imgdone);
        // The field is read again after each tap on done, in case a new dialog was made.
        Dialog dialog = editor.saveDialog;
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.layout_close_dialog));
        assertFalse(dialog.isShowing());

        click(editor.imgdone);
        dialog = editor.saveDialog;
        int w = editor.Rlscreen.getWidth(), h = editor.Rlscreen.getHeight();
        // The default label is the canvas width by height and the 2x label doubles both, e.g. a
        // 1080x1500 canvas shows 1080x1500 and 2160x3000.
        assertEquals(w + "x" + h, ((TextView) dialog.findViewById(R.id.tv_save_default)).getText().toString());
        assertEquals(2 * w + "x" + 2 * h, ((TextView) dialog.findViewById(R.id.tv_save_2_x)).getText().toString());
        click(dialog.findViewById(R.id.btn_save_image));
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityStoryShare.class.getName(), next.getComponent().getClassName());
        // The default save writes a file exactly the size of Rlscreen, hands its path to the share
        // screen in "path" and finishes the editor.
        assertSize(next.getStringExtra("path"), w, h);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void largerSavesWriteOneAndAHalfAndTwoTimesTheCanvas() throws Exception {
        open();
        int w = editor.Rlscreen.getWidth(), h = editor.Rlscreen.getHeight();
        // Each pair is a button id and a scale counted in halves, 3 for 1.5x and 4 for 2x. A
        // 1081-pixel width at 1.5x saves as round(1621.5) = 1622.
        int[][] options = {{R.id.btn_save_1o5_x, 3}, {R.id.btn_save_2_x, 4}};
        for (int[] option : options) {
            click(editor.imgdone);
            click(editor.saveDialog.findViewById(option[0]));
            click(editor.saveDialog.findViewById(R.id.btn_save_image));
            assertSize(shadowOf(editor).getNextStartedActivity().getStringExtra("path"), Math.round(w * option[1] / 2f), Math.round(h * option[1] / 2f));
        }
    }

    @Test
    public void aFailedSaveOpensNoShareScreen() throws Exception {
        open();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // a file where the app's folder goes, so the photo cannot be written
        assertTrue(new File(pictures, editor.getString(R.string.app_name) + "Story").createNewFile());
        click(editor.imgdone);
        click(editor.saveDialog.findViewById(R.id.btn_save_image));
        // When the write fails, no share screen starts, photoFile stays null, the editor stays
        // open and a toast reports it.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertNull(Myapplication.instance.photoFile);
        assertFalse(editor.isFinishing());
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
    }

    static void assertSize(String path, int w, int h) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeStream read only the header into outWidth and outHeight
        // without decoding pixels. Comparing joined "WxH" strings shows both numbers on failure.
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        assertEquals(w + "x" + h, options.outWidth + "x" + options.outHeight);
    }

    @Test
    public void backClosesAPanelThenAsksBeforeDiscarding() throws Exception {
        open();
        tool(4);
        // With a panel open, back only closes it and creates no exit dialog; with none open, the
        // back arrow shows the discard question.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.llseekbar.getVisibility());
        assertNull(editor.exitDialog);

        click(editor.imgback);
        assertTrue(editor.exitDialog.isShowing());
        assertEquals("Discard this Change ?", ((TextView) editor.exitDialog.findViewById(R.id.txt)).getText().toString());
        click(editor.exitDialog.findViewById(R.id.no));
        assertFalse(editor.exitDialog.isShowing());
        assertFalse(editor.isFinishing());
        // The second back press reuses the dialog, and only Yes finishes the activity.
        editor.onBackPressed();
        click(editor.exitDialog.findViewById(R.id.yes));
        assertTrue(editor.isFinishing());
    }

    /**
     * Writes a 40x40 JPEG into the cache folder and opens the share screen on its path, waiting
     * until the preview shows it.
     */
    ActivityStoryShare openShare() throws Exception {
        // FileProvider caches its roots statically, and each Robolectric test has other folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStoryShare.class).putExtra("path", photo.getAbsolutePath());
        ActivityStoryShare share = Robolectric.buildActivity(ActivityStoryShare.class, intent).setup().get();
        waitFor(() -> share.Imgoutput.getDrawable() != null);
        return share;
    }

    @Test
    public void shareScreenAsksPermissionThenSharesThePhoto() throws Exception {
        ActivityStoryShare share = openShare();
        click(share.findViewById(R.id.Slshare));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(share).getLastRequestedPermission().requestedPermissions[0]);
        // The first tap only requests the permission; clearing the started activities ensures the
        // chooser read below comes from the second tap.
        shadowOf(share).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(share.findViewById(R.id.Slshare));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser's EXTRA_INTENT, and its stream is a content URI
        // under the app's provider authority rather than a file path.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lordetix.photoontext.teluguvideomaker.provider", stream.getAuthority());
    }

    @Test
    public void shareToAnAbsentAppAsksToInstallIt() throws Exception {
        ActivityStoryShare share = openShare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(share.findViewById(R.id.Slwhtsup));
        // With the permission granted, sharing to a package the test's package manager does not
        // know starts nothing and shows an install toast.
        assertNull(shadowOf(share).getNextStartedActivity());
        assertEquals("Please Install WhatsApp", ShadowToast.getTextOfLatestToast());
    }
}
