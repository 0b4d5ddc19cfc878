// Stand-in for the Vungle ad SDK's impression listener (not rebuilt; only the members DispatchCallback calls).
package com.vungle.ads.internal;

import android.view.View;

public interface u0_2 {
    void onImpression(View view);
}
