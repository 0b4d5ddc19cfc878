// Stand-in for the ad/billing library's configuration builder (PremiumHelperConfiguration.Builder).
package za;

import android.os.Bundle;

import java.util.HashMap;

public final class a_2 {
    public final HashMap<String, String> b = new HashMap<>();
    public int c;
    public int[] d = new int[0];
    public int[] e = new int[0];
    public int[] f = new int[0];
    public Class<?> g;
    public Class<?> h;
    public boolean i = true;
    public boolean j;
    public ib.m_2 k;
    public final Bundle l = new Bundle();

    /** Stores a configuration value under its key's name. */
    public final void a(ya.f_2 key, Object value) {
        b.put(key.a, String.valueOf(value));
    }
}
