/*
 * Shows a list of videoinfo items in a RecyclerView, one card per item. The constructor keeps the
 * list reference it is given rather than copying it. onCreateViewHolder inflates a card row and
 * VideoViewHolder looks up its four views once; onBindViewHolder then loads the thumbnail URL
 * field with Glide into that holder, fills two text views and attaches a VideoItemClickListener
 * built from this adapter and the row position.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.VideoStatusUi.ActivityVideoStatusList;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor's list; getItemCount treats a null list as empty.
     */
    public ArrayList<videoinfo> videos = new ArrayList<>();
    public Activity activity;
    /**
     * Overwritten on every bind, so it holds the most recently bound item, not a selected one.
     */
    public videoinfo currentVideo;
    public VideoListListener listener;

    public interface VideoListListener {
    }

    public VideoListAdapter(Activity activity, VideoListListener videoListListener, ArrayList<videoinfo> arrayList) {
        this.activity = activity;
        this.listener = videoListListener;
        this.videos = arrayList;
        // Looked up but not kept; rows are inflated from the parent's context
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        ArrayList<videoinfo> arrayList = this.videos;
        // A null list yields 0 rows instead of a NullPointerException.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        this.currentVideo = this.videos.get(i);
        // Glide is tied to the activity, so the load follows that activity's lifecycle.
        Glide.with(this.activity).load(this.currentVideo.thumbnail_original).into(videoViewHolder.thumbImage);
        videoViewHolder.userName.setText(this.currentVideo.user);
        videoViewHolder.langText.setText(this.currentVideo.userimage);
        // A new listener is made on each bind and captures position i as it was at bind time.
        videoViewHolder.cardView.setOnClickListener(new VideoItemClickListener(this, i));
        // True only for the last row, e.g. with 5 videos when i is 4.
        if (this.videos.size() - 1 == i) {
            VideoListListener videoListListener = this.listener;
            if (videoListListener != null) {
                // On the last row the listener is only cast to the activity's listener type
                VideoListListener clickHandler = (ActivityVideoStatusList.VideoClickHandler) videoListListener;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent view; RecyclerView attaches the row itself.
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videolistitem, null));
    }

    /**
     * Caches the row's views so binding does not search the view tree again.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView thumbImage;
        public TextView userName, langText;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbImage = (ImageView) view.findViewById(R.id.thumbimage);
            this.cardView = (CardView) view.findViewById(R.id.card_view);
            this.userName = (TextView) view.findViewById(R.id.username);
            this.langText = (TextView) view.findViewById(R.id.tvLang);
        }
    }
}
