// Stand-in for com.rtugeek.android.colorseekbar.ColorSeekBar (not served by a registry): a horizontal
// colour bar; touching or dragging on it picks the colour under the finger and reports it.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a fixed eight-colour gradient bar with a ring thumb. On each touch it blends the two
 * neighbouring colour stops under the finger and reports the result. It ignores the library's XML
 * attributes, such as colour seeds and bar size.
 */
public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener listener;
    private float fraction;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(3);
        thumbPaint.setColor(Color.GRAY);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        barPaint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, getHeight() / 4f, getWidth(), getHeight() * 3 / 4f, barPaint);
        canvas.drawCircle(fraction * getWidth(), getHeight() / 2f, getHeight() / 2f - 2, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        fraction = Math.max(0, Math.min(1, event.getX() / getWidth()));
        float at = fraction * (COLORS.length - 1);
        int i = Math.min((int) at, COLORS.length - 2);
        float t = at - i;
        int a = COLORS[i], b = COLORS[i + 1];
        int color = Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
        invalidate();
        if (listener != null) {
            // alphaBarPosition is always 0 here, because this stub has no alpha bar; the library's
            // ColorSeekBar can show one.
            listener.onColorChangeListener(Math.round(fraction * 100), 0, color);
        }
        return true;
    }
}
