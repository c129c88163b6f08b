/*
 * Shows saved videos as thumbnail rows. Each row is inflated through data binding, its name area
 * is hidden, and Glide loads the thumbnail from the video's file path. A tap goes to a
 * MyCreationClickListener holding this adapter and the holder. The listener is whatever the
 * creator passes in, but since the listener interface declares no methods, the click path casts it
 * to MyVideoActivity.
 */
package app.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.MyCreationVideoData;
import com.lordetix.photoontext.teluguvideomaker.R;

import app.databinding.RowVideoListNamedBinding;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter {

    public ArrayList<MyCreationVideoData> items;
    public Context context;
    public MyCreationListener listener;


    public MyCreationAdapter(ArrayList<MyCreationVideoData> arrayList, Context activity, MyCreationListener myVideoActivity) {
        this.context = activity;
        this.items = arrayList;
        this.listener = myVideoActivity;
    }

    /**
     * Marker type with no methods; MyCreationClickListener casts it to MyVideoActivity, so it must
     * be given that activity.
     */
    public interface MyCreationListener {
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty list gives no rows.
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowVideoListNamedBinding rowVideoListNamedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.myvideolistitem, parent, false);
        return new MyCreationViewHolder(rowVideoListNamedBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyCreationViewHolder myCreationViewHolder = (MyCreationViewHolder) holder;
        MyCreationVideoData savedVideo = items.get(position);
        myCreationViewHolder.binding.layoutVideoName.setVisibility(View.GONE);
        // Glide is handed a file URI for the local video and shows an image from it as the
        // thumbnail.
        Glide.with(context).load(Uri.fromFile(new File(savedVideo.getFilePath()))).into(myCreationViewHolder.binding.videoListThumb);
        // The holder is passed instead of the position, so the click uses the row's position at
        // the moment of the tap.
        myCreationViewHolder.binding.rootView.setOnClickListener(new MyCreationClickListener(this, myCreationViewHolder));

    }

    public class MyCreationViewHolder extends RecyclerView.ViewHolder {
        public RowVideoListNamedBinding binding;

        public MyCreationViewHolder(RowVideoListNamedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
