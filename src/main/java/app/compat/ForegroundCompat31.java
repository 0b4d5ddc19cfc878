/*
 * Starts a service in the foreground with a type and catches the platform's
 * ForegroundServiceStartNotAllowedException, so a refused start does not propagate to the caller.
 */
package app.compat;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.Logger;

public abstract class ForegroundCompat31 {
    public static void startForegroundSafely(Service service, int notificationId, Notification notification, int foregroundServiceType){
        try{
            service.startForeground(notificationId, notification, foregroundServiceType);
        }
        catch (ForegroundServiceStartNotAllowedException e){
            Logger logger = Logger.get();
            logger.getClass();
        }
    }
}
