/*
 * Table indexed by PatternPhase ordinal with INPUT set to 1 and CONFIRM to 2. RESET remains 0, and
 * NoSuchFieldError for an absent constant is caught and ignored.
 */
package ui.newpattern;

public abstract class PatternPhaseOrdinalMap {
    public static final int[] $SwitchMap$ui$newpattern$PatternPhase;

    static {
        int[] iArr = new int[PatternPhase.values().length];
        try {
            iArr[PatternPhase.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PatternPhase.CONFIRM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$newpattern$PatternPhase = iArr;
    }
}
