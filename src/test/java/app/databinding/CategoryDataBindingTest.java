/*
 * Checks with Robolectric that setting the category layout through DataBindingUtil returns its
 * generated implementation class. Each checked binding field must be the same object as the view
 * found by id, including views inside the nested content include and its no-internet and
 * no-creations includes. At the end the main looper runs, so the scheduled first binding pass
 * completes.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.lordetix.photoontext.teluguvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A layout with nested includes, set through the data-binding runtime, comes back as its generated
 * binding with the views of the layout and of every include bound.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryDataBindingTest {

    @Test
    public void setContentViewBindsViewsAndIncludes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before the content view, so the layout inflates against the app's
        // theme attributes.
        activity.setTheme(R.style.AppTheme);

        CategoryDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_category_data);

        assertTrue(binding instanceof CategoryDataBindingImpl);
        assertSame(activity.findViewById(R.id.ib_back), binding.ibBack);
        assertSame(activity.findViewById(R.id.moreloader), binding.moreloader);
        assertSame(activity.findViewById(R.id.tvrandom), binding.tvrandom);
        ContentHomeBinding content = binding.contentHome;
        assertTrue(content instanceof ContentHomeBindingImpl);
        assertSame(activity.findViewById(R.id.rv_video_list), content.rvVideoList);
        assertSame(activity.findViewById(R.id.btn_try_again), content.layoutNoInternet.btnTryAgain);
        assertSame(activity.findViewById(R.id.btn_start_creating), content.layoutNoCreations.btnStartCreating);
        // The include's root maps back to the same binding object, so getBinding finds the
        // existing binding instead of a new one.
        assertSame(content, DataBindingUtil.getBinding(content.getRoot()));

        // The first binding pass is posted to the main thread. Idling the looper runs it, and
        // after that nothing is pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
