// Stand-in for DataStore's final state after a failure.
package y0;

public final class g_2 {
    public final Throwable finalException;

    public g_2(Throwable finalException) {
        this.finalException = finalException;
    }
}
