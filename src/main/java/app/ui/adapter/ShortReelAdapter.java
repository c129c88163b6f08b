/*
 * Shows a list of short reel videos and loads more when the end is reached. Each row loads a large
 * and a round thumbnail with Glide and shows the user name. A tap goes to a ShortReelClickListener
 * with this adapter and the position. Binding the last row calls Constant.loadVideos with a
 * MoreReelsRefreshListener for the owning activity, so scrolling to the end starts the next load.
 * The current field is overwritten on every bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.videoinfo;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.UiModel.ShortModuleVideoUI.ActivityShortReelVideoList;

import app.velmeren.listeners.MoreReelsRefreshListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;

public class ShortReelAdapter extends RecyclerView.Adapter {
    public ActivityShortReelVideoList activity;
    public ArrayList<videoinfo> videos;
    /**
     * Holds only the entry bound most recently, not the one the user tapped or sees.
     */
    public videoinfo current;
    /**
     * Marker type; ShortReelClickListener casts it to ActivityShortReelVideoList.ListClickHandler,
     * so it must be given one of those.
     */
    public ShortReelListener listener;

    public interface ShortReelListener {}

    public ShortReelAdapter(ActivityShortReelVideoList reelActivity, ShortReelListener clickHandler, ArrayList<videoinfo> reelVideos) {
        // A null list leaves videos null, which getItemCount treats as empty.
        this.activity = reelActivity;
        this.listener = clickHandler;
        this.videos = reelVideos;
    }

    public int getItemCount() {
        if (this.videos != null) {
            return this.videos.size();
        }
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the row's root in XML are not applied.
        return new ShortReelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShortReelViewHolder reelHolder = (ShortReelViewHolder)holder;
        this.current = this.videos.get(position);
        Glide.with(this.activity).load(this.current.thumbnail_original).into(reelHolder.thumbnail);
        Glide.with(this.activity).load(this.current.thumbnail).into(reelHolder.circle);
        reelHolder.username.setText(this.current.user);
        // The position is fixed at bind time, not read again when the row is tapped.
        reelHolder.card.setOnClickListener(new ShortReelClickListener(this, position));
        // Example: with 10 videos, binding position 9 starts a load, and binding that row again
        // after scrolling away starts another.
        if (position == getItemCount() - 1) {
            ActivityShortReelVideoList callback = this.activity;
            if (callback != null) {
                try {
                    // Both checked exceptions are only printed, so a failed request leaves the
                    // list as it is and binding still finishes.
                    Constant.loadVideos(new MoreReelsRefreshListener(callback), callback);
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    unsupportedEncodingException.printStackTrace();
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
            } else {
                throw null;
            }
        }
    }

    /**
     * Holds the card, round image, large thumbnail and user name views of one row.
     */
    public class ShortReelViewHolder extends RecyclerView.ViewHolder {
        public CardView card;

        public ImageView circle;

        public ImageView thumbnail;

        public TextView username;

        public ShortReelViewHolder(View reelView) {
            super(reelView);
            this.thumbnail = reelView.findViewById(R.id.thumbimage);
            this.card = reelView.findViewById(R.id.card_view);
            this.circle = reelView.findViewById(R.id.imgcircle);
            this.username = reelView.findViewById(R.id.username);
        }
    }
}
