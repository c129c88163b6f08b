/*
 * Shows a bitmap taken from the shared ConstantFilters singleton and lets the user pick a sketch
 * effect from a horizontal thumbnail strip. A seek bar tunes the effect's strength, and confirming
 * writes the displayed image back into that singleton before finishing with RESULT_OK. onCreate
 * loads the thumbnails, then initViews builds one SketchImage over the bitmap and renders effect 0
 * at full strength. Tapping a thumbnail runs ApplyEffectTask, which sets the shared effectType
 * field off the main thread. Later seek-bar releases reuse that effectType with the newly chosen
 * strength.
 */
package com.zaldevan.sketcheffect.Sketch.colorfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devs.sketchimage.SketchImage;
import com.zaldevan.sketcheffect.R;

import androidx.appcompat.app.AppCompatActivity;

public class ActivitySketch extends AppCompatActivity {

    /**
     * Serves both as the seek bar's maximum and as the strength passed to getImageAs whenever an
     * effect is first shown, so a newly chosen effect always starts with the slider at its end.
     */
    public int MAX_PROGRESS = 100;
    public ImageView target;
    public SeekBar seek;
    public ImageView mImgCancel, mImgConfirm;
    public SketchImage sketchImage;
    /**
     * Effect index passed to getImageAs: tapping thumbnail position p sets it to p - 1, and
     * onStopTrackingTouch reads it to re-render the current effect at a new strength.
     */
    public int effectType = 0;

    public void initViews(Bitmap mBitmap) {
        target = findViewById(R.id.iv_target);
        target.setImageBitmap(mBitmap);
        // One SketchImage is built per bitmap and reused by every later render, so showing a
        // different source image requires calling initViews again.
        SketchImage.Builder sketchBuilder = new SketchImage.Builder(this, mBitmap);
        sketchImage = sketchBuilder.build();
        seek = findViewById(R.id.simpleSeekBar);
        final ProgressBar pb = findViewById(R.id.pb);


        seek.setMax(MAX_PROGRESS);
        seek.setProgress(MAX_PROGRESS);
        // Replaces the plain bitmap set above with effect 0 at strength 100, matching the slider
        // position just set.
        target.setImageBitmap(sketchImage.getImageAs(effectType, MAX_PROGRESS));

        RecyclerView items = findViewById(R.id.Rvthumbnails);
        items.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        items.setHasFixedSize(true);
        Drawable[] drawables = ConstantFilters.getInstance().sketch;
        items.setAdapter(new SnapRecyclerAdapter(this, drawables));

        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                pb.setVisibility(View.VISIBLE); // To Show ProgressBar
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Rendering happens only when the finger lifts, on the main thread, using the
                // slider value from 0 to 100; onProgressChanged does nothing, so dragging alone
                // never updates the image.
                pb.setVisibility(View.INVISIBLE);
                int progress = bar.getProgress();
                target.setImageBitmap(sketchImage.getImageAs(effectType, progress));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
            }

        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sketch_layout);
        // Loads the thumbnails before initViews reads ConstantFilters.sketch.
        ConstantFilters.getInstance().getsketchthumb(this);
        // ConstantFilters.bitmap must already hold the source image when this activity starts.
        initViews(ConstantFilters.getInstance().bitmap);
        mImgCancel = findViewById(R.id.img_cancel);
        mImgConfirm = findViewById(R.id.img_confirm);
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mImgConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies what the ImageView currently draws, so the saved result is the displayed
                // image at the view's size.
                target.setDrawingCacheEnabled(true);
                ConstantFilters.getInstance().bitmap = Bitmap.createBitmap(target.getDrawingCache());
                // The result intent carries no data; the caller gets the image through
                // ConstantFilters.bitmap, which was overwritten just above.
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }


    /**
     * Binds one drawable per row; on a tap, the row's position, not its drawable, decides which
     * effect is applied.
     */
    public class SnapRecyclerAdapter extends RecyclerView.Adapter<ActivitySketch.SnapRecyclerAdapter.ReyclerViewHolder> {
        public LayoutInflater layoutInflater;
        public Drawable[] items;

        public SnapRecyclerAdapter(Context context, Drawable[] items) {
            this.layoutInflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public ActivitySketch.SnapRecyclerAdapter.ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.listitem_sketch, parent, false);
            return new ActivitySketch.SnapRecyclerAdapter.ReyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ActivitySketch.SnapRecyclerAdapter.ReyclerViewHolder holder, final int position) {
            holder.Imgsticker.setImageDrawable(items[position]);
            holder.Imgsticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position 0 restores the unfiltered source bitmap without touching effectType
                    // or the slider; any other position p renders effect p - 1, so position 3
                    // gives effect 2.
                    if (position == 0) {
                        target.setImageBitmap(ConstantFilters.getInstance().bitmap);
                    } else {
                        new ActivitySketch.ApplyEffectTask().execute(String.valueOf(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        public class ReyclerViewHolder extends RecyclerView.ViewHolder {
            public ImageView Imgsticker;

            private ReyclerViewHolder(View itemView) {
                super(itemView);
                this.Imgsticker = itemView.findViewById(R.id.imgShape);
            }
        }
    }

    /**
     * Runs getImageAs off the main thread for a tapped thumbnail, receiving the thumbnail's
     * position as a decimal string.
     */
    public class ApplyEffectTask extends AsyncTask<String, Integer, Bitmap> {
        private ApplyEffectTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ConstantFilters.getInstance().showprogress(ActivitySketch.this);
        }

        @Override
        public Bitmap doInBackground(String... params) {
            try {
                // Parses the position back from the string given to execute; any exception,
                // including one thrown during rendering, yields null, which leaves the displayed
                // image and slider unchanged.
                effectType = Integer.parseInt(params[0]) - 1;
                return sketchImage.getImageAs(effectType, MAX_PROGRESS);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // The views are set here, on the main thread, once the effect has been rendered.
            if (result != null) {
                // Resets the slider to full so it agrees with the full-strength render just
                // produced.
                seek.setMax(MAX_PROGRESS);
                seek.setProgress(MAX_PROGRESS);
                target.setImageBitmap(result);
            }
            try {
                ConstantFilters.getInstance().hideprogress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
