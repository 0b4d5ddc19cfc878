// Stand-in for DivKit's error collectors, held by the text binder only.
package errors;

public class ErrorCollectors {
}
