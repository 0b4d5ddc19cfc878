// Stand-in for the ad/billing library's consent manager: keeps the last status.
package status;

public final class StatusManager {
    public Status status;

    public void update(Status status) {
        this.status = status;
    }
}
