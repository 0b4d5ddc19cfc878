/*
 * Lookup from PatternPhase ordinal to case number: INPUT gives 1, CONFIRM gives 2, and RESET keeps
 * the default 0. A missing constant's NoSuchFieldError is swallowed.
 */
package ui.newpattern;

public abstract class PatternPhaseLookupMap {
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
