// Stand-in for the ad/billing library's rate mode.
package ib;

public enum r_2 {
    NONE, VALIDATE_INTENT, ALL
}
