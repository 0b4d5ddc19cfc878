// Stand-in for an obfuscated static of AppCompatDelegate (its executor for stored locales) that an
// inlined call reads; appcompat 1.3.1 has no such field.
package androidx.appcompat.app;

public final class x {
    public static v_2 c;
}
