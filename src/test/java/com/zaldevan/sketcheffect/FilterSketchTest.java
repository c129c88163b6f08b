/*
 * Robolectric tests, with native graphics so pixels are really computed, for the photo editor's
 * filter and sketch buttons. press builds the editor with a 60×40 red photo, clicks one button and
 * captures the started-for-result Intent; each test builds the target screen from that Intent,
 * acts on it and confirms, and back feeds the screen's result to the editor and reads the bitmap
 * the editor then shows. Results are judged by the colour of the centre pixel.
 */
package com.zaldevan.sketcheffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;
import com.zaldevan.sketcheffect.Sketch.colorfilter.ActivitySketch;
import com.zaldevan.sketcheffect.Sketch.colorfilter.ConstantFilters;
import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The photo editor's Filters buttons: the filter screen (request 77) and the sketch screen (101). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterSketchTest {
    /**
     * Set by press and read by back, so each test must call press first.
     */
    ActivityPhotoEditorPost editor;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int centre(Bitmap b) {
        // For the 60×40 photo this reads pixel (30, 20).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The editor (syncing) with a red photo in imgscale; presses one Filters button. */
    IntentForResult press(int button) {
        Constant.isSyncing = true;
        editor = Robolectric.buildActivity(ActivityPhotoEditorPost.class).setup().get();
        Bitmap red = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        editor.imgscale.setImageBitmap(red);
        // Lets the editor apply the new image before the button is clicked.
        idle();
        editor.findViewById(button).performClick();
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Hands the finished screen's result to the editor; returns the bitmap the editor shows. */
    Bitmap back(IntentForResult started, Activity screen) {
        ShadowActivity result = shadowOf(screen);
        // Confirming must have finished the screen; otherwise no result exists to pass back.
        assertTrue(screen.isFinishing());
        // Delivers the result as onActivityResult would, with the request code of the original
        // start.
        shadowOf(editor).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        // Throws ClassCastException if the editor shows anything other than a BitmapDrawable.
        return ((BitmapDrawable) editor.imgscale.getDrawable()).getBitmap();
    }

    ActivitySketch sketchScreen(IntentForResult started) {
        assertEquals(101, started.requestCode);
        ActivitySketch screen = Robolectric.buildActivity(ActivitySketch.class, started.intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void filterScreenResultReachesTheEditor() {
        IntentForResult started = press(R.id.llblender);
        assertEquals(77, started.requestCode);
        FilterImageActivity screen = Robolectric.buildActivity(FilterImageActivity.class, started.intent).setup().get();
        idle();
        RecyclerView thumbs = screen.mDialogFilter.mRecycler;
        // One thumbnail per entry of FILTERS_BUBBLE.
        assertEquals(ConstantFilters.FILTERS_BUBBLE.length, thumbs.getAdapter().getItemCount());
        thumbs.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(R.id.img_confirm).performClick();
        idle();
        Bitmap shown = back(started, screen);
        // The editor shows the very bitmap object held by the ConstantFilters singleton, not a
        // copy; filter 1 is expected to leave the centre pure red.
        assertSame(ConstantFilters.getInstance().bitmap, shown);
        assertEquals(Color.RED, centre(shown));
    }

    @Test
    public void sketchResultDiffersFromItsInput() {
        IntentForResult started = press(R.id.llsketchful);
        ActivitySketch screen = sketchScreen(started);
        screen.findViewById(R.id.img_confirm).performClick();
        int c = centre(back(started, screen));
        assertNotEquals(Color.RED, c);
        // Equal red and blue channels, as in a grey tone, while pure red has red 255 and blue 0.
        assertEquals(Color.red(c), Color.blue(c));
    }

    @Test
    public void sketchThumbnailShowsItsEffectFromTheMainThread() throws Exception {
        IntentForResult started = press(R.id.llsketchful);
        ActivitySketch screen = sketchScreen(started);
        // The drawable shown before a thumbnail is tapped.
        Drawable shown = screen.target.getDrawable();
        RecyclerView thumbs = screen.findViewById(R.id.Rvthumbnails);
        thumbs.findViewHolderForAdapterPosition(2).itemView.performClick();
        // the task runs on the serial executor: once this runs, its background work is done
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // After the background work the target still shows the old drawable; the change reaches it
        // only when the main looper runs, which idle() does next.
        assertSame(shown, screen.target.getDrawable());
        idle();
        screen.findViewById(R.id.img_confirm).performClick();
        // Thumbnail 2 turns the centre white.
        assertEquals(Color.WHITE, centre(back(started, screen)));
    }

    @Test
    public void sketchThumbnailZeroReturnsTheOriginal() {
        IntentForResult started = press(R.id.llsketchful);
        ActivitySketch screen = sketchScreen(started);
        RecyclerView thumbs = screen.findViewById(R.id.Rvthumbnails);
        // Thumbnail 0 gives back the unfiltered photo, so the centre stays red.
        thumbs.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.img_confirm).performClick();
        assertEquals(Color.RED, centre(back(started, screen)));
    }
}
