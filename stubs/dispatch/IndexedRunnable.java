// Stand-in for AndroidX core ActivityRecreator's posted lambdas (shrinker-merged Runnable).
package dispatch;

public final class IndexedRunnable implements Runnable {
    public IndexedRunnable(Object first, Object second, int kind) {
    }

    /**
     * This does nothing, unlike ActivityRecreator's posted lambdas.
     */
    @Override
    public void run() {
    }
}
