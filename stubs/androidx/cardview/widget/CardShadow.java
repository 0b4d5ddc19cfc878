// Stand-in for CardView's delegate access to its own padding (package-private in the library).
package androidx.cardview.widget;

import android.graphics.Rect;

import java.lang.reflect.Method;

public final class CardShadow {
    private CardShadow() {
    }

    public static Rect shadowBounds(CardView view) {
        return view.mShadowBounds;
    }

    public static Rect contentPadding(CardView view) {
        return view.mContentPadding;
    }

    /** The view's own padding: the shadow sides plus the content padding (CardView blocks setPadding itself). */
    public static void setPadding(CardView view, Rect content, int left, int top, int right, int bottom) {
        try {
            Method superSetPadding = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            superSetPadding.setAccessible(true);
            superSetPadding.invoke(null, view, left + content.left, top + content.top, right + content.right, bottom + content.bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
