/*
 * Starts a service in the foreground with a notification and an explicit service type, passing the
 * arguments straight to the platform call.
 */
package app.compat;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundCompat29 {
    public static void startForegroundWithType(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }
}
