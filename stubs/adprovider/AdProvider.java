// Stand-in for the ad/billing library's ad provider (no ads are loaded here).
package adprovider;

public interface AdProvider {
}
