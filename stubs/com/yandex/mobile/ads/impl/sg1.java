// Stand-in for an internal of the Yandex ad SDK (requirements watcher) (not rebuilt; only the members DispatchCallback calls).
package com.yandex.mobile.ads.impl;

public final class sg1 {
    public interface b_2 {
        void a(sg1 watcher, int state);
    }
}
