// Stand-in for DivKit's histogram reporter wrapping its delegate.
package histogram;

public final class HistogramReporter {
    public final HistogramReporterDelegate delegate;

    public HistogramReporter(HistogramReporterDelegate delegate) {
        this.delegate = delegate;
    }
}
