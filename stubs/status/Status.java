// Stand-in for the ad/billing library's consent status.
package status;

public final class Status {
}
