/*
 * A plain Binder subclass that adds no fields or methods of its own.
 */
package task;

import android.os.Binder;

public final class DetectorBinder extends Binder {
}
