/*
 * Adapts an ad.j_2 to the a2_2 interface by passing a(segment, i) unchanged to the wrapped object.
 */
package channels;

import ad.a2_2;

import fd.w_2;

public final class DelegatingWaiter implements a2_2 {
    public final ad.j_2 delegate;

    public DelegatingWaiter(ad.j_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(w_2 segment, int i) {
        this.delegate.a(segment, i);
    }
}
