// Stand-in for DivKit's parsing error transformer.
package app.transform;

public interface ErrorTransformer {
}
