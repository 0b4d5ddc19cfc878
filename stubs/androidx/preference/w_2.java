// Stand-in for AndroidX preference's PreferenceGroupAdapter under its shrunk name: its handler and sync runnable.
package androidx.preference;

import android.os.Handler;

public class w_2 {
    public final Handler n;
    public final Runnable o;

    public w_2(Handler n, Runnable o) {
        this.n = n;
        this.o = o;
    }
}
