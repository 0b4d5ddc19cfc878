// Stand-in for a shrinker-merged holder of static helpers from several libraries.
package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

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
}
