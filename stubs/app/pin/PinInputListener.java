// Stands in for com.andrognito.pinlockview.PinLockListener (library not served).
package app.pin;

public interface PinInputListener {
    void onComplete(String pin);

    void onCleared();

    void onStarted();
}
