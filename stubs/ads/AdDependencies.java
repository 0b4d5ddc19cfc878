// Stand-in for the ad/billing library's ad-provider dependencies.
package ads;

public class AdDependencies {
}
