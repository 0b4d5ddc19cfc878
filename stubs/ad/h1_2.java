// Stands in for kotlinx.coroutines.JobSupport.Finishing: the state of a job that is completing.
package ad;

public final class h1_2 {
    public final boolean cancelling;

    public h1_2(boolean cancelling) {
        this.cancelling = cancelling;
    }

    /** isCancelling */
    public final boolean d() {
        return cancelling;
    }
}
