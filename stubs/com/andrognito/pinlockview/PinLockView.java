// Stands in for com.andrognito.pinlockview.PinLockView (library not served): a PIN pad of ten digit
// keys and a delete key that reports the PIN to its listener once it has the set length.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;

import app.pin.PinInputListener;

/**
 * Is a GridLayout of Buttons reporting through PinInputListener's onStarted, onCleared and
 * onComplete, unlike the library's RecyclerView pad, whose PinLockListener has onComplete, onEmpty
 * and onPinChange.
 */
public class PinLockView extends GridLayout {
    private final StringBuilder pin = new StringBuilder();
    private int pinLength = 4;
    private PinInputListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        for (String key : keys) {
            Button button = new Button(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(v -> press(key));
            addView(button);
        }
    }

    public void setPinLockListener(PinInputListener pinLockListener) {
        listener = pinLockListener;
    }

    public void setPinLength(int length) {
        pinLength = length;
        if (indicatorDots != null) indicatorDots.setPinLength(length);
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        indicatorDots = dots;
        dots.setPinLength(pinLength);
    }

    /** Clears the PIN entered so far. */
    public void resetPinLockView() {
        pin.setLength(0);
        if (indicatorDots != null) indicatorDots.updateDot(0);
    }

    private void press(String key) {
        if (key.equals("⌫")) {
            if (pin.length() == 0) return;
            pin.setLength(pin.length() - 1);
            if (indicatorDots != null) indicatorDots.updateDot(pin.length());
            if (pin.length() == 0 && listener != null) listener.onCleared();
            return;
        }
        if (pin.length() >= pinLength) return;
        if (pin.length() == 0 && listener != null) listener.onStarted();
        pin.append(key);
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        if (pin.length() == pinLength && listener != null) listener.onComplete(pin.toString());
    }
}
