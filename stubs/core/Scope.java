// Stand-in for the ad/billing library's coroutine scope handed to ad providers.
package core;

public interface Scope {
}
