// Stand-in for CircleProgressView (at.grabner.circleprogress), a circular progress view no registry
// serves. Only setValue is called: it draws a grey ring with a coloured arc for value / 100.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        RectF box = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(box, paint);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawArc(box, -90f, 360f * value / 100f, false, paint);
    }
}
