// Stand-in for an ad SDK internal task (probably Vungle; shrunk static lambda body).
package tasks;

public class DeferredTask {
    public static void execute(DeferredTask task) {
    }
}
