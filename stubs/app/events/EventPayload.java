// Stand-in for the payload handed to a lifecycle internal's callback.
package app.events;

public class EventPayload {
}
