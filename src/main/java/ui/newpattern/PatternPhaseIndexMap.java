/*
 * Maps each PatternPhase ordinal to a switch case number, INPUT to 1 and CONFIRM to 2. RESET stays
 * 0, and a NoSuchFieldError for a missing constant is ignored.
 */
package ui.newpattern;

public abstract class PatternPhaseIndexMap {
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
