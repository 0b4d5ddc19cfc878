// Stand-in for DivKit's histogram reporter delegate (no histograms are reported here).
package histogram;

public interface HistogramReporterDelegate {
}
