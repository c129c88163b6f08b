/*
 * Runs a photo editing screen where a background image is decorated with text and drawable
 * stickers, a border frame and filter results, then exported as a JPEG. onCreate fills shared
 * lists in Myapplication and AssetHelper from assets, binds the tool strip, and loads the
 * background image after a short delay. Tool choices arrive through the adapter callbacks, which
 * open a panel or fragment, and edits always target the sticker view's current sticker. Filter and
 * sketch screens hand back their result through the ConstantFilters singleton, which
 * showBackgroundBitmap displays before Rlscreen is resized to match. The done button opens a save
 * dialog whose chosen scale goes through captureView and saveBitmapAndShare, ending on the share
 * screen after an interstitial ad.
 */
package com.lordetix.photoontext.teluguvideomaker.UiModel.StoryModuleUi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldevan.sketcheffect.Sketch.colorfilter.ActivitySketch;
import com.zaldevan.sketcheffect.Sketch.colorfilter.ConstantFilters;
import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;
import io.github.florent37.shapeofview.ShapeOfView;
import com.google.android.material.tabs.TabLayout;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.lordetix.photoontext.teluguvideomaker.CommonForAll.Constant;
import com.lordetix.photoontext.teluguvideomaker.FragmentUI.FragmentCrop;
import com.lordetix.photoontext.teluguvideomaker.FragmentUI.FragmentTextEditor;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.cropmodel;
import com.lordetix.photoontext.teluguvideomaker.ModelClass.model;
import com.lordetix.photoontext.teluguvideomaker.Myapplication;
import com.lordetix.photoontext.teluguvideomaker.R;
import app.ui.adapter.CategoryPagerAdapter;
import app.ui.adapter.EditorAdapter;
import app.ui.adapter.FontAdapter;
import app.ui.adapter.DrawableAdapter;
import app.ui.adapter.ThumbnailAdapter;
import ads.manager.AdManager;
import app.databinding.SaveOptionsBinding;
import com.lordetix.photoontext.teluguvideomaker.utils.AssetHelper;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import editor.post.listeners.ColorSeekBarListener;
import editor.post.listeners.DefaultQualityClickListener;
import editor.post.listeners.DialogDismissClickListener;
import editor.post.listeners.DismissAndFinishClickListener;
import editor.post.listeners.ExportClickListener;
import editor.post.listeners.ImageRequestListener;
import editor.post.listeners.LoadStickerFromFileRunnable;
import editor.post.listeners.OpacitySeekBarListener;
import editor.post.listeners.Quality1o5xClickListener;
import editor.post.listeners.Quality2xClickListener;
import editor.post.listeners.StickerActionListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityPhotoEditorPost extends AppCompatActivity implements DrawableAdapter.DrawableAdapterCallback, EditorAdapter.EditorAdapterCallback, ThumbnailAdapter.StickerListener, FontAdapter.FontAdapterCallback, View.OnClickListener {

    /**
     * Static, so it is shared by every instance of this screen. Both onBackPressed and the done
     * button set it to 0 and then call notifyDataSetChanged on the tool adapter.
     */
    public static int selectedTool;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Written on the background thread by ImageDownloadTask. The file name is fixed, so each
     * download overwrites the one before.
     */
    public File tempImageFile;

    /**
     * Every font, colour, size and border edit goes to this view's current sticker. It is locked
     * while the save dialog is open so the export draws a fixed layout, and onResume unlocks it.
     */
    @BindView(R.id.sticker_view)
    public StickerView stickerView;
    @BindView(R.id.rvEditor)
    public RecyclerView rvEditor;
    @BindView(R.id.seekBarstickercolor)
    public ColorSeekBar colorSeekBar;
    @BindView(R.id.myShape)
    public ShapeOfView shapeOfView;
    @BindView(R.id.seekBartransparent)
    public SeekBar seekBartransparent;
    /**
     * Border overlay. onDrawableSelected shows it with one of the AssetHelper borders or hides it
     * for choice 0.
     */
    @BindView(R.id.imgframe)
    public ImageView imgframe;
    @BindView(R.id.flModule)
    public FrameLayout frameLayout;
    @BindView(R.id.floutfunction)
    public FrameLayout floutfunction;
    @BindView(R.id.llseekbar)
    public LinearLayout llseekbar;
    @BindView(R.id.Llsticker)
    public LinearLayout Llsticker;
    @BindView(R.id.llblender)
    public LinearLayout llblender;
    @BindView(R.id.llcolorful)
    public LinearLayout llcolorful;
    @BindView(R.id.llmixture)
    public LinearLayout llmixture;
    @BindView(R.id.llsketchful)
    public LinearLayout llsketchful;
    @BindView(R.id.lltexture)
    public LinearLayout lltexture;
    @BindView(R.id.llfilter)
    public LinearLayout llfilter;

    @BindView(R.id.llinsta)
    public LinearLayout llinsta;
    @BindView(R.id.imgback)
    public ImageView imgback;
    /**
     * The view drawn into the exported bitmap. resizeCanvas sets its layout size to the background
     * image's measured size.
     */
    @BindView(R.id.Rlscreen)
    public RelativeLayout Rlscreen;
    /**
     * Its drawing cache is the snapshot passed to the filter and sketch screens, and in syncing
     * mode it also shows the returned bitmap.
     */
    @BindView(R.id.imgscale)
    public ImageView imgscale;
    @BindView(R.id.imgblender)
    public ImageView imgblender;
    /**
     * Background loaded by Glide in onCreate. Its laid-out height and width drive resizeCanvas.
     */
    @BindView(R.id.img)
    public ImageView imgBg;
    @BindView(R.id.imgdone)
    public ImageView imgdone;
    @BindView(R.id.pvLoadImage)
    public ProgressBar pvLoadImage;
    @BindView(R.id.layer)
    public TextView layer;
    /**
     * File names under the fonts asset folder, read by onFontSelected at the position the font
     * list reports.
     */
    public String[] fontNames;
    public EditorAdapter editorAdapter;
    public CategoryPagerAdapter pagerAdapter;
    public Toast toast;
    /**
     * Shadow offsets in pixels, used with shadowRadius whenever a shadow colour is applied.
     */
    public int shadowDx = 2, shadowDy = 2;
    public String toolMode = "action";
    /**
     * Border colour used by the "border" attribute in applyTextAttribute.
     */
    public int borderColor = Color.BLACK;
    public int[] gradientColors = new int[]{Color.BLACK, Color.WHITE};
    public int textAlignStep = 1;
    public int shadowRadius = 3;
    /**
     * Shared by the "border" attribute and the "T_bcolor" colour, so a width set by one is kept
     * when the other is used.
     */
    public float borderWidth = 1.5f;
    public AlertDialog exitDialog;
    public Dialog saveDialog;
    /**
     * Set to "layer" when tool 4 opens the seek bar panel. No other value is assigned in this
     * class.
     */
    public String seekBarMode = "";
    /**
     * The "position" intent extra, which is null when the extra is absent. In syncing mode it is
     * handed directly to Glide as the image to load.
     */
    public String position = "";

    /**
     * 0 exports at the view's own size, 1 at 1.5 times and 2 at twice. For example, a 720x1280
     * view exports at 1080x1920 or 1440x2560. captureView writes nothing for any other value.
     */
    public int saveScaleIndex = 0;

    /**
     * Only banner 3 is handled; other banners are ignored. Position 0 means no border, and any
     * higher position indexes the borders array filled in onCreate, so it must be below that
     * array's length.
     */
    @Override
    public void onDrawableSelected(int position, int banner) {
        if (banner == 3) {
            if (position > 0) {
                imgframe.setVisibility(View.VISIBLE);
                imgframe.setImageDrawable(AssetHelper.getInstance().borders[position]);
            } else {
                imgframe.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Builds the typeface from the fonts asset folder and sets it on both the fill and the outline
     * paints so the border follows the same glyphs. resizeText then recomputes the sticker's
     * bounds for the new metrics. A sticker that is not text is left unchanged without a message.
     * Errors such as a missing font file are printed and ignored.
     */
    @Override
    public void onFontSelected(int position) {
        try {
            if (stickerView.getCurrentSticker() != null) {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames[position]);
                    TextSticker textSticker = ((TextSticker) stickerView.getCurrentSticker());
                    textSticker.textPaint.setTypeface(font);
                    textSticker.borderPaint.setTypeface(font);
                    textSticker.resizeText();
                    stickerView.invalidate();
                }
            } else {
                showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the filter, fragment and seek bar panels and shows the tool strip, then opens the
     * panel for the chosen tool. 0 is filters, 1 text, 2 stickers, 3 crop and 4 the layer seek
     * bar.
     */
    @Override
    public void onItemSelected(int position) {
        llfilter.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        llseekbar.setVisibility(View.GONE);
        rvEditor.setVisibility(View.VISIBLE);

        if (position == 0) {
            llfilter.setVisibility(View.VISIBLE);
        }

        // If the current sticker is text that still holds the placeholder, the editor reopens for
        // it. Any other text gets a new sticker. With no sticker the null field access throws, and
        // a drawable sticker fails the cast; in both cases the catch adds a new text sticker.
        if (position == 1) {
            frameLayout.setVisibility(View.VISIBLE);
            rvEditor.setVisibility(View.GONE);
            try {
                TextSticker currentStickerTemp = (TextSticker) stickerView.getCurrentSticker();
                if (!currentStickerTemp.text.equals("YOUR TEXT HERE !"))
                    addTextSticker();
                else
                    openTextEditor("");
            } catch (Exception e) {
                addTextSticker();
                e.printStackTrace();
            }
        }

        if (position == 2) {
            slideUp(Llsticker);
        }
        // Opens the crop fragment in the shared module frame with a "task" argument of "3".
        // replace drops whatever fragment was shown there before.
        if (position == 3) {
            Bundle args = new Bundle();
            args.putString("task", "3");
            frameLayout.setVisibility(View.VISIBLE);
            FragmentCrop fragCrop = new FragmentCrop();
            fragCrop.setArguments(args);
            FragmentManager fragManager = getSupportFragmentManager();
            fragManager
                .beginTransaction()
                .replace(R.id.flModule, fragCrop)
                .commit();
        }

        if (position == 4) {
            seekBarMode = "layer";
            llseekbar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Wraps the chosen drawable as a new sticker and closes the sticker panel.
     */
    @Override
    public void onStickerSelected(Drawable bmp) {
        stickerView.addSticker(new DrawableSticker(bmp));
        Llsticker.setVisibility(View.GONE);

    }

    /**
     * Adds a white, centred placeholder text sticker with a maximum size of 20 and opens the empty
     * text editor for it. onItemSelected compares against the placeholder string to tell an
     * untouched sticker from an edited one, so the two strings must stay identical.
     */
    public void addTextSticker() {
        TextSticker textSticker = new TextSticker(this);
        textSticker.text = "YOUR TEXT HERE !";
        textSticker.textPaint.setColor(Color.WHITE);
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        textSticker.setMaxTextSize(20);
        textSticker.resizeText();
        stickerView.addSticker(textSticker);

        // Gives the sticker a fully transparent background rectangle sized to its bounds. The
        // "T_bgcolor" colour later replaces this rectangle with a coloured one of the same shape.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.parseColor("#00000000"));
        gd.setSize(textSticker.getWidth(), textSticker.getHeight());

        textSticker.setDrawable(gd, Color.parseColor("#00000000"));

        stickerView.invalidate();

        openTextEditor("");
    }


    /**
     * Scales by the ratio of wanted to actual size on each axis; for example, 720 wide to 1080
     * gives a factor of 1.5. Filtering is off, so pixels are sampled without smoothing. The input
     * bitmap is recycled, so callers must use only the returned one.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, float wantedWidth, float wantedHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix m = new Matrix();
        m.postScale(wantedWidth / width, wantedHeight / height);
        Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, false);
        bitmap.recycle();
        return output;
    }

    /**
     * Request 99 carries a sticker URL, which is downloaded in the background. The filter screen
     * and the sketch screen (request 101) do not return the image in the intent; it is read from
     * the ConstantFilters singleton. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 99 && resultCode == RESULT_OK) {
            ImageDownloadTask imgDownloadTask = new ImageDownloadTask();
            imgDownloadTask.execute(new String[]{data.getStringExtra("stickerurl")});
        }

        if (requestCode == FilterImageActivity.REQUEST_FILTER && resultCode == RESULT_OK) {
            showBackgroundBitmap(ConstantFilters.getInstance().bitmap);
        }

        if (requestCode == 101 && resultCode == RESULT_OK) {
            showBackgroundBitmap(ConstantFilters.getInstance().bitmap);
        }
    }

    /**
     * Back first closes any open tool panel. Only when no panel is open does it ask whether to
     * discard the changes. selectedTool is reset so the tool list redraws with no tool
     * highlighted.
     */
    @Override
    public void onBackPressed() {
        selectedTool = 0;
        editorAdapter.notifyDataSetChanged();
        if (rvEditor.getVisibility() == View.GONE) {
            rvEditor.setVisibility(View.VISIBLE);
        }
        // Unlike the done button, back also checks and closes floutfunction.
        if (frameLayout.getVisibility() == View.VISIBLE || llseekbar.getVisibility() == View.VISIBLE || llfilter.getVisibility() == View.VISIBLE || floutfunction.getVisibility() == View.VISIBLE || Llsticker.getVisibility() == View.VISIBLE) {
            frameLayout.setVisibility(View.GONE);
            llseekbar.setVisibility(View.GONE);
            floutfunction.setVisibility(View.GONE);
            Llsticker.setVisibility(View.GONE);
            llfilter.setVisibility(View.GONE);

        } else {
            // A new dialog is built on each back press and kept in exitDialog. Yes and no get
            // their own listeners, and touches outside do not close it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogLayout = inflater.inflate(R.layout.exitdialog, null);
            TextView txtexit = dialogLayout.findViewById(R.id.txt);
            TextView no = dialogLayout.findViewById(R.id.no);
            TextView yes = dialogLayout.findViewById(R.id.yes);
            txtexit.setText("Discard this Change ?");
            yes.setOnClickListener(new DismissAndFinishClickListener(this));
            no.setOnClickListener(new DialogDismissClickListener(this));
            builder.setView(dialogLayout);
            exitDialog = builder.create();
            exitDialog.setCanceledOnTouchOutside(false);

            try {
                // The transparent window background leaves only the inflated layout visible. A
                // failure here is printed, and the dialog is then not shown.
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                exitDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Each id is tested by its own if rather than else-if, so every matching branch runs.
     */
    @Override
    public void onClick(View v) {

        // Done first behaves like back and closes any open panel. Only with no panel open does it
        // start the export.
        if (v.getId() == R.id.imgdone) {
            selectedTool = 0;
            editorAdapter.notifyDataSetChanged();
            if (rvEditor.getVisibility() == View.GONE) {
                rvEditor.setVisibility(View.VISIBLE);
            }
            if (frameLayout.getVisibility() == View.VISIBLE || llseekbar.getVisibility() == View.VISIBLE || Llsticker.getVisibility() == View.VISIBLE || llfilter.getVisibility() == View.VISIBLE) {

                frameLayout.setVisibility(View.GONE);
                llseekbar.setVisibility(View.GONE);
                Llsticker.setVisibility(View.GONE);
                llfilter.setVisibility(View.GONE);
            } else {

                // Locking stops sticker handling from moving or selecting stickers while the
                // export dialog is open.
                stickerView.setLocked(true);
                stickerView.invalidate();
                View view = Rlscreen;

                SaveOptionsBinding dialogSaveBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_save_memes, null, false);
                saveDialog = new Dialog(this, R.style.MemesDialog);
                saveDialog.setCancelable(true);
                saveDialog.setContentView(dialogSaveBinding.getRoot());
                saveDialog.show();
                dialogSaveBinding.imgClose.setOnClickListener(view1 -> saveDialog.dismiss());

                // Turns on the drawing cache for Rlscreen, which is the view handed to the export
                // listener.
                view.setDrawingCacheEnabled(true);

                // Shows the current scale option in its selected style, so the dialog opens with
                // the last choice marked.
                if (saveScaleIndex == 0) {
                    dialogSaveBinding.defaultIcon.setImageResource(R.drawable.ic_save_default);
                    dialogSaveBinding.defaultSubtitle.setTextColor(ContextCompat.getColor(ActivityPhotoEditorPost.this, R.color.black_light));
                    dialogSaveBinding.defaultTitle.setTextColor(ContextCompat.getColor(ActivityPhotoEditorPost.this, R.color.black_light));
                } else if (saveScaleIndex == 1) {
                    dialogSaveBinding.scale1o5xIcon
                        .setImageResource(R.drawable.ic_save_1o5x);
                    dialogSaveBinding.scale1o5xSubtitle.setTextColor(ContextCompat.getColor(ActivityPhotoEditorPost.this, R.color.black_light));
                    dialogSaveBinding.scale1o5xTitle.setTextColor(ContextCompat.getColor(ActivityPhotoEditorPost.this, R.color.black_light));
                } else if (saveScaleIndex == 2) {
                    dialogSaveBinding.scale2xIcon.setImageResource(R.drawable.ic_save_2x);
                    dialogSaveBinding.scale2xSubtitle.setTextColor(ContextCompat.getColor(ActivityPhotoEditorPost.this, R.color.black_light));
                    dialogSaveBinding.scale2xTitle.setTextColor(ContextCompat.getColor(ActivityPhotoEditorPost.this, R.color.black_light));
                }
                dialogSaveBinding.defaultSubtitle.setText(view.getWidth() + "x" + view.getHeight());

                // The cast truncates, so a 721-pixel width shows as 1081 rather than 1081.5. The
                // 2x line needs no cast because it multiplies ints.
                dialogSaveBinding.scale1o5xSubtitle.setText((int) (1.5 * view.getWidth()) + "x" + (int) (1.5 * view.getHeight()));
                dialogSaveBinding.scale2xSubtitle.setText(2 * view.getWidth() + "x" + 2 * view.getHeight());

                // Export passes isShare as false, so a successful save goes on to the ad and the
                // share screen. The three layout listeners receive the binding so they can change
                // the selected option.
                dialogSaveBinding.btnSave.setOnClickListener(new ExportClickListener(this, view, this, false));
                dialogSaveBinding.layoutDefault.setOnClickListener(new DefaultQualityClickListener(this, dialogSaveBinding, this));
                dialogSaveBinding.layoutOneAndHalf.setOnClickListener(new Quality1o5xClickListener(this, dialogSaveBinding, this));
                dialogSaveBinding.layoutDouble.setOnClickListener(new Quality2xClickListener(this, dialogSaveBinding, this));
            }

        }
        // Snapshots the shown image into ConstantFilters for the sketch screen. The result comes
        // back under request 101.
        if (v.getId() == R.id.llsketchful) {
            llfilter.setVisibility(View.GONE);
            imgscale.setDrawingCacheEnabled(true);
            ConstantFilters.getInstance().bitmap = Bitmap.createBitmap(imgscale.getDrawingCache());
            Intent intent = new Intent(this, ActivitySketch.class);
            startActivityForResult(intent, 101);
        }

        // Filter modes passed to the filter screen: texture 1, blender 2, colourful 3, mixture 4,
        // insta 5.
        if (v.getId() == R.id.llmixture) {
            openFilterTool(4);
        }
        if (v.getId() == R.id.llinsta) {
            openFilterTool(5);
        }
        if (v.getId() == R.id.llblender) {
            openFilterTool(2);
        }
        if (v.getId() == R.id.llcolorful) {
            openFilterTool(3);
        }
        if (v.getId() == R.id.lltexture) {
            openFilterTool(1);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityphotoeditor);
        ButterKnife.bind(this);
        // Read before the delayed image load below, which uses it in syncing mode.
        position = getIntent().getStringExtra("position");
        // set listData
        Myapplication.cropModels.clear();
        // tabNames and tabIcons are read at the same index, so tabIcons must be at least as
        // long as tabNames.
        for (int i = 0; i < Myapplication.tabNames.length; i++) {
            cropmodel toolItem = new cropmodel();
            toolItem.setName(Myapplication.tabNames[i]);
            toolItem.setRatio(Myapplication.tabIcons[i]);
            Myapplication.cropModels.add(toolItem);
        }

        // Rebuilt with a single "Text" category whose list is every drawable decoded from the
        // textsticker asset folder, indexed in listing order.
        Myapplication.instance.models.clear();
        try {
            String[] stickerFiles = getAssets().list("textsticker");
            // An asset read failure is swallowed here. That leaves the category list empty, or
            // leaves drawables only partly filled.
            Myapplication.instance.drawables = new Drawable[stickerFiles.length];
            for (int i = 0; i < stickerFiles.length; i++) {
                try (InputStream in = getAssets().open("textsticker/" + stickerFiles[i])) {
                    Myapplication.instance.drawables[i] = Drawable.createFromStream(in, null);
                }

            }
            model textCategory = new model();
            textCategory.setCatname("Text");
            textCategory.setList(Myapplication.instance.drawables);
            Myapplication.instance.models.add(textCategory);

        } catch (IOException e) {

        }

        // Border drawables are decoded in asset listing order. Index 0 is never drawn, because
        // onDrawableSelected treats position 0 as no border.
        fontNames = AssetHelper.getInstance().getFontNames(this);
        {
            final AssetHelper assetHelper = AssetHelper.getInstance();
            try {
                String[] list = getAssets().list("border");
                // If listing the borders fails, the borders array keeps whatever it held before,
                // and onDrawableSelected indexes into it.
                assetHelper.borders = new Drawable[list.length];
                for (int n = 0; n < list.length; ++n) {
                    try (InputStream in = getAssets().open("border" + "/" + list[n])) {
                        assetHelper.borders[n] = Drawable.createFromStream(in, null);
                    }
                }
            } catch (IOException ex) {
            }
        }
        // Looks up again the same ids ButterKnife bound, then makes this activity the click
        // handler for each filter option.
        llcolorful = (LinearLayout) findViewById(R.id.llcolorful);
        llsketchful = (LinearLayout) findViewById(R.id.llsketchful);
        llinsta = (LinearLayout) findViewById(R.id.llinsta);
        llmixture = (LinearLayout) findViewById(R.id.llmixture);
        llblender = (LinearLayout) findViewById(R.id.llblender);
        lltexture = (LinearLayout) findViewById(R.id.lltexture);
        llcolorful.setOnClickListener(this);
        llsketchful.setOnClickListener(this);
        llinsta.setOnClickListener(this);
        llmixture.setOnClickListener(this);
        llblender.setOnClickListener(this);
        lltexture.setOnClickListener(this);

        {
            // Horizontal tool strip backed by the shared cropModels list built above.
            this.rvEditor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.rvEditor.setHasFixedSize(true);
            this.editorAdapter = new EditorAdapter(this, Myapplication.cropModels);
            this.rvEditor.setAdapter(this.editorAdapter);
        }

        imgdone.setOnClickListener(this);
        // Sticker events, opacity changes and colour picks are handled by separate listener
        // classes that each get this activity.
        stickerView.setOnStickerOperationListener(new StickerActionListener(this));
        seekBartransparent.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        colorSeekBar.setOnColorChangeListener(new ColorSeekBarListener(this));
        // The tab bar is hidden but is still wired to the category pager.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setVisibility(View.GONE);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The Handler belongs to the main thread, so the image load runs there about 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Showing Image
                Uri uri = Myapplication.instance.imageUri;
                // In syncing mode the position string is the image source, with a listener
                // attached, and any exception is swallowed. Otherwise the shared imageUri is
                // loaded with both disk and memory caching off, so the current file content is
                // read each time.
                if (Constant.isSyncing) {
                    try {
                        Glide.with(ActivityPhotoEditorPost.this).load(position).listener(new ImageRequestListener(ActivityPhotoEditorPost.this)).into(imgBg);

                    } catch (Exception e) {

                    }
                } else {
                    Glide.with(ActivityPhotoEditorPost.this).load(uri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imgBg);

                }
            }
        }, 100);

        // The on-screen back arrow takes the same path as the system back button.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Undoes the lock set when the save dialog opened. It also runs on first start, when nothing
     * is locked yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        stickerView.setLocked(false);
        stickerView.invalidate();
    }


    /**
     * Draws the layout at its laid-out size into an ARGB_8888 bitmap, using 4 bytes per pixel, and
     * for index 1 or 2 replaces it with a scaled copy. A 1080x1920 view at 2x needs a 2160x3840
     * bitmap of about 33 MB. The layout must already be measured, because a zero width or height
     * makes createBitmap throw.
     */
    public void captureView(View layout, Activity activity, boolean isShare) {

        if (saveScaleIndex == 0) {
            Bitmap b = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(b));
            saveBitmapAndShare(b, activity, isShare);
        } else if (saveScaleIndex == 1) {
            Bitmap b = Bitmap.createBitmap(layout.getWidth(),
                layout.getHeight(), Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(b));
            b = scaleBitmap(b, (float) layout.getWidth() * 1.5f, (float) layout.getHeight() * 1.5f);
            saveBitmapAndShare(b, activity, isShare);
        } else if (saveScaleIndex == 2) {
            Bitmap b = Bitmap.createBitmap(layout.getWidth(),
                layout.getHeight(), Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(b));
            b = scaleBitmap(b, (float) layout.getWidth() * 2.0f, (float) layout.getHeight() * 2.0f);
            saveBitmapAndShare(b, activity, isShare);
        }
    }

    /**
     * Saves into an app-named "Story" folder under the public Pictures directory. The name has
     * one-second resolution, so a second save within the same second replaces the first file. The
     * file is written as JPEG at quality 100.
     */
    public final void saveBitmapAndShare(Bitmap b, Activity activity, boolean isShare) {

        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            + "/" + activity.getString(R.string.app_name) + "Story");
        myDir.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        String fname = "photo" + timeStamp + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A failed write is logged and told to the user, and the partial file is removed. The
            // path is then neither recorded as photoFile nor passed on to the share screen.
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }

        // Recorded before navigation so other screens can find the latest export. With isShare
        // true nothing happens after this point.
        Myapplication.instance.photoFile = file;
        if (!isShare) {
            // The share screen opens only once the interstitial reports dismissal. It gets the
            // absolute path and "direct" set to false, and this activity is finished.
            AdManager.getInstance().showInterstitial(activity, new AdManager.ConfigCallback() {

                @Override
                public void onDismissed() {

                    Intent intent = new Intent(activity, ActivityStoryShare.class);
                    intent.putExtra("path", file.getAbsolutePath());
                    intent.putExtra("direct", false);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        }
    }

    /**
     * In syncing mode the bitmap goes to imgscale, otherwise to the background. About 100 ms later
     * a one-shot pre-draw listener resizes Rlscreen to the background's current size.
     */
    public void showBackgroundBitmap(Bitmap editorBitmap) {
        try {
            if (Constant.isSyncing) {
                imgscale.setImageBitmap(editorBitmap);
            } else {
                imgBg.setImageBitmap(editorBitmap);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed on its first call so the resize runs once per bitmap.
                            // Returning true lets that frame draw.
                            imgBg.getViewTreeObserver().removeOnPreDrawListener(this);

                            resizeCanvas(imgBg.getHeight(), imgBg.getWidth());

                            return true;
                        }
                    });
                    // Forces a draw pass so the pre-draw listener is called.
                    imgBg.invalidate();
                }
            }, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Snapshots the shown image into the shared bitmap and opens the filter screen in the given
     * mode. The result returns through onActivityResult under REQUEST_FILTER.
     */
    public void openFilterTool(int position) {

        llfilter.setVisibility(View.GONE);
        imgscale.setDrawingCacheEnabled(true);

        Myapplication.instance.bitmap = Bitmap.createBitmap(imgscale.getDrawingCache());
        FilterImageActivity.openFilterScreen(ActivityPhotoEditorPost.this, Myapplication.instance.bitmap, position);
        // The cache is turned off a second later, which frees it once the snapshot has been taken.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imgscale.setDrawingCacheEnabled(false);
            }
        }, 1000);
    }

    /**
     * Renders the view at its current size into the shared bitmap and returns RESULT_OK to
     * the caller.
     */
    public void saveMemes(View view) {
        Myapplication.instance.bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(Myapplication.instance.bitmap);
        view.draw(canvas);
        // The result intent carries no data; the caller is expected to read the image from the
        // shared bitmap.
        setResult(RESULT_OK, new Intent());
        finish();
    }


    /**
     * The view is made visible before the animation starts, so the slide is seen.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        Animation animate = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        view.startAnimation(animate);
    }

    /**
     * Takes height first and then width. requestLayout only schedules a layout pass, so the sizes
     * written right after it are still applied there. The log lines print sizes for diagnosis
     * only.
     */
    public void resizeCanvas(int height, int width) {
        Log.e("Fram", "Image " + width + " " + height);
        Rlscreen.requestLayout();
        Rlscreen
            .getLayoutParams().width = width;
        Rlscreen
            .getLayoutParams().height = height;
        Log.e("Fram", "Eith " + imgBg.getWidth() + " " + imgBg.getHeight());
        Log.e("RlScr", "Eith " + Rlscreen.getMeasuredWidth() + " " + Rlscreen.getMeasuredHeight());
    }

    /**
     * Each valueType applies to the current sticker. "letterspace" divides by 100 to give ems, so
     * 10 becomes 0.1; "textsize" sets the maximum text size; "border" divides by 10, so 25 becomes
     * a 2.5 px stroke. Unknown types do nothing.
     */
    public void applyTextAttribute(float editValue, String valueType) {
        if (valueType.equals("letterspace")) {
            try {
                if (stickerView.getCurrentSticker() != null) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        textSticker.letterSpacing = editValue / 100.0f;
                        textSticker.textPaint.setLetterSpacing(textSticker.letterSpacing);
                        textSticker.borderPaint.setLetterSpacing(textSticker.letterSpacing);

                        textSticker.resizeText();
                        stickerView.invalidate();
                    }
                } else {
                    showSelectObjectToast();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (valueType.equals("textsize")) {

            try {
                if (stickerView.getCurrentSticker() != null) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        textSticker.setMaxTextSize(editValue);
                        textSticker.resizeText();
                        stickerView.invalidate();
                    }
                } else {
                    showSelectObjectToast();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (valueType.equals("border")) {

            // borderWidth is stored before the cast. With a drawable sticker the cast throws and
            // the catch prints it, so the width is kept for later while the sticker stays
            // unchanged.
            try {
                if (stickerView.getCurrentSticker() != null) {
                    borderWidth = (editValue / 10.0f);
                    TextSticker textSticker = ((TextSticker) stickerView.getCurrentSticker());
                    textSticker.borderPaint.setColor(borderColor);
                    textSticker.drawBorder = true;
                    textSticker.borderPaint.setStrokeWidth(borderWidth);
                    textSticker.resizeText();
                    stickerView.invalidate();
                } else {
                    showSelectObjectToast();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One Toast object is created on the first call and reused for every later call.
     */
    public void showSelectObjectToast() {
        try {
            // throws while no toast has been created yet
            toast.getView().isShown();
        } catch (Exception e) {
            toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Shows the text editor fragment in the module frame with the given starting text, and hides
     * the tool strip while it is open.
     */
    public void openTextEditor(String text) {

        frameLayout.setVisibility(View.VISIBLE);
        rvEditor.setVisibility(View.GONE);

        FragmentTextEditor fragText = new FragmentTextEditor();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragText.setArguments(args);
        FragmentManager fragManager = getSupportFragmentManager();
        fragManager
            .beginTransaction()
            .replace(R.id.flModule, fragText)
            .commit();
    }

    /**
     * The colorType keys are "T_color" for the text fill, "T_bgcolor" for a background rectangle,
     * "T_shadowcolor" for the shadow of both paints, and "T_bcolor" for the border at the current
     * width. Unknown keys and stickers that are not text are ignored, and with no current sticker
     * a toast is shown.
     */
    public void applyStickerColor(int editColor, String colorType) {
        try {
            if (stickerView.getCurrentSticker() != null) {
                if (colorType.equals("T_color")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = ((TextSticker) stickerView.getCurrentSticker());
                        textSticker.textPaint.setColor(editColor);
                        textSticker.resizeText();
                        stickerView.invalidate();

                    }
                } else if (colorType.equals("T_bgcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = ((TextSticker) stickerView.getCurrentSticker());

                        // A new rectangle sized to the sticker's current bounds replaces the old
                        // background; it is not resized if the text later grows.
                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setColor(editColor);
                        gd.setSize(textSticker.getWidth(), textSticker.getHeight());

                        textSticker.setDrawable(gd, editColor);
                        stickerView.invalidate();

                    }
                } else if (colorType.equals("T_shadowcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = ((TextSticker) stickerView.getCurrentSticker());
                        // Uses the stored radius 3 and offsets 2,2, so only the colour changes
                        // with this call.
                        textSticker.textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, editColor);
                        textSticker.borderPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, editColor);
                        textSticker.resizeText();
                        stickerView.invalidate();

                    }
                } else if (colorType.equals("T_bcolor")) {

                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = ((TextSticker) stickerView.getCurrentSticker());
                        textSticker.borderPaint.setColor(editColor);
                        textSticker.drawBorder = true;
                        textSticker.borderPaint.setStrokeWidth(borderWidth);
                        textSticker.resizeText();
                        stickerView.invalidate();
                    }
                }
            } else {
                showSelectObjectToast();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads a sticker image from a URL into tempImageFile off the main thread, then hands
     * loading to a runnable after a delay.
     */
    public class ImageDownloadTask extends AsyncTask<String, Integer, String> {
        /**
         * Reference to the enclosing screen, kept for use outside the task.
         */
        public final ActivityPhotoEditorPost post = ActivityPhotoEditorPost.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only calls getInstance; the result is not kept.
            AssetHelper.getInstance();
        }


        @Override
        protected String doInBackground(String... stickerUrls) {
            try {
                URL url = new URL(stickerUrls[0]);

                // The content length comes from this first connection, while the bytes are read
                // from a second stream opened by url.openStream.
                URLConnection connection = url.openConnection();
                connection.connect();

                int fileLength = connection.getContentLength();

                // download the file
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                InputStream input = new BufferedInputStream(url.openStream());

                // Saves under a "Share Images/sent" folder on external storage, created if
                // missing.
                File myDir = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "Share Images" + File.separator + "sent"
                    + File.separator);
                myDir.mkdirs();

                tempImageFile = new File(myDir, "tempImg.jpg");

                OutputStream output = new FileOutputStream(tempImageFile);

                // Copies in chunks of at most 1024 bytes, adding each read count to the running
                // total.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
            }
            // Always returns null, and any error is swallowed, so onPostExecute runs whether or
            // not the file was written.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Schedules sticker loading two seconds later on the main thread, with this task
                // passed to the runnable.
                new Handler().postDelayed(new LoadStickerFromFileRunnable(this), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
