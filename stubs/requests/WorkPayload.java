// Stand-in for WorkManager multiprocess's request payload.
package requests;

public class WorkPayload {
}
