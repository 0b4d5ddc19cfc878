// Stand-in for a Vungle SDK executor class (shrunk).
package com.vungle.ads.internal.executor;

public class l_2 {
}
