package app.patternlock;

import com.andrognito.patternlockview.PatternLockView;

import java.util.ArrayList;

/** Encodes each selected dot of a pattern as its index in the dot grid. */
public abstract class PatternEncoder {
    /**
     * Each dot adds getDotCount() * row + column, appended with no separator. For example, count 3,
     * row 1, column 2 gives "5". A null list gives "".
     */
    public static String encode(PatternLockView patternLockView, ArrayList patternDotList) {
        if (patternDotList == null) return "";
        int size = patternDotList.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            PatternLockView.Dot patternDot = (PatternLockView.Dot) patternDotList.get(i);
            stringBuilder.append((patternLockView.getDotCount() * patternDot.getRow()) + patternDot.getColumn());
        }
        return stringBuilder.toString();
    }
}
