/*
 * Setup steps; PatternDrawListener switches on their raw ordinals, so order matters.
 */
package ui.newpattern;

public enum PatternPhase {
    INPUT,
    CONFIRM,
    RESET
}
