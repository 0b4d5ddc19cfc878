// Stand-in for a shrinker-merged holder of static helpers from several libraries (not Glide's own);
// W is androidx core-ktx ViewGroup.children.
package com.bumptech.glide;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.util.CursorUtil;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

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
}
