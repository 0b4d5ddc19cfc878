// Stand-in for the ad/billing library's happy-moment host (its rate helper), held only.
package host;

public class AppHost {
}
