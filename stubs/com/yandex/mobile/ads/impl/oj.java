// Stand-in for an internal of the Yandex ad SDK (cache writer progress) (not rebuilt; only the members DispatchCallback calls).
package com.yandex.mobile.ads.impl;

public final class oj {
    public interface a_2 {
        void a(long length, long written, long added);
    }
}
