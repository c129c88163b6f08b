// Stand-in for CircularProgressView (com.vaibhavlakhera.circularprogressview), a circular progress
// view no registry serves. Only setProgress(int, boolean) is called: it draws a grey ring with a
// coloured arc for progress / 100 (the change is shown at once, without animation).
package com.vaibhavlakhera.circularprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * animate is ignored here and the ring jumps straight to the new value, while the library
     * animates the change.
     */
    public void setProgress(int progress, boolean animate) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        RectF box = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(box, paint);
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        canvas.drawArc(box, -90f, 3.6f * progress, false, paint);
    }
}
