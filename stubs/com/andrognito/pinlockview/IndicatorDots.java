// Stands in for com.andrognito.pinlockview.IndicatorDots (library not served): a row of dots, one
// filled per digit entered.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws its dots itself on a Canvas as a plain View, unlike the library's IndicatorDots, which is
 * a LinearLayout of dot views.
 */
public class IndicatorDots extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pinLength = 4;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setPinLength(int length) {
        pinLength = length;
        invalidate();
    }

    void updateDot(int count) {
        filled = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) Math.max(pinLength, 1);
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < pinLength; i++) {
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i < filled ? Color.WHITE : Color.LTGRAY);
            canvas.drawCircle((i + 0.5f) * step, getHeight() / 2f, radius, paint);
        }
    }
}
