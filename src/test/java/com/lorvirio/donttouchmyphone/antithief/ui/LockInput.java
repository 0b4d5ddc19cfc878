/*
 * Feeds a PatternLockView with touch events and a PIN pad with button clicks, so tests can enter
 * lock input without a finger.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.andrognito.patternlockview.PatternLockView;

/** Draws a pattern on the dot grid and types a PIN on the pad, as a finger would. */
final class LockInput {
    private LockInput() {
    }

    /** Cells are numbered 0–8 row by row. */
    static void draw(PatternLockView view, int... cells) {
        // All events share one timestamp, so the gesture takes no simulated time.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Column is cell % 3 and row is cell / 3, and the touch lands at the cell centre; cell
            // 5 on a 300×300 view gives column 2, row 1, so x = 250 and y = 150.
            float x = (cells[i] % 3 + 0.5f) * view.getWidth() / 3f;
            float y = (cells[i] / 3 + 0.5f) * view.getHeight() / 3f;
            // The first cell starts the gesture with DOWN, and each later cell extends it with
            // MOVE.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // UP ends the gesture; its position is not used for any cell.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * For each digit, clicks every child whose label equals it; every child is cast to Button, so
     * the pad must hold only Buttons, and a digit with no key is skipped silently.
     */
    static void type(ViewGroup pad, String pin) {
        for (char digit : pin.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                View key = pad.getChildAt(i);
                if (((Button) key).getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
    }
}
