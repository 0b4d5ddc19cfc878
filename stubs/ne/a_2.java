// Stand-in for the ad/billing library's singleton companion (PremiumHelper.Companion).
package ne;

public final class a_2 {
}
