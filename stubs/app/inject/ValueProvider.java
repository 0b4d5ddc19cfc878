// Stand-in for DivKit's injected value provider.
package app.inject;

public interface ValueProvider<T> {
    T get();
}
