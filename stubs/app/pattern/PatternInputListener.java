// Stands in for com.andrognito.patternlockview.listener.PatternLockViewListener (library not served).
package app.pattern;

import java.util.ArrayList;

public interface PatternInputListener {
    void onStarted();

    void onComplete(ArrayList pattern);

    void onCleared();

    void onReset();
}
