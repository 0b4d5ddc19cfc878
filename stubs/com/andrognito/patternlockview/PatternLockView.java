// Stands in for com.andrognito.patternlockview.PatternLockView (library not served): a 3x3 dot grid
// that reports the dots drawn across it to its listeners.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.pattern.PatternInputListener;

public class PatternLockView extends View {
    /** A dot of the grid. */
    public static final class Dot {
        private final int row;
        private final int column;

        /**
         * A fresh Dot is built for each hit and has no equals, unlike the library, which hands out
         * one cached Dot per cell through Dot.of.
         */
        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * Fixed at 3 in this stub, while the library reads the grid size from an attribute, with 3 as
     * its default.
     */
    private static final int DOT_COUNT = 3;
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final ArrayList<PatternInputListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewMode;
    private boolean stealth;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8f);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    public void addPatternLockListener(PatternInputListener listener) {
        listeners.add(listener);
    }

    /** 0 correct, 1 auto-draw, 2 wrong. */
    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    /** Hides the drawn path. */
    public void setInStealthMode(boolean inStealthMode) {
        stealth = inStealthMode;
        invalidate();
    }

    /** Clears the pattern. */
    public void clearPattern() {
        pattern.clear();
        viewMode = 0;
        invalidate();
        for (PatternInputListener listener : listeners) listener.onCleared();
    }

    private Dot dotAt(float x, float y) {
        float cellW = getWidth() / (float) DOT_COUNT, cellH = getHeight() / (float) DOT_COUNT;
        int col = (int) (x / cellW), row = (int) (y / cellH);
        if (col < 0 || row < 0 || col >= DOT_COUNT || row >= DOT_COUNT) return null;
        float cx = (col + 0.5f) * cellW, cy = (row + 0.5f) * cellH;
        float radius = Math.min(cellW, cellH) / 3f;
        if (Math.hypot(x - cx, y - cy) > radius) return null;
        for (Dot dot : pattern) if (dot.row == row && dot.column == col) return null;
        return new Dot(row, col);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = 0;
                for (PatternInputListener listener : listeners) listener.onStarted();
                // fall through: the first touch may already hit a dot
            case MotionEvent.ACTION_MOVE:
                Dot dot = dotAt(event.getX(), event.getY());
                // Only the dot under the touch is added; the library also adds a skipped dot lying
                // between this one and the previous one.
                if (dot != null) pattern.add(dot);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty()) {
                    for (PatternInputListener listener : listeners) listener.onComplete(new ArrayList<>(pattern));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / (float) DOT_COUNT, cellH = getHeight() / (float) DOT_COUNT;
        float radius = Math.min(cellW, cellH) / 8f;
        int pathColor = viewMode == 2 ? Color.RED : Color.WHITE;
        paint.setColor(Color.LTGRAY);
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int col = 0; col < DOT_COUNT; col++) {
                canvas.drawCircle((col + 0.5f) * cellW, (row + 0.5f) * cellH, radius, paint);
            }
        }
        if (stealth) return;
        paint.setColor(pathColor);
        for (int i = 0; i < pattern.size(); i++) {
            Dot dot = pattern.get(i);
            float x = (dot.column + 0.5f) * cellW, y = (dot.row + 0.5f) * cellH;
            canvas.drawCircle(x, y, radius * 1.4f, paint);
            if (i > 0) {
                Dot prev = pattern.get(i - 1);
                canvas.drawLine((prev.column + 0.5f) * cellW, (prev.row + 0.5f) * cellH, x, y, paint);
            }
        }
    }
}
