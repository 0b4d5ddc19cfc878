// Stand-in for an obfuscated AppCompat menu helper whose d() dismisses its popup.
package androidx.appcompat.view.menu;

public class e_2 {
    public void d() {
    }
}
