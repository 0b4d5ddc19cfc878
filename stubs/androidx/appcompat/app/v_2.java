// Stand-in for AppCompatDelegate's serial executor type (obfuscated), only named as a type.
package androidx.appcompat.app;

public final class v_2 {
}
