/*
 * Shows a two-column style list of videos with titles, thumbnails sized to each video's aspect
 * ratio, and a tinted badge for hot or new videos. Binding the last row asks the search activity
 * to load more videos. Row taps go through VideoSearchClickListener. The callback is used in two
 * ways: onBindViewHolder casts it to ActivitySearchVideoList with no null check for paging, and
 * the click listener first checks it for null, then casts it.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivitySearchVideoList;

import app.databinding.RowVideoListNamedBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    // Tint colors picked by item position
    public static final List<Integer> colors = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542,
            -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);
    /**
     * Used as the Glide context for thumbnails.
     */
    public Context context;
    /**
     * Must be the ActivitySearchVideoList, because binding casts it to that type to read
     * hasMoreData and sortOrder and to call loadVideos.
     */
    public VideoAdapterCallback callback;
    /**
     * The caller's list is kept by reference. Videos added by loadVideos show through this list,
     * and the last-row check reads its live size.
     */
    public ArrayList<ModelVideoList> videos;

    public VideoAdapter(ArrayList<ModelVideoList> videoModels, Context context, VideoAdapterCallback videoAdapterCallback) {
        this.context = context;
        this.videos = videoModels;
        this.callback = videoAdapterCallback;
    }

    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Paging is checked before the row is filled. For example, with 20 videos, binding
        // position 19 calls loadVideos, but only while hasMoreData is true.
        VideoViewHolder viewHolder = (VideoViewHolder) holder;

        // Load more videos once the last item is bound
        if (videos.size() - 1 == position && ((ActivitySearchVideoList) callback).hasMoreData) {
            ((ActivitySearchVideoList) callback).loadVideos(false, ((ActivitySearchVideoList) callback).sortOrder, false);
        }
        final ModelVideoList video = videos.get(position);
        // Titles are bound on every bind, since recycled rows may show another video's title.
        viewHolder.binding.tvVideoName.setText(video.getTitle());

        // Thumbnail width is half the screen width in pixels, minus 8dp. For example, a 1080 px
        // screen at density 3 gives 540 - 24 = 516.
        int w = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - dpToPx(8.0d);
        // Height keeps the video's aspect ratio, using the width less 5dp. Continuing the example,
        // a 720x1280 video gives (516 - 15) * 1280 / 720 = 890 after integer division.
        viewHolder.binding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(w, ((w - dpToPx(5.0d)) * video.getHeight()) / video.getWidth()));

        // Badge colors cycle by position through the 12 entries; for example, position 13 uses
        // index 1.
        int colorIndex = position % colors.size();

        // Hot and new videos get the same badge views and tint. Each branch sets visibility, so a
        // recycled row never keeps another video's badge.
        if (video.getIsHot()) {
            viewHolder.binding.ivBackNewHot.setVisibility(View.VISIBLE);
            viewHolder.binding.ivNew.setVisibility(View.VISIBLE);
            viewHolder.binding.ivBackNewHot.setColorFilter(colors.get(colorIndex));
        } else if (video.getIsNew()) {
            viewHolder.binding.ivBackNewHot.setVisibility(View.VISIBLE);
            viewHolder.binding.ivNew.setVisibility(View.VISIBLE);
            viewHolder.binding.ivBackNewHot.setColorFilter(colors.get(colorIndex));
        } else {
            viewHolder.binding.ivBackNewHot.setVisibility(View.GONE);
            viewHolder.binding.ivNew.setVisibility(View.GONE);
        }

        // The thumbnail URL is loaded after the layout size is set, so Glide fills the resized
        // view.
        Glide.with(context).load(video.getThumbUrl()).into(viewHolder.binding.videoListThumb);

        // The listener holds the holder, and the tapped video is read from the holder's position
        // at tap time.
        viewHolder.binding.rootView.setOnClickListener(new VideoSearchClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_layout_video_list, whose binding type is RowVideoListNamedBinding.
        RowVideoListNamedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false);
        // Each holder wraps the binding of one inflated row.
        return new VideoViewHolder(binding);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public RowVideoListNamedBinding binding;

        public VideoViewHolder(RowVideoListNamedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * dp to whole pixels, on the same screen metrics as the width above.
     */
    private static int dpToPx(double dp) {
        // The cast truncates toward zero. For example, 8dp at density 2.625 gives 21 and 5dp gives
        // 13.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public interface VideoAdapterCallback {
    }

}
