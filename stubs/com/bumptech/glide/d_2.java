// Stand-in for a shrinker-merged holder of static helpers from several libraries (not Glide's own);
// W is androidx core-ktx ViewGroup.children.
package com.bumptech.glide;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.util.CursorUtil;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {
    }

    /** Throws IllegalArgumentException with the message when the check fails. */
    public static void w(boolean check, String message) {
        if (!check) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int Y(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /** The owner's store of saved-state view models (lifecycle's savedStateHandlesVM). */
    public static ViewModelStore a0(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }

    /** The direct children of the group, in order. */
    public static Sequence<View> W(ViewGroup group) {
        return () -> new Iterator<View>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < group.getChildCount();
            }

            @Override
            public View next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return group.getChildAt(index++);
            }
        };
    }

    /** Runs the undelivered-element handler; a failure comes back wrapped (added to the one given), else the one given. */
    public static y_2 r(Function1 handler, Object element, y_2 existing) {
        try {
            handler.invoke(element);
        } catch (Throwable failure) {
            if (existing != null && existing.getCause() != failure) {
                existing.addSuppressed(failure);
                return existing;
            }
            return new y_2("Exception in undelivered element handler for " + element, failure);
        }
        return existing;
    }
}
