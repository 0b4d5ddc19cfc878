// Stand-in for the ad/billing library's capping type.
package ya;

public enum c_2 {
    SESSION, GLOBAL
}
