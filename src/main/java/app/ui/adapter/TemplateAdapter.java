/*
 * Lists video templates and drives paging for the theme screen. Binding the final row asks the
 * owning ActivityVideoTheme to load more while its hasMoreData flag is set. Each row then shows
 * the template's title and Glide-loaded thumbnail. Templates flagged as new also get an animation
 * view and a badge image tinted from a fixed colour list chosen by position. Taps go to a
 * VideoThemeClickListener holding this adapter and the holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.ModelVideoList;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoEditorModuleUI.ActivityVideoTheme.VideoThemeDialogCallback;

import app.databinding.ConstraintItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ModelVideoList> videos;
    public OnTemplateClickListener listener;

    /**
     * Twelve colours as signed ARGB ints, cycled through by row position.
     */
    public static final List<Integer> tintColors = Arrays.asList(
            -16732441,
            -589767,
            -539392,
            -5563878,
            -4361542,
            -1012819,
            -566180,
            -40820,
            -11873182,
            -11724117,
            -7202133,
            -18611
    );

    /**
     * Marker type with no methods; the last-row check casts it to VideoThemeDialogCallback, so it
     * must be given one of those.
     */
    public interface OnTemplateClickListener { }

    public TemplateAdapter(ArrayList<ModelVideoList> videos, Context context, OnTemplateClickListener activity) {
        this.context = context;
        this.videos = videos;
        this.listener = activity;
    }

    @Override
    public int getItemCount() {
        // videos must not be null; an empty list gives no rows.
        return videos.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConstraintItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_video_home, parent, false);
        return new HomeVideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeVideoViewHolder viewHolder = (HomeVideoViewHolder) holder;

        // This check runs before the row's own data is bound. Binding the last row again, for
        // example after scrolling back, calls loadVideos again while hasMoreData is still true.
        if (videos.size() - 1 == position) {
            // The callback belongs to the theme screen, which loads the next page when the last row is shown
            ActivityVideoTheme activityVideoTheme = ((VideoThemeDialogCallback) listener).activity;
            if (activityVideoTheme.hasMoreData) {
                activityVideoTheme.loadVideos(true);
            }
        }
        ModelVideoList videoData = videos.get(position);

        viewHolder.binding.toolsText.setText(videoData.getTitle());
        // Set on every bind because holders are reused and may still hold another row's
        // visibility.
        viewHolder.binding.mainLayout.setVisibility(View.VISIBLE);
        viewHolder.binding.rootLayout.setVisibility(View.GONE);
        // Example: position 13 gives 13 % 12 = 1, the second colour, so rows 1 and 13 share a
        // tint.
        int i = position % tintColors.size();
        if (videoData.getIsNew()) {
            // Both branches set both views, so a recycled holder never keeps a badge from a new
            // template.
            viewHolder.binding.lottieView.setVisibility(View.VISIBLE);
            viewHolder.binding.imageView.setVisibility(View.VISIBLE);
            viewHolder.binding.imageView.setColorFilter(tintColors.get(i));
        } else {
            viewHolder.binding.imageView.setVisibility(View.GONE);
            viewHolder.binding.lottieView.setVisibility(View.GONE);
        }

        Glide.with(context).load(videoData.getThumbUrl()).into(viewHolder.binding.toolsIcon);
        // The holder is passed so the click reads the row's position at tap time.
        viewHolder.binding.mainLayout.setOnClickListener(new VideoThemeClickListener(this, viewHolder));
    }


    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {
        public ConstraintItemBinding binding;

        public HomeVideoViewHolder(ConstraintItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
