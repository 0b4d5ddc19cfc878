// Stand-in for FragmentManager's shrunk saved-state provider.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;

public class w0_2 extends FragmentManager {
    /** The manager's fragment state in a Bundle. */
    public Bundle W() {
        Bundle bundle = new Bundle();
        Parcelable state = saveAllState();
        if (state != null) {
            bundle.putParcelable("android:support:fragments", state);
        }
        return bundle;
    }
}
