// Stand-in for the ad/billing library's rate dialog type.
package ya;

public enum h_2 {
    THUMBSUP, STARS
}
