// Stand-in for the ad/billing library's ad-provider scope.
package scopes;

public class ProviderScope {
}
