// Stand-in for DivKit's parsing error reporter.
package app.reporting;

public interface ErrorReporter {
}
