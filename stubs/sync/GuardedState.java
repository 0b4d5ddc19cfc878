// Stand-in for a library's lock object.
package sync;

public final class GuardedState {
}
