/*
 * Runs TaskRunnable on a Robolectric SystemForegroundService at three settings to check that it
 * starts the service in the foreground with the given notification id and type, and that a refused
 * start leaves the service running.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ForegroundStartTest {
    private static final int TYPE = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;

    @Test
    public void startsInTheForegroundAsTheApiLevelAllows() {
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        Notification notification = new Notification.Builder(service, "work").build();

        int sdk = Build.VERSION.SDK_INT;
        // At API 28 the start still has to go through, making 5 the last foreground notification.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            new TaskRunnable(service, 5, notification, TYPE).run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(5, shadowOf(service).getLastForegroundNotificationId());

        // At the runner's own level the start also records the DATA_SYNC type on the service.
        new TaskRunnable(service, 7, notification, TYPE).run();
        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(TYPE, service.getForegroundServiceType());

        // From API 31 a start the system refuses is swallowed rather than crashing the service.
        shadowOf(service).setThrowInStartForeground(new ForegroundServiceStartNotAllowedException("in background"));
        new TaskRunnable(service, 8, notification, TYPE).run();
        // The refused start leaves the previous id 7 in place.
        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
    }
}
