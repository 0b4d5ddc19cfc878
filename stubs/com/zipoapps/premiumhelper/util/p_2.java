// Stand-in for a shrinker-merged holder of static helpers (Room's DBUtil.query among them).
package com.zipoapps.premiumhelper.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class p_2 {
    private p_2() {
    }

    public static Cursor x(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
