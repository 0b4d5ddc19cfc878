// Stand-in for DivKit's visibility tracker, which posts its checks on a handler.
package e8;

import android.os.Handler;
import android.os.Looper;

public final class n0_2 {
    public final Handler c = new Handler(Looper.getMainLooper());
}
