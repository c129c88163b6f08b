/*
 * A seek bar that draws one bitmap at each listed progress value on top of the normal bar. The
 * positions and the bitmap come from XML attributes or from the setters, and each setter
 * invalidates the view so onDraw repaints.
 */
package com.lordetix.photoontext.teluguvideomaker.CommonForAll;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lordetix.photoontext.teluguvideomaker.R;

public class DottedSeekbar extends AppCompatSeekBar{
    public int[] dots = null;
    public Bitmap dotsDrawable = null;
    public DottedSeekbar(Context context, AttributeSet attrs){
        super(context,attrs);
        // A resource id of 0 means the attribute is unset; that field stays null and onDraw draws
        // no dots.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DottedSeekBar, 0, 0);
        int dotsArrayIdentifier = a.getResourceId(R.styleable.DottedSeekBar_dots_positions, 0);
        if(dotsArrayIdentifier != 0)
            dots = getResources().getIntArray(dotsArrayIdentifier);

        int dotsDrawableIdentifier = a.getResourceId(R.styleable.DottedSeekBar_dots_drawable, 0);
        if(dotsDrawableIdentifier != 0)
            dotsDrawable = BitmapFactory.decodeResource(getResources(), dotsDrawableIdentifier);
        a.recycle();
    }

    public void setDots(int[] dots){
        this.dots = dots;
        this.invalidate();
    }

    public void setDotsDrawable(int id){
        dotsDrawable = BitmapFactory.decodeResource(getResources(), id);
        this.invalidate();
    }

    @Override
    public synchronized void onDraw(Canvas canvas){
        super.onDraw(canvas);
        int max = getMax();
        int maxWidth = getMeasuredWidth();
        // Integer division: a width of 1000 and a max of 30 give a step of 33, so a dot at 10 is
        // drawn with its left edge at x 330 and its top at y 0; a max of 0 throws
        // ArithmeticException here, before the null check.
        int step = maxWidth/max;
        if(dots == null || dots.length == 0 || dotsDrawable == null) return;
        for(int dot: dots)
            canvas.drawBitmap(dotsDrawable, step * dot, 0, null);
    }
}
