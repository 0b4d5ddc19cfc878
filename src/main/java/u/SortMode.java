package u;

/** How PermissionHelper asks: PRIMARY the first time, SECONDARY again after the user was shown why. */
public enum SortMode {
    /**
     * Declaration order fixes ordinal(), so PRIMARY is 0 and SECONDARY is 1.
     */
    PRIMARY,
    SECONDARY
}
