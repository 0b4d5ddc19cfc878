// Stand-in for an ad SDK internal job (probably Vungle; shrunk static lambda body).
package jobs;

public class PendingJob {
    public static void execute(PendingJob job) {
    }
}
