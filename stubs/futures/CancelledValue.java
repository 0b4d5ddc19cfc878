// Stand-in for WorkManager AbstractFuture.Cancellation: the value of a cancelled future.
package futures;

public final class CancelledValue {
}
