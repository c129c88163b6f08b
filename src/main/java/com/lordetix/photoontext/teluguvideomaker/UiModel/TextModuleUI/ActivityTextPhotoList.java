/*
 * Shows wallpaper categories as a vertical list, where each row holds a horizontal strip of
 * thumbnails, and passes a cropped image on to the photo editor. onCreate builds the list at once
 * from the cached Constant.wallpaperList. When that cache is empty, it registers
 * CategoryLoadListener and starts the network fetch instead. CategoryAdapter turns each category's
 * images JSON into URLs for a nested ImageAdapter, whose cells report clicks through
 * PhotoItemClickListener. DownloadImageTask saves an image to tempFile and scans it with
 * CropScanListener as the callback. When a UCrop result returns, onActivityResult sends the output
 * URI and selectedPosition to ActivityPhotoEditorPost and deletes tempFile.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.TextModuleUI;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.wallpaper;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import com.lordetix.photoontext.teluguvideomaker.RestAPICLass.APIClient;
import com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi.ActivityPhotoEditorPost;
import com.yalantis.ucrop.UCrop;

import app.ads.BaseAdActivity;
import app.network.api.VideoApiService;
import app.video.editor.main.helpers.AppConfig;
import app.common.core.base.data.WallpaperListCallback;
import ads.manager.AdManager;
import app.textphoto.ui.PhotoItemClickListener;
import app.textphoto.ui.CropScanListener;
import app.textphoto.ui.CategoryLoadListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityTextPhotoList extends BaseAdActivity {


    /**
     * ButterKnife fills this during the bind call in onCreate, through
     * ActivityTextPhotoList_ViewBinding; it is null before that call.
     */
    @BindView(R.id.Rvcategory)
    public RecyclerView Rvcategory;

    /**
     * Within this class it is only read, in onActivityResult, where it is forwarded to the editor
     * as the "position" extra.
     */
    public String selectedPosition;

    /**
     * DownloadImageTask writes this as tempImg.jpg under the Share Images/sent folder of external
     * storage, so each download overwrites the last. It is deleted once the crop result has been
     * handed to the editor.
     */
    public File tempFile;




    /**
     * Thumbnails for one category, one cell per URL, with each cell's click handled by
     * PhotoItemClickListener together with its index.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
        public LayoutInflater inflater;
        public ArrayList<String> imageUrls;
        public Context context;
        /**
         * Outer activity reference, so code that holds the adapter can reach the activity.
         */
        public ActivityTextPhotoList activity = ActivityTextPhotoList.this;

        /**
         * Glide loads the URL for position i asynchronously. A new click listener is built on
         * every bind so it carries the current index, because recycled holders get rebound to
         * other positions.
         */
        public void onBindViewHolder(ImageViewHolder imageViewHolder, int i) {
            Glide.with(context).load(imageUrls.get(i)).into(imageViewHolder.imageView);
            imageViewHolder.imageView.setOnClickListener(new PhotoItemClickListener(this, i));
        }

        public ImageAdapter(Context ctx, ArrayList<String> arrayList) {
            this.inflater = LayoutInflater.from(ctx);
            this.context = ctx;
            this.imageUrls = arrayList;
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }

        /**
         * Every cell inflates listitem_catimg, so the view type argument plays no part.
         */
        public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ImageViewHolder(inflater.inflate(R.layout.listitem_catimg, viewGroup, false));
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public ProgressBar progressBar;

            public ImageViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imgShape);
                progressBar = view.findViewById(R.id.progress);
            }
        }
    }

    /**
     * Handles results from both the UCrop screen and the editor (request 99). Any other request
     * code, or a cancelled crop, matches neither branch and does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // Only a successful crop continues to the editor.
            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                // The hand-off to the editor runs only once the ad callback reports done, so
                // nothing happens before that callback fires.
                AdManager.getInstance().showInterstitial(this, new AdManager.ConfigCallback() {
                    @Override
                    public void onDismissed() {
                        // UCrop.getOutput reads the parameter intent here, because the local
                        // intent of the same name is only in scope from its declaration below.
                        Myapplication.instance.imageUri = UCrop.getOutput(intent);

                        Constant.isSyncing = true;

                        Intent intent = new Intent(ActivityTextPhotoList.this, ActivityPhotoEditorPost.class);
                        intent.putExtra("position", selectedPosition);
                        // Request code 99 sends the editor's result back into onActivityResult,
                        // which goes on only for a successful UCrop request.
                        startActivityForResult(intent, 99);

                        // If tempFile is null, the resulting exception is caught here, after the
                        // editor has already been started.
                        try {
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // The crop error is read but neither shown nor stored, so the screen stays as it
                // was.
                UCrop.getError(intent);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Shows the progress indicator before choosing a data source; only the cached branch dismisses
     * it within this method.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_listof_images);
        ButterKnife.bind(this);

        Constant.getInstance().showProgress(this);

        // With an empty cache the list is not built here. CategoryLoadListener is registered so
        // that the list can be filled once the request completes.
        if (Constant.wallpaperList.size() == 0) {
            Constant.callback = new CategoryLoadListener(this);

            if (Constant.wallpaperList.size() <= 0) {
                // A one-element array gives WallpaperListCallback a mutable flag shared with this
                // scope; it starts at false.
                final boolean[] listLoaded = {false};
                // enqueue sends the request without blocking onCreate, and the response is
                // delivered to WallpaperListCallback.
                APIClient.getClient().create(VideoApiService.class).fetchUrl(Constant.WallpaperApi(), Constant.WallpaperHeader()).enqueue(new WallpaperListCallback(listLoaded));
            }
        } else {
            Constant.getInstance().dismissProgress();
            // A one-column grid stacks one category per row, and each row's own RecyclerView
            // scrolls sideways.
            Rvcategory.setLayoutManager(new GridLayoutManager(this, 1));
            Rvcategory.setHasFixedSize(true);
            CategoryAdapter categoryAdapter = new CategoryAdapter(this, Constant.wallpaperList);
            Rvcategory.setAdapter(categoryAdapter);
            // Turned off so this list does not dispatch nested scroll events to an enclosing
            // scrolling parent.
            Rvcategory.setNestedScrollingEnabled(false);
        }

        // The banner loads only when isAdFree returns false.
        if (!AppConfig.getInstance().isAdFree(this))
            showBannerAd(this, (LinearLayout) findViewById(R.id.banner));

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // always fails; the exception is only logged
        try {
            throw null;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * One row per wallpaper category, in the order of the given list. The list is held by
     * reference, so later changes to it only show after a notify call.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public ArrayList<wallpaper> categories;
        public Context context;
        public LayoutInflater inflater;

        public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
            // Only the first row shows the placeholder. Visibility is set both ways on every bind
            // because holders are recycled between positions.
            if (i == 0) {
                categoryViewHolder.placeholderView.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.placeholderView.setVisibility(View.GONE);
            }
            // Upper-cases the first character, so "love" becomes "Love".
            categoryViewHolder.categoryName.setText(categories.get(i).getCategory().substring(0, 1).toUpperCase() + categories.get(i).getCategory().substring(1));
            // The badge shows only for the exact string "1"; any other value hides it.
            if (categories.get(i).getIs_new().equals("1")) {
                categoryViewHolder.newBadge.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.newBadge.setVisibility(View.GONE);
            }
            // Collects the "url" field of each object in the images JSON array, so
            // [{"url":"a"},{"url":"b"}] gives two thumbnails.
            ArrayList arrayList = new ArrayList();
            try {
                // If the JSON is malformed or an entry has no "url", the catch below logs it and
                // setAdapter is skipped. The row then keeps whatever image adapter a recycled
                // holder already had.
                JSONArray imagesJson = new JSONArray(CategoryAdapter.this.categories.get(i).images);
                int i2 = 0;
                while (i2 < imagesJson.length()) {
                    arrayList.add(imagesJson.getJSONObject(i2).getString("url"));
                    i2++;
                }
                // A new layout manager and adapter are built on every successful parse, so a
                // recycled row shows only this category's images.
                categoryViewHolder.imageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                categoryViewHolder.imageList.setHasFixedSize(true);
                ImageAdapter imageAdapter = new ImageAdapter(context, arrayList);
                categoryViewHolder.imageList.setAdapter(imageAdapter);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }

        public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new CategoryViewHolder(inflater.inflate(R.layout.listitem_img, viewGroup, false));
        }

        public CategoryAdapter(Context ctx, ArrayList<wallpaper> arrayList) {
            this.inflater = LayoutInflater.from(ctx);
            this.context = ctx;
            this.categories = arrayList;
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView categoryName;
            public LottieAnimationView newBadge;
            public TextView placeholderView;
            public RecyclerView imageList;

            public CategoryViewHolder(View view) {
                super(view);
                categoryName = view.findViewById(R.id.tvCatName);
                placeholderView = view.findViewById(R.id.temp);
                imageList = view.findViewById(R.id.Rvimg);
                newBadge = view.findViewById(R.id.ivNew);
            }
        }
    }

    /**
     * Downloads the URL passed as its first parameter into tempFile, with the progress indicator
     * up for the duration. It returns the saved path, or null on any exception.
     */
    public class DownloadImageTask extends AsyncTask<String, Integer, String> {
        public ActivityTextPhotoList activity = ActivityTextPhotoList.this;

        public DownloadImageTask() {
        }

        @Override
        public String doInBackground(String... param) {
            int count;
            try {
                URL url = new URL(param[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lenghtOfFile = connection.getContentLength();

                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                // A second stream is opened from the URL, and the earlier connection supplies only
                // the length. The 8192-byte buffer wraps this stream, and reads go out in
                // 1024-byte chunks.
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);

                File dir = new File(Environment
                        .getExternalStorageDirectory()
                        + File.separator
                        + "Share Images"
                        + File.separator
                        + "sent" + File.separator);

                // The return value is ignored. If the directory cannot be made, the
                // FileOutputStream call fails and the task ends with nothing to crop.
                dir.mkdirs();

                tempFile = new File(dir, "tempImg.jpg");
                FileOutputStream outputStream = new FileOutputStream(tempFile);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage of the reported length, computed in long so 100 * total cannot
                    // overflow an int: 512000 of 1024000 bytes gives 50.
                    int progress_temp = (int) (100 * total / lenghtOfFile);
                    publishProgress(progress_temp);
                    outputStream.write(data, 0, count);
                }

                outputStream.flush();

                outputStream.close();
                input.close();
                // onPostExecute uses the returned path only as a null test, since it scans
                // tempFile directly.
                return tempFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            try {
                Constant.getInstance().dismissProgress();
                // Runs only when the download succeeded. A failed one is logged and scans nothing.
                if (str != null)
                    MediaScannerConnection.scanFile(ActivityTextPhotoList.this, new String[]{ActivityTextPhotoList.this.tempFile.getAbsolutePath()}, null, new CropScanListener(this));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Constant.getInstance().showProgress(ActivityTextPhotoList.this);
        }
    }
}
