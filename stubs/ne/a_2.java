// Stand-in for the ad/billing library's singleton companion (PremiumHelper.Companion), and a DivKit listener under the same shrunk name.
package ne;

public final class a_2 {
    /** The DivKit pager's touch-interception listener that shares this shrunk name. */
    public static final Object o = new Object();
}
