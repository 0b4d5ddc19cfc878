/*
 * Two jobs share one Runnable, picked by mode. In mode 0 it puts a SystemForegroundService in the
 * foreground, choosing the call by SDK level. In mode 1 it drives a fling on a ZoomView: each run
 * advances the OverScroller one step, shifts the view matrix by the change since the last step,
 * and reposts itself on the next animation frame until the scroller stops. paramX and paramY are
 * shared state, holding the notification id and service type in mode 0 and the last scroll
 * position in mode 1.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import app.zoom.ZoomView;

public final class TaskRunnable implements Runnable {
    // 0: start the foreground service, otherwise: one fling step of the zoom attacher
    public final int mode;
    public final Object target;
    /**
     * In mode 0, the notification id; in fling mode, the scroller's last x position, from which
     * each step's delta is measured.
     */
    public int paramX;
    /**
     * In mode 0, the foreground service type; in fling mode, the scroller's last y position.
     */
    public int paramY;
    public final Object extra;

    public TaskRunnable(ZoomView attacher, Context context) {
        this.mode = 1;
        this.target = attacher;
        extra = new OverScroller(context);
    }
    public TaskRunnable(SystemForegroundService service, int id, Notification notification, int foregroundType) {
        this.mode = 0;
        this.target = service;
        this.paramX = id;
        this.extra = notification;
        this.paramY = foregroundType;
    }
    @Override
    public final void run() {
        switch(mode) {
            case 0:
                SystemForegroundService service = (SystemForegroundService) this.target;
                // From Android 12 (S), the start goes through the wrapper that catches the
                // not-allowed exception, and the return skips the older paths.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ForegroundCompat31.startForegroundSafely(service, paramX, (Notification) extra, paramY);
                    return;
                }
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ForegroundCompat29.startForegroundWithType(
                                service, paramX, (Notification) extra, paramY);

                }
                else {
                    service.startForeground(paramX, (Notification) extra);
                }
                break;
            default:
                OverScroller scroller = (OverScroller) this.extra;
                int newX, newY;
                if(!scroller.isFinished() && scroller.computeScrollOffset()) {
                    newX = scroller.getCurrX();
                    newY = scroller.getCurrY();
                    ZoomView attacher = (ZoomView) this.target;
                    // Shifts by last minus current, so the matrix moves opposite to the scroller's
                    // coordinates: last x 100 and current x 80 translate the matrix 20 px right.
                    attacher.matrix.postTranslate((float) (paramX - newX), (float) (paramY - newY));
                    attacher.updateMatrix();
                    paramX = newX;
                    paramY = newY;
                    // Reposting keeps the fling going; once the scroller is finished or
                    // computeScrollOffset returns false, nothing is posted and the loop ends.
                    attacher.view.postOnAnimation(this);
                }
        }
    }
}
