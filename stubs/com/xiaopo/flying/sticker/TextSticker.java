// Stand-in for the sticker library's TextSticker (com.xiaopo.flying.sticker, the app's modified copy;
// not served by a registry): text laid out with textPaint, optionally outlined with borderPaint, over
// a background drawable; the sticker is as large as its text.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private static final int PADDING = 8;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Outline paint, drawn under the text while drawBorder is set. */
    public final TextPaint borderPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean drawBorder;
    public String text = "";
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public float letterSpacing;
    private final float scaledDensity;
    private float maxTextSize;
    private Drawable drawable;
    private StaticLayout textLayout, borderLayout;
    private int width, height;

    public TextSticker(Context context) {
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        borderPaint.setStyle(Paint.Style.STROKE);
        setMaxTextSize(20);
        resizeText();
    }

    /** Text size in sp; takes effect on the next resizeText(). */
    public void setMaxTextSize(float size) {
        maxTextSize = size * scaledDensity;
    }

    /** Background drawable, recoloured with color, drawn behind the text over the whole sticker. */
    public void setDrawable(Drawable drawable, int color) {
        drawable.setTint(color);
        this.drawable = drawable;
    }

    /** Lays the text out again with the current paints, size and alignment; the sticker takes its size. */
    public void resizeText() {
        textPaint.setTextSize(maxTextSize);
        borderPaint.setTextSize(maxTextSize);
        int textWidth = Math.max(1, (int) Math.ceil(Math.max(Layout.getDesiredWidth(text, textPaint),
                Layout.getDesiredWidth(text, borderPaint))));
        textLayout = new StaticLayout(text, textPaint, textWidth, alignment, 1f, 0f, false);
        borderLayout = new StaticLayout(text, borderPaint, textWidth, alignment, 1f, 0f, false);
        width = textWidth + 2 * PADDING;
        height = textLayout.getHeight() + 2 * PADDING;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        canvas.save();
        canvas.translate(PADDING, PADDING);
        if (drawBorder) {
            borderLayout.draw(canvas);
        }
        textLayout.draw(canvas);
        canvas.restore();
    }
}
